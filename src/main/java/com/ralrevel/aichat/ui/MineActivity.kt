/*
 * Builds the account screen: a user header, links to favorites, feedback, policies, sharing and
 * about pages, a VIP purchase button, logout and account deletion. refreshLoginState redraws the
 * header from UserManager, and it runs at the end of onCreate, after the login dialog or VIP
 * purchase callback, after logout or deletion, and whenever a UserInfoChanged event arrives. The
 * activity registers with the default EventBus in onCreate and unregisters in onDestroy, so events
 * reach it only while it exists.
 */
package com.ralrevel.aichat.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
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
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountDialogs
import unnamed.ActivityHelper
import unnamed.BackClickListener
import unnamed.LoginHelper
import unnamed.ShareUtils
import unnamed.UserManager
import unnamed.UserRepository
import unnamed.setClickListener

@AndroidEntryPoint(VBActivity::class)
class MineActivity : Hilt_MineActivity<ActivityMineBinding>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The WeChat API object is built on first use, which is only in the WeChat account-deletion
     * path, using the app id taken from the system config.
     */
    private val wxapi by lazy {
        WXAPIFactory.createWXAPI(
            this@MineActivity,
            UserManager.getSysConfigString(SysConfigEnum.WX_APPID)
        )
    }

    /**
     * Reads login state and features from UserManager and sets the header views. The VIP badge is
     * shown only when logged in, and the logout panel is removed entirely (GONE) when logged out.
     */
    fun refreshLoginState() {
        if (UserManager.isLoggedIn()) {
            // The badge picks the VIP icon only when the user holds the CHATGPT feature, and the
            // normal-user icon otherwise.
            if (UserManager.hasFeature(FeatureEnum.CHATGPT.name)) {
                binding.vipIconImage.setImageResource(R.drawable.icon_vip_user)
            } else {
                binding.vipIconImage.setImageResource(R.drawable.icon_normal_user)
            }
            // If login info is null while logged in, the shown id falls back to 0.
            binding.userNameText.text = "我的ID： " + (UserManager.getLoginInfo()?.id ?: 0L)
            binding.vipIconImage.visibility = View.VISIBLE
            binding.exitLoginPanel.visibility = View.VISIBLE
        } else {
            binding.vipIconImage.visibility = View.INVISIBLE
            binding.userNameText.text = "还未登录，点击登录"
            binding.exitLoginPanel.visibility = View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.initTheme(this@MineActivity)
        ActivityHelper.initStatusBar(this@MineActivity)
        EventBus.getDefault().register(this@MineActivity)

        binding.titleBar.setNavigationOnClickListener(BackClickListener(this@MineActivity))

        // The purchase button is hidden when IS_CHARGE is false or the user already has CHATGPT,
        // so it shows only when IS_CHARGE is true and the feature is absent. It is set once here
        // and is not updated by refreshLoginState.
        binding.buyVipButton
            .visibility = if (!UserManager.getSysConfigBoolean(SysConfigEnum.IS_CHARGE) || UserManager.hasFeature(
                FeatureEnum.CHATGPT.name
            )
        ) View.GONE else View.VISIBLE
        // Tapping the header only does something while logged out, when it opens the login dialog
        // and refreshes the header on its callback.
        binding.userPanel.setClickListener {
            if (!UserManager.isLoggedIn()) {
                LoginHelper.showLoginDialog(this@MineActivity) {
                    refreshLoginState()
                }
            }
        }
        binding.favoriteButton.setClickListener {
            ActivityUtils.startActivity(MyFavoriteActivity::class.java)
        }
        binding.feedbackButton.setClickListener {
            ActivityUtils.startActivity(XbqFeedbackActivity::class.java)
        }
        binding.privacyButton.setClickListener {
            XbqWebviewActivity.startPrivacyPolicy()
        }
        binding.userAgreementButton.setClickListener {
            XbqWebviewActivity.startUserAgreement()
        }
        binding.shareAppButton.setClickListener {
            ShareUtils.shareApp(this@MineActivity)
        }
        binding.aboutUsButton.setClickListener {
            ActivityUtils.startActivity(XbqAboutActivity::class.java)
        }
        binding.buyVipButton.bindVipClick(
            this,
            "mine_buy_vip"
        ) {
            refreshLoginState()
        }
        binding.exitLoginButton.setClickListener {
            UserManager.logout()
            refreshLoginState()
        }
        binding.deleteAccountButton.setClickListener {
            if (!UserManager.isLoggedIn()) {
                ToastUtils.showShort("请先登录")
                return@setClickListener
            }
            // Password accounts are deleted through a dialog that uses the injected repository,
            // while WeChat accounts start a WeChat authorization request instead. Any other
            // account type gets a toast saying it cannot be deleted.
            if (UserManager.isPasswordAccount()) {
                AccountDialogs.showDeleteAccountDialog(this, userRepository) {
                    TipDialog.show("帐号注销成功", WaitDialog.TYPE.SUCCESS)
                    refreshLoginState()
                }
            } else if (UserManager.isWeChatAccount()) {
                try {
                    //发起授权请求
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    // The state value tags this authorization request as a deletion. This screen
                    // only sends it, and a false return from sendReq or a thrown error shows a
                    // failure toast.
                    req.state = "delete_user"
                    val sent = wxapi.sendReq(req)
                    if (!sent) {
                        ToastUtils.showShort("注销失败")
                    }
                } catch (e: Throwable) {
                    ToastUtils.showShort("注销失败," + e.message)
                }
            } else {
                ToastUtils.showShort("该账号无法注销")
            }

        }
        // Runs last so the header matches the current login state once every listener is in place.
        refreshLoginState()
    }

    override fun onDestroy() {
        // This is paired with the register call made in onCreate, before super.onDestroy.
        EventBus.getDefault().unregister(this@MineActivity)
        super.onDestroy()
    }


    /**
     * Delivered on the main thread, so the header views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        refreshLoginState()
    }

}
