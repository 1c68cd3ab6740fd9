/*
 * Builds the mine page from its layout: a header that shows the login state, a fixed list of six
 * menu rows and a logout button. onCreateView wires every listener and ends with
 * refreshLoginState. That method runs again after logout, so the header and button follow
 * UserManager. Logging out goes through a confirm dialog first.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.duolaimifa.liaotianjiqiren.R
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import javax.inject.Inject
import unnamed.UserManager
import unnamed.UserRepository

/** The SDK's mine page: a login header, the menu rows and logout. */
class XbqMineFragment : Hilt_XbqMineFragment() {
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Lazy because requireContext only works once the fragment is attached; the API is built on
     * first use with the WeChat app id from the system config.
     */
    @JvmField
    val wxApi: Lazy<IWXAPI> = lazy {
        WXAPIFactory.createWXAPI(requireContext(), UserManager.getSysConfigString(SysConfigEnum.WX_APPID))
    }

    /**
     * A field rather than part of the view, so it outlives view recreation; each onCreateView
     * attaches it to the new list and fills it again.
     */
    val mineAdapter = object : BaseQuickAdapter<XbqMineButtonBean, BaseViewHolder>(R.layout.xbq_item_mine_button) {
        override fun convert(holder: BaseViewHolder, item: XbqMineButtonBean) {
            holder.setText(R.id.tvButtonName, item.name)
        }
    }

    /**
     * Set in onCreateView; refreshLoginState must not run before then, or these lateinit reads
     * throw.
     */
    private lateinit var header: TextView
    private lateinit var logoutButton: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.xbq_fragment_mine, container, false).apply {
            header = findViewById(R.id.tvLoginHeader)
            header.setOnClickListener(ViewClickListener(this@XbqMineFragment, 0))
            logoutButton = findViewById(R.id.btnLogout)
            logoutButton.setOnClickListener { exitLogin() }
            findViewById<RecyclerView>(R.id.mineList).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mineAdapter
            }
            // setList replaces any previous rows, so recreating the view does not duplicate them.
            mineAdapter.setList(
                listOf(
                    XbqMineButtonBean("feedback", "意见反馈"), XbqMineButtonBean("about", "关于我们"),
                    XbqMineButtonBean("userAgreement", "用户协议"), XbqMineButtonBean("privacy", "隐私政策"),
                    XbqMineButtonBean("deleteSelfAccount", "注销账号"), XbqMineButtonBean("shareApp", "分享应用")
                )
            )
            mineAdapter.setOnItemClickListener(MineItemClickListener(this@XbqMineFragment, 0))
            refreshLoginState()
        }

    /**
     * With no login info the header shows 点击登录 and logout is hidden; otherwise the header shows
     * the user's id, for example 我的ID：42, and logout appears.
     */
    fun refreshLoginState() {
        val info = UserManager.getLoginInfo()
        header.text = if (info == null) "点击登录" else "我的ID：${info.id}"
        logoutButton.visibility = if (info == null) View.GONE else View.VISIBLE
    }

    /** Asks before logging out. */
    fun exitLogin() {
        AlertDialog.Builder(requireContext())
            .setMessage("确定要退出登录吗？")
            .setPositiveButton("退出", LogoutClickListener(this))
            .setNegativeButton("取消", null)
            .show()
    }

    fun logout() {
        UserManager.logout()
        refreshLoginState()
    }
}
