/*
 * Binds products to rows and keeps one selection: selectedPosition drives each row's selected
 * state, and selectedProduct is what a buyer pays for. setProducts resets both to the first item,
 * or to null on an empty list. Callers that move the selection must update both fields and rebind
 * the old and the new row.
 */
package com.solneto.xbqsdk.core.ui.product.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.duolaimifa.liaotianjiqiren.R
import com.solneto.xbqsdk.net.common.vo.ProductVO

/** Products with one selected row; a new list selects its first product. */
class CommonProductAdapter : BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.xbq_item_product) {
    @JvmField
    var selectedPosition = 0

    @JvmField
    var selectedProduct: ProductVO? = null

    fun setProducts(products: List<ProductVO>) {
        selectedPosition = 0
        selectedProduct = products.firstOrNull()
        setList(products)
    }

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        holder.setText(R.id.tvProductName, item.name)
            .setText(R.id.tvProductPrice, "¥" + item.price)
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedPosition
    }
}
