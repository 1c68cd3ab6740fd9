package unnamed

import android.app.Activity
import android.content.Intent
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.activityresult.TransferAndroidxFragment
import java.util.concurrent.atomic.AtomicInteger

/** Runs onOk when the started screen ends with RESULT_OK. */
class ResultCallback(private val onOk: () -> Unit) {
    fun onActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) onOk()
    }
}

object ActivityResultHolder {
    /** Callbacks waiting for a result, by request code. */
    @JvmField
    val callbacks = SparseArray<ResultCallback>()
}

/** Starts screens for a result through a headless TransferAndroidxFragment. */
object ActivityResultHelper {
    private const val TAG = "TransferAndroidxFragment"

    private val requestCodeCounter = AtomicInteger(1)

    @JvmStatic
    fun startForResult(fm: FragmentManager, intent: Intent, callback: ResultCallback) {
        val fragment = fm.findFragmentByTag(TAG) as TransferAndroidxFragment?
            ?: TransferAndroidxFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        // Fragments may only use the lower 16 bits of a request code.
        val requestCode = requestCodeCounter.getAndIncrement() and 0xffff
        ActivityResultHolder.callbacks.put(requestCode, callback)
        fragment.startActivityForResult(intent, requestCode)
    }
}

object LoginHelper {
    /** Runs onLoggedIn at once for a logged-in user, else after the login screen succeeds. */
    fun showLoginDialog(activity: FragmentActivity, onLoggedIn: () -> Unit) {
        if (UserManager.isLoggedIn()) {
            onLoggedIn()
        } else {
            ActivityResultHelper.startForResult(
                activity.supportFragmentManager, XbqSdk.loginIntent(activity), ResultCallback(onLoggedIn)
            )
        }
    }
}

/** The title bar's back arrow: closes the screen. */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) = activity.finish()
}
