/*
 * Binds one category row: it sets the item on the binding, tints the icon white, and colours the
 * icon background by comparing the adapter's checkedPosition with this holder's layoutPosition. A
 * tap highlights the row at once. If the row was not already selected, the tap also moves
 * checkedPosition and reports the item to the listener.
 */
package com.ixdato.post.ui.postCategory

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.ixdato.R
import com.ixdato.databinding.ItemPostCategoryBinding

import timber.log.Timber

import unnamed.setBackgroundColorFilter

class PostCategoryViewHolder(val postCategoryBinding: ItemPostCategoryBinding) :
    RecyclerView.ViewHolder(postCategoryBinding.root) {
    fun bind(
        adapter: PostCategoryAdapter,
        postCategoryItem: PostCategoryItem,
        postCategoryListener: PostCategoryAdapter.PostCategoryListener
    ) {
        postCategoryBinding.category = postCategoryItem
        Timber.d("the layout pos id:" + layoutPosition)
        postCategoryBinding.ivPostCategory.imageTintList = ColorStateList.valueOf(Color.WHITE)

        // The selected row gets the item's own iconColor and every other row gets btnColorDefault;
        // that else branch is how a row loses its highlight when rebound.
        if (adapter.checkedPosition == layoutPosition) {
            postCategoryBinding.ivPostCategory.setBackgroundColorFilter(postCategoryItem.iconColor)
        } else {
            Timber.d("inside else of post viewholder")
            postCategoryBinding.ivPostCategory.setBackgroundColorFilter(R.color.btnColorDefault)
        }

        // Example: with row 0 selected, tapping row 2 queues a rebind of row 0 and sets
        // checkedPosition to 2. Row 0 then rebinds unhighlighted and row 2's item is reported.
        // Tapping the selected row fires no callback.
        itemView.setOnClickListener {
            postCategoryBinding.ivPostCategory.setBackgroundColorFilter(postCategoryItem.iconColor)
            // Rebind the previously checked item so it drops its highlight
            if (adapter.checkedPosition != layoutPosition) {
                Timber.d("inside click and not equal::" + adapter.checkedPosition + "," +  layoutPosition)
                adapter.notifyItemChanged(adapter.checkedPosition)
                adapter.checkedPosition = layoutPosition
                postCategoryListener.onPostCategoryClicked(postCategoryItem)
            }
        }
        postCategoryBinding.ivPostCategory.setImageResource(postCategoryItem.iconId)
    }
}
