/*
 * Every read goes back to the preferences file and parses JSON with Gson, so there is no in-memory
 * copy to keep in step. Login stores the whole LoginVO and logout removes it; the account-type and
 * feature checks derive from whatever is stored. Configs are kept per name under a config_ key as
 * a string map.
 */
package unnamed

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import org.greenrobot.eventbus.EventBus

/**
 * The login session and the server's config, kept in SharedPreferences so they survive restarts.
 * Every change of login state or user info posts UserInfoChanged.
 */
object UserManager {
    private val gson = Gson()
    /**
     * A getter, so the preferences are looked up on each use; it relies on Utils.init, which
     * BaseApplication runs in onCreate.
     */
    private val prefs get() = Utils.getApp().getSharedPreferences("xbq_user", Context.MODE_PRIVATE)

    @JvmStatic
    fun getLoginInfo(): LoginVO? =
        prefs.getString("login_info", null)?.let { gson.fromJson(it, LoginVO::class.java) }

    @JvmStatic
    fun isLoggedIn() = getLoginInfo() != null

    @JvmStatic
    fun isPasswordAccount() = getLoginInfo()?.accountType == "password"

    @JvmStatic
    fun isWeChatAccount() = getLoginInfo()?.accountType == "wechat"

    /**
     * No login or null features both give false.
     */
    fun hasFeature(key: String) = getLoginInfo()?.features.orEmpty().contains(key)

    fun login(info: LoginVO) {
        prefs.edit().putString("login_info", gson.toJson(info)).apply()
        EventBus.getDefault().post(UserInfoChanged())
    }

    fun logout() {
        prefs.edit().remove("login_info").apply()
        EventBus.getDefault().post(UserInfoChanged())
    }

    fun putConfig(name: String, config: Map<String, String>) =
        prefs.edit().putString("config_$name", gson.toJson(config)).apply()

    /**
     * A missing entry yields an empty map, so callers fall back to their own defaults.
     */
    fun getConfig(name: String): Map<String, String> =
        prefs.getString("config_$name", null)
            ?.let { gson.fromJson(it, object : TypeToken<Map<String, String>>() {}.type) }
            ?: emptyMap()

    fun getSysConfigString(key: SysConfigEnum) = getConfig("sys")[key.name].orEmpty()

    /**
     * toBoolean is true only for "true" in any case, so "1" or a missing key gives false.
     */
    fun getSysConfigBoolean(key: SysConfigEnum) = getSysConfigString(key).toBoolean()
}
