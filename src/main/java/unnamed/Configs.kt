package unnamed

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The chat settings the server sends (UserRepository.sync). */
object ChatConfig {
    fun getString(key: String, default: String) = UserManager.getConfig("chat")[key] ?: default
}

/** The system config the server sends (UserRepository.sync), as key-value pairs. */
object RemoteConfig {
    fun load(): Map<String, String> = UserManager.getConfig("sys")
}

/** The ad settings read from the server's config at start-up. */
object AdConfig {
    val Config = HashMap<String, String>()
    val ShowConfig = HashMap<String, Boolean>()
    var type = "csj"
    var appId = ""
    var splashId = ""
    var bannerId = ""
    var splashShow = false
    var bannerShow = false
}

/** What the ad SDK may use on this device: its defaults. */
class CustomController : TTCustomController()

/** Resumes the waiting start-up whether the ad SDK's init succeeds or fails. */
class SdkInitCallback(private val context: Context, private val cont: Continuation<Unit>) :
    TTAdSdk.InitCallback {
    override fun success() = cont.resume(Unit)

    override fun fail(code: Int, msg: String) = cont.resume(Unit)
}
