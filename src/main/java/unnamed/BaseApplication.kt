package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

/** Sets up what the SDK and the dialogs need before any screen starts. */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
    }
}
