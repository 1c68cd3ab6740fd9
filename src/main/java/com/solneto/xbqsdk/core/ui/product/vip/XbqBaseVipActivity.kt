/*
 * Runs the purchase flow for the feature in its XbqVipUIData. onCreate sets the title, the header
 * layout and the product list, then loads the products. A tap moves the selection, and pay creates
 * an order and hands its number to PayClient. orderNo is the state shared with onResume: each time
 * the screen returns, the server is asked about that order. Only a paid order that leaves
 * UserManager with the feature ends the screen with RESULT_OK.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.PayClient
import com.duolaimifa.liaotianjiqiren.R
import com.google.android.material.appbar.MaterialToolbar
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.product.common.CommonProductAdapter
import com.solneto.xbqsdk.net.XbqApi
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher
import javax.inject.Inject
import unnamed.UserManager
import unnamed.UserRepository
import unnamed.setClickListener

/**
 * Intent key of the XbqVipUIData; XbqVipActivity.createIntent writes it and data reads it.
 */
const val EXTRA_DATA = "vip_ui_data"

/**
 * Sells the feature of its XbqVipUIData: the user picks a product and pays. Whether an order is
 * paid is the server's word, asked again whenever the screen comes back to the front; once the
 * user has the feature the screen ends with RESULT_OK.
 */
open class XbqBaseVipActivity : Hilt_XbqBaseVipActivity() {
    @Inject
    lateinit var api: XbqApi

    @Inject
    lateinit var userRepository: UserRepository

    private val adapter = CommonProductAdapter()
    /**
     * Read on first use in onCreate; a missing or mistyped extra makes the cast throw there.
     */
    private val data by lazy { intent.getSerializableExtra(EXTRA_DATA) as XbqVipUIData }
    /**
     * Null until pay gets an order; a later order replaces it, so onResume asks only about the
     * latest one.
     */
    private var orderNo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xbq_activity_vip)
        findViewById<MaterialToolbar>(R.id.titlebar).apply {
            title = data.title
            setNavigationOnClickListener { finish() }
        }
        findViewById<TextView>(R.id.vipTitle).text = "开通「${XbqSdk.getSepcialNameByKey(data.feature)}」"
        layoutInflater.inflate(data.layout, findViewById<FrameLayout>(R.id.vipHeader), true)
        findViewById<RecyclerView>(R.id.productList).apply {
            layoutManager = LinearLayoutManager(this@XbqBaseVipActivity)
            adapter = this@XbqBaseVipActivity.adapter
        }
        // Rebinds just the old and the new row: with row 0 selected, tapping row 2 rebinds rows 0
        // and 2, and row 2 becomes the product pay uses.
        adapter.setOnItemClickListener { _, _, position ->
            val previous = adapter.selectedPosition
            adapter.selectedPosition = position
            adapter.selectedProduct = adapter.getItem(position)
            adapter.notifyItemChanged(previous)
            adapter.notifyItemChanged(position)
        }
        findViewById<View>(R.id.btnPay).setClickListener { pay() }
        launchWithoutMainDispatcher {
            val result = api.products(mapOf("feature" to data.feature))
            if (result.success()) adapter.setProducts(result.data!!) else PopTip.show(result.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // With no order yet there is nothing to check, so the first resume sends no request.
        val orderNo = orderNo ?: return
        launchWithoutMainDispatcher {
            val order = api.queryOrder(mapOf("orderNo" to orderNo)).data ?: return@launchWithoutMainDispatcher
            if (!order.paid) return@launchWithoutMainDispatcher
            userRepository.refresh()
            if (UserManager.hasFeature(data.feature)) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun pay() {
        // An empty or failed product list leaves no selection, so pay does nothing.
        val product = adapter.selectedProduct ?: return
        launchWithoutMainDispatcher {
            val order = api.createOrder(mapOf("productId" to product.id))
            if (!order.success()) {
                PopTip.show(order.message)
                return@launchWithoutMainDispatcher
            }
            orderNo = order.data!!.orderNo
            if (!PayClient.pay(this@XbqBaseVipActivity, orderNo)) PopTip.show("支付未完成")
        }
    }
}
