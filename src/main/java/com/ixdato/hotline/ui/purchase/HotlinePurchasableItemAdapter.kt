/*
 * Shows one row per store product, with its name and its price on a buy button, and passes a tap
 * on that button to the listener with the tapped product. The list is given at construction and
 * its size is the item count.
 */
package com.ixdato.hotline.ui.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.ixdato.databinding.ItemInappPurchasableItemBinding

class HotlinePurchasableItemAdapter(
    val items: List<ProductDetails>,
    val listener: PurchasableItemListener
) : RecyclerView.Adapter<HotlinePurchasableItemAdapter.HotlinePurchasableItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotlinePurchasableItemViewHolder {
        val binding = ItemInappPurchasableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            null,
            false
        )
       return HotlinePurchasableItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HotlinePurchasableItemViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun getItemCount(): Int = items.size


    inner class HotlinePurchasableItemViewHolder(
        val binding: ItemInappPurchasableItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindView(productDetail: ProductDetails) {
            // The price is null when the product has no one-time offer, which leaves the button
            // without text.
            binding.btnBuy.text = productDetail.oneTimePurchaseOfferDetails?.formattedPrice
            binding.noCoins.text = productDetail.name
            // The click listener is replaced on every bind, so a recycled holder always reports
            // the product it currently shows.
            binding.btnBuy.setOnClickListener {
                listener.onPurchaseItem(productDetail)
            }
        }
    }

    /**
     * Receives the tapped product; the adapter itself never starts a purchase.
     */
    interface PurchasableItemListener {
        fun onPurchaseItem(productDetail: ProductDetails)
    }
}
