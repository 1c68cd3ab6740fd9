/*
 * Holds two shared UI helpers. showDeleteAccountDialog asks for confirmation, then calls
 * UserRepository.deleteAccount with no code in the activity's lifecycle scope. Success runs
 * onDeleted, failure shows the server's message, and cancelling does nothing. shareApp opens the
 * system chooser with a text that names the app by its label.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher

object AccountDialogs {
    /** Asks to confirm, then deletes the account on the server; onDeleted runs on success. */
    @JvmStatic
    fun showDeleteAccountDialog(activity: FragmentActivity, repository: UserRepository, onDeleted: () -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle("注销账号")
            .setMessage("注销后账号的所有数据将被删除且无法恢复，确定要注销吗？")
            .setPositiveButton("注销") { _, _ ->
                activity.launchWithoutMainDispatcher {
                    val result = repository.deleteAccount()
                    if (result.success()) onDeleted() else PopTip.show(result.message)
                }
            }
            .setNegativeButton("取消", null)
            .show()
    }
}

object ShareUtils {
    /** Offers the app's name to any app that shares text. */
    @JvmStatic
    fun shareApp(context: Context) {
        val name = context.applicationInfo.loadLabel(context.packageManager)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "推荐你使用「$name」")
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as the application,
        // start the chooser.
        context.startActivity(Intent.createChooser(send, "分享$name").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
