/*
 * Holds one inflated rating row and fills it from a PostRating: profile image, rating value, name
 * with verification status, and country. A click on the profile image reports the user id to the
 * adapter's listener.
 */
package com.ixdato.post.ui.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemRatingBinding
import com.ixdato.post.data.PostRating
import com.ixdato.util.loadProfileImage
import unnamed.showVerificationStatus

class RatingViewHolder(val binding: ItemRatingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(postRating: PostRating, ratingListener: RatingAdapter.RatingListener) {
        binding.run {
            ivUserProfileRating.loadProfileImage(postRating.user.profileImage)
            tvUserRating.text = postRating.rating.toString()
            tvUserNameRating.showVerificationStatus(
                postRating.user.fullName,
                postRating.user.verifyStatus
            )
            tvUserRatingTag.text = postRating.user.country
            // The click listener is set again on every bind, so a recycled row reports the user it
            // currently shows.
            ivUserProfileRating.setOnClickListener {
                ratingListener.onUserProfileClicked(postRating.user.userId)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): RatingViewHolder {
            val binding = ItemRatingBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return RatingViewHolder(binding)
        }
    }
}
