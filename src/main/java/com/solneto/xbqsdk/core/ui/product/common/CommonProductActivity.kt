/*
 * Shows the products the server lists for the feature extra. onCreate sets up the list, then
 * requests the products. On success they go to CommonProductAdapter.setProducts, which also
 * selects the first. On failure the server's message is shown and the list stays empty.
 */
package com.solneto.xbqsdk.core.ui.product.common

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.core.ui.mine.MineItemClickListener
import com.solneto.xbqsdk.databinding.XbqActivityCommonProductBinding
import com.solneto.xbqsdk.net.XbqApi
import com.solneto.xbqsdk.util.coroutine.launchWithoutMainDispatcher
import javax.inject.Inject

/** Lists the server's products of the feature in the "feature" extra; a tap selects one. */
class CommonProductActivity : Hilt_CommonProductActivity<XbqActivityCommonProductBinding>() {
    @Inject
    lateinit var api: XbqApi

    val productAdapter = CommonProductAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.productList.layoutManager = LinearLayoutManager(this)
        binding.productList.adapter = productAdapter
        productAdapter.setOnItemClickListener(MineItemClickListener(this, 1))
        launchWithoutMainDispatcher {
            // A missing feature extra is sent as a null value, which Params allows.
            val result = api.products(mapOf("feature" to intent.getStringExtra("feature")))
            if (result.success()) productAdapter.setProducts(result.data!!) else PopTip.show(result.message)
        }
    }
}
