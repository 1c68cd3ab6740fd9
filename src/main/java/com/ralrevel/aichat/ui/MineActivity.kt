package com.ralrevel.aichat.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.duolaimifa.liaotianjiqiren.R
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.ralrevel.aichat.databinding.ActivityMineBinding
import com.ralrevel.aichat.vip.FeatureEnum
import com.ralrevel.aichat.vip.bindVipClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountDeleter
import unnamed.ActivityHelper
import unnamed.AppSharer
import unnamed.BackClickListener
import unnamed.LoginHelper
import unnamed.StringBuilders
import unnamed.UserManager
import unnamed.UserRepository
import unnamed.lc
import unnamed.onClick
import unnamed.vy

@AndroidEntryPoint
class MineActivity : BaseEntityBindingActivity<ActivityMineBinding>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * This is created lazily, on first use by a WeChat account deletion, with the app id read from
     * the system config at that moment.
     */
    private val wxapi by lazy {
        WXAPIFactory.createWXAPI(
            this@MineActivity,
            UserManager.getSysConfigString(SysConfigEnum.WX_APPID)
        )
    }

    fun refreshLoginState() {
        if (UserManager.isLoggedIn()) {
            if (UserManager.hasFeature(FeatureEnum.CHATGPT.name)) {
                binding.vipIconImage.setImageResource(R.drawable.icon_vip_user)
            } else {
                binding.vipIconImage.setImageResource(R.drawable.icon_normal_user)
            }
            // Without login info, the ID shows as 0.
            binding.userNameText.text = StringBuilders.create("我的ID： ")
                .append(UserManager.getLoginInfo()?.id ?: 0L).toString()
            binding.vipIconImage.visibility = View.VISIBLE
            binding.exitLoginPanel.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's layout space, so the name text does not shift between
            // states.
            binding.vipIconImage.visibility = View.INVISIBLE
            binding.userNameText.text = "还未登录，点击登录"
            binding.exitLoginPanel.visibility = View.GONE
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.initTheme(this@MineActivity)
        ActivityHelper.initStatusBar(this@MineActivity)
        lc.b().j(this@MineActivity)

        binding.titleBar.setNavigationOnClickListener(BackClickListener(this@MineActivity, 3))

        // This is evaluated once here, and refreshLoginState never touches it, so the button stays
        // visible after a purchase until the activity is recreated.
        binding.btnBuyVip
            .visibility = if (!UserManager.getSysConfigBoolean(SysConfigEnum.IS_CHARGE) || UserManager.hasFeature(
                FeatureEnum.CHATGPT.name
            )
        ) View.GONE else View.VISIBLE
        binding.userPanel.onClick {
            // Clicking the panel while logged in does nothing.
            if (!UserManager.isLoggedIn()) {
                LoginHelper.showLoginDialog(this@MineActivity) {
                    refreshLoginState()
                }
            }
        }
        binding.btnFavorite.onClick {
            com.blankj.utilcode.util.a.c(MyFavoriteActivity::class.java)
        }
        binding.btnFeedback.onClick {
            com.blankj.utilcode.util.a.c(XbqFeedbackActivity::class.java)
        }
        binding.btnPrivacy.onClick {
            XbqWebviewActivity.Companion.startPrivacy()
        }
        binding.btnUserAgreement.onClick {
            XbqWebviewActivity.Companion.startUserAgreement()
        }
        binding.btnShareApp.onClick {
            AppSharer.share(this@MineActivity)
        }
        binding.btnAboutUs.onClick {
            com.blankj.utilcode.util.a.c(XbqAboutActivity::class.java)
        }
        binding.btnBuyVip.bindVipClick(
            this,
            "mine_buy_vip"
        ) {
            refreshLoginState()
        }
        binding.btnExitLogin.onClick {
            // Logout must come first so the refresh sees the logged-out state.
            UserManager.logout()
            refreshLoginState()
        }
        binding.btnDeleteAccount.onClick {
            if (!UserManager.isLoggedIn()) {
                ToastUtils.b("请先登录")
                return@onClick
            }
            if (UserManager.isPasswordAccount()) {
                AccountDeleter.delete(this, userRepository) {
                    TipDialog.show("帐号注销成功", WaitDialog.TYPE.SUCCESS)
                    refreshLoginState()
                }
            } else if (UserManager.isWeChatAccount()) {
                try {
                    //发起授权请求
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // The state value is returned with the WeChat auth response, so that response
                    // can be told apart as an account-deletion request rather than a login.
                    req.state = "delete_user"
                    // A false result means the request was not dispatched, so no response will
                    // arrive.
                    val sent = wxapi.sendReq(req)
                    if (!sent) {
                        ToastUtils.b("注销失败")
                    }
                } catch (e: Throwable) {
                    ToastUtils.b(StringBuilders.create("注销失败,").append(e.message).toString())
                }
            } else {
                ToastUtils.b("该账号无法注销")
            }

        }
        // This sets the initial state once all listeners are attached.
        refreshLoginState()
    }

    override fun onDestroy() {
        // This is paired with the lc call made in onCreate, before super.onDestroy.
        lc.b().l(this@MineActivity)
        super.onDestroy()
    }


    /**
     * This requests main-thread delivery because refreshLoginState updates views.
     */
    @vy(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        refreshLoginState()
    }

}
