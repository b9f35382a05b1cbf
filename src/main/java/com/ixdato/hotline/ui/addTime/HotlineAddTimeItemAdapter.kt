/*
 * Binds a fixed list of HotlineTimer items to purchasable item rows and reports taps on a row's
 * buy button to an AddTimeListener. The list is fixed when the adapter is built, so a new list
 * needs a new adapter.
 */
package com.ixdato.hotline.ui.addTime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemInappPurchasableItemBinding
import com.ixdato.util.convertSecondToMinutes

class HotlineAddTimeItemAdapter(
    val items: List<HotlineTimer>,
    val listener: AddTimeListener
) : RecyclerView.Adapter<HotlineAddTimeItemAdapter.HotlineAddTimeItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotlineAddTimeItemViewHolder {
        // Inflating with a null parent drops the layout params set on the item's root in XML, so
        // RecyclerView gives the row its default params.
        val binding =
            ItemInappPurchasableItemBinding.inflate(LayoutInflater.from(parent.context), null, false)
        return HotlineAddTimeItemViewHolder(binding)
    }


    override fun onBindViewHolder(
        holder: HotlineAddTimeItemViewHolder,
        position: Int
    ) {
        holder.bindView(items[position])
    }

    override fun getItemCount() = items.size

    inner class HotlineAddTimeItemViewHolder(val binding: ItemInappPurchasableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView(hotlineTimer: HotlineTimer) {
            // The labels are built in code from the timer's duration and coin amount.
            binding.btnBuy.text = "+${hotlineTimer.durationInSec.convertSecondToMinutes()} minutes"
            binding.noCoins.text = "${hotlineTimer.amount} coins"
            // The click listener is set again on every bind, so a recycled holder always reports
            // the timer it currently shows.
            binding.btnBuy.setOnClickListener {
                listener.onAddTimer(hotlineTimer)
            }
        }
    }

    interface AddTimeListener {
        fun onAddTimer(timer: HotlineTimer)
    }

}
