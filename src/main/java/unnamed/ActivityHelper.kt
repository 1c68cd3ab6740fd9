package unnamed

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.duolaimifa.liaotianjiqiren.R
import com.kongzue.dialogx.DialogX
import com.ralrevel.aichat.ui.MineActivity
import org.greenrobot.eventbus.EventBus

object ActivityHelper {
    /** Registers the activity's @Subscribe methods with EventBus until it is destroyed. */
    fun <T> bind(activity: T) where T : Activity, T : LifecycleOwner {
        EventBus.getDefault().register(activity)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) EventBus.getDefault().unregister(activity)
        })
    }

    fun init(activity: Activity) {
        initTheme(activity)
        initStatusBar(activity)
    }

    /** Dialogs follow the app's light theme. */
    fun initTheme(activity: Activity) {
        DialogX.globalTheme = DialogX.THEME.LIGHT
    }

    /** Dark status bar icons over the light screens. */
    fun initStatusBar(activity: Activity) = BarUtils.setStatusBarLightMode(activity, true)
}

object MainRightMenuHelper {
    /** The main screen's menu: settings opens the mine screen. */
    val listener = Toolbar.OnMenuItemClickListener {
        if (it.itemId != R.id.action_setting) return@OnMenuItemClickListener false
        ActivityUtils.startActivity(MineActivity::class.java)
        true
    }
}
