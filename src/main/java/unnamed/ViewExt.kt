/*
 * Small view, unit and clipboard helpers.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ClipboardUtils

fun View.setClickListener(block: () -> Unit) = setOnClickListener { block() }

fun EditText.textString(): String = text?.toString().orEmpty()

/**
 * Rounds to the nearest pixel: 10dp at density 2.75 is 27.5 + 0.5 = 28px.
 */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun copyToClipboard(text: String) = ClipboardUtils.copyText(text)
