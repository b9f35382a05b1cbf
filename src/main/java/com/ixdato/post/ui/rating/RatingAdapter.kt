/*
 * Shows a fixed list of post ratings in a RecyclerView, building each row through
 * RatingViewHolder.create and binding it with the rating at its position.
 */
package com.ixdato.post.ui.rating

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.post.data.PostRating

class RatingAdapter(
    val ratings: List<PostRating>,
    val ratingListener: RatingListener
) : RecyclerView.Adapter<RatingViewHolder>() {

    /**
     * The same listener is handed to every row, so one callback receives profile clicks from the
     * whole list.
     */
    interface RatingListener {
        fun onUserProfileClicked(userId: String)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RatingViewHolder = RatingViewHolder.create(parent)

    override fun getItemCount(): Int = ratings.size

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        holder.bind(ratings[position], ratingListener)
    }
}
