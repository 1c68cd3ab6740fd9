/*
 * Handles the callbacks WeChat delivers to this activity, which here finish an account deletion.
 * onCreate builds the WeChat API with the app id from the server's system config and hands it the
 * launching intent, and the API then calls onReq or onResp. Any request closes the screen at once.
 * So does any response that is not a successful auth with state delete_user. The one matching
 * response sends its code to UserRepository.deleteAccount.
 */
package com.ralrevel.aichat.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UserManager
import unnamed.UserRepository

/**
 * Receives WeChat's responses. An auth response whose state is "delete_user" answers the mine
 * screen's account deletion: its code lets the server delete the account.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, UserManager.getSysConfigString(SysConfigEnum.WX_APPID))
            .handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) = finish()

    override fun onResp(resp: BaseResp) {
        if (resp !is SendAuth.Resp || resp.state != "delete_user" || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish()
            return
        }
        // finish waits for the reply because lifecycleScope is cancelled when the activity is
        // destroyed, so finishing first would drop the request.
        launchWithoutMainDispatcher {
            val result = userRepository.deleteAccount(resp.code)
            ToastUtils.showShort(if (result.success()) "帐号注销成功" else "注销失败," + result.message)
            finish()
        }
    }
}
