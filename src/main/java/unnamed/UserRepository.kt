package unnamed

import com.solneto.xbqsdk.net.XbqApi
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO

/** Account calls to the app server; a successful login or register starts the session. */
class UserRepository(private val api: XbqApi) {

    suspend fun login(userName: String, password: String) =
        startSession(api.login(mapOf("userName" to userName, "password" to password)))

    /** Registering also logs the new user in. */
    suspend fun register(userName: String, password: String) =
        startSession(api.register(mapOf("userName" to userName, "password" to password)))

    private fun startSession(response: DataResponse<LoginVO>) =
        response.also { if (it.success()) UserManager.login(it.data!!) }

    /** Reloads the user's info; a session the server no longer knows is ended. */
    suspend fun refresh() {
        if (!UserManager.isLoggedIn()) return
        val response = api.userInfo()
        if (response.success()) UserManager.login(response.data!!)
        else if (response.code == 401) UserManager.logout()
    }

    /** Fetches the system config and the chat config. */
    suspend fun sync() {
        api.sysConfig().takeIf { it.success() }?.let { UserManager.putConfig("sys", it.data!!) }
        api.chatConfig().takeIf { it.success() }?.let { UserManager.putConfig("chat", it.data!!) }
    }

    /** Deletes the logged-in account (code: a WeChat account's auth code) and ends the session. */
    suspend fun deleteAccount(code: String? = null) =
        api.deleteUser(mapOf("code" to code)).also { if (it.success()) UserManager.logout() }
}
