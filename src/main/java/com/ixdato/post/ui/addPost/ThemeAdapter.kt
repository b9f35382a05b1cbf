/*
 * Binds a list of banners to image buttons, loads each image through Glide, and keeps at most one
 * banner selected. selectedPosition drives the selected state whenever a holder is bound.
 * previousBannerSelected lets a click clear the last tapped view directly. Every click toggles the
 * tapped item and then tells the listener its position and banner.
 */
package com.ixdato.post.ui.addPost

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixdato.databinding.ItemImageButtonBinding
import com.ixdato.post.data.Banner

internal class ThemeAdapter(
    private val list: List<Banner>,
    private val onClickListener: BannerClickListener
) : RecyclerView.Adapter<ThemeAdapter.ViewHolder>() {

    private var previousBannerSelected: ItemImageButtonBinding? = null
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Clears the highlight on the last tapped view and forgets the position, so later binds show
     * no banner selected.
     */
    fun resetSelection() {
        previousBannerSelected?.btnAddTheme?.setSelected(false)
        selectedPosition = RecyclerView.NO_POSITION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolderBinding = ItemImageButtonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(viewHolderBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item, position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(private val viewHolderBinding: ItemImageButtonBinding) :
        RecyclerView.ViewHolder(viewHolderBinding.root) {

        fun bind(
            banner: Banner,
            pos: Int
        ) {
            // Applies the selection again from selectedPosition, because a recycled view keeps the
            // state of the item it showed before.
            viewHolderBinding.btnAddTheme.isSelected = pos == selectedPosition
            Glide.with(itemView.context)
                .load(
                    banner.resource
                )
                .transform(
                    CenterCrop(),
                    RoundedCorners(20)
                )
                .into(viewHolderBinding.btnAddTheme)
            // pos is captured at bind time. Tapping item 2 selects it and sets selectedPosition to
            // 2. Tapping 5 next clears 2's view and sets 5. Tapping 5 again deselects it and sets
            // NO_POSITION. The listener is called each time, deselects included.
            viewHolderBinding.btnAddTheme.setOnClickListener {
                //remove selection of previous selected
                previousBannerSelected?.let { selectedView ->
                    if (selectedView != viewHolderBinding)
                        selectedView.btnAddTheme.isSelected = false
                }
                previousBannerSelected = viewHolderBinding
                //toggle selection
                viewHolderBinding.btnAddTheme.isSelected =
                    !viewHolderBinding.btnAddTheme.isSelected
                selectedPosition =
                    if (viewHolderBinding.btnAddTheme.isSelected) pos else RecyclerView.NO_POSITION
                onClickListener.onBannerClicked(pos, banner)
            }
        }
    }

    interface BannerClickListener {
        fun onBannerClicked(pos: Int, banner: Banner)
    }
}
