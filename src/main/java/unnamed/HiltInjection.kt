/*
 * Hilt entry points and context listeners that inject a few screens. Each entry point is installed
 * in the activity or fragment component, so an instance's generated component can be cast to it
 * and asked to fill that instance's fields. The first three listeners check and set the base's
 * injected flag before injecting, so later calls do nothing; the two VIP listeners hand the work
 * to the base's injectBaseVipActivity.
 */
package unnamed

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.ralrevel.aichat.Hilt_WelcomeActivity
import com.ralrevel.aichat.WelcomeActivity
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.dev.Hilt_DevInfoActivity
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity
import com.solneto.xbqsdk.core.ui.product.common.Hilt_CommonProductActivity
import com.solneto.xbqsdk.core.ui.product.vip.Hilt_XbqBaseVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.Hilt_XbqVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent

// Injectors of the screens whose Hilt_ bases are kept by hand: each is called once per instance,
// from the context listener its base registers in its constructor.

@EntryPoint
@InstallIn(ActivityComponent::class)
interface WelcomeActivityComponent {
    /**
     * Hilt generates the body; the casts in the listeners below rely on this interface being part
     * of the activity component.
     */
    fun injectWelcomeActivity(activity: WelcomeActivity)
}

@EntryPoint
@InstallIn(ActivityComponent::class)
interface DevInfoActivityComponent {
    fun injectDevInfoActivity(activity: DevInfoActivity)
}

@EntryPoint
@InstallIn(ActivityComponent::class)
interface CommonProductActivityComponent {
    fun injectCommonProductActivity(activity: CommonProductActivity)
}

@EntryPoint
@InstallIn(ActivityComponent::class)
interface BaseVipActivityComponent {
    fun injectBaseVipActivity(activity: XbqBaseVipActivity)
}

@EntryPoint
@InstallIn(ActivityComponent::class)
interface VipActivityComponent {
    fun injectVipActivity(activity: XbqVipActivity)
}

/**
 * Installed in the fragment component, unlike the others, because its target is a fragment.
 */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface MineFragmentComponent {
    fun injectXbqMineFragment(fragment: XbqMineFragment)
}

class ActivityContextListener(private val activity: Hilt_WelcomeActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        // A second context callback on the same instance returns here without injecting again.
        if (activity.injected) return
        activity.injected = true
        (activity.generatedComponent() as WelcomeActivityComponent).injectWelcomeActivity(activity as WelcomeActivity)
    }
}

class DevInfoContextAvailableListener(private val activity: Hilt_DevInfoActivity<*>) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (activity.injected) return
        activity.injected = true
        (activity.generatedComponent() as DevInfoActivityComponent).injectDevInfoActivity(activity as DevInfoActivity)
    }
}

class CommonProductContextAvailableListener(private val activity: Hilt_CommonProductActivity<*>) :
    OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (activity.injected) return
        activity.injected = true
        (activity.generatedComponent() as CommonProductActivityComponent)
            .injectCommonProductActivity(activity as CommonProductActivity)
    }
}

/**
 * No flag is checked here; repeat calls are left to injectBaseVipActivity itself.
 */
class BaseVipContextAvailableListener(private val activity: Hilt_XbqBaseVipActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.injectBaseVipActivity()
}

/**
 * Calls injectBaseVipActivity on the activity instead of going through VipActivityComponent.
 */
class VipContextAvailableListener(private val activity: Hilt_XbqVipActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.injectBaseVipActivity()
}
