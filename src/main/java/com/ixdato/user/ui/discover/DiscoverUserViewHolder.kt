/*
 * Fills one discover people row from a User and sends its clicks to a UserListener. bind writes
 * the row's views from the user's nullable fields, using fallbacks for country, followers,
 * followings and bio, and sets the message button label from chatDetail. The current user's row
 * (isMe) hides the follow, unfollow and message buttons. For other users, the following flag
 * decides whether follow or unfollow is visible and wires that button's click to the matching
 * listener call. Click listeners are set again on every bind, so a recycled holder reports the
 * user it was last bound to.
 */
package com.ixdato.user.ui.discover

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.databinding.ItemDiscoverPeopleBinding
import com.ixdato.user.data.User
import com.ixdato.user.ui.UserListener
import com.ixdato.util.getCountryCode
import com.ixdato.util.toFlagEmoji
import timber.log.Timber
import unnamed.hide
import unnamed.show
import unnamed.showVerificationStatus

class DiscoverUserViewHolder(
    val binding:ItemDiscoverPeopleBinding
):RecyclerView.ViewHolder(binding.root) {

    fun bind(user:User,discoverListener: UserListener){

        binding.tvUserNameConversation.showVerificationStatus(user.fullName,user.verifyStatus)
        // The ixdato flag applies only when isIxdato is exactly true (null counts as
        // false) and the row is not the current user.
        binding.ivUserProfileDiscover.setUpProfile(user.profileImage,user.isIxdato==true && !user.isMe)

        // A null country clears the text. If getCountryCode returns null, the safe call also
        // assigns null.
        user.country?.let {
            binding.tvUserCountry.text = it.getCountryCode()?.toFlagEmoji()
        }?:run{ binding.tvUserCountry.text = null }

        // The count is shown as text, for example 12 gives "12 followers". A null count shows "0
        // followers".
        user.totalFollowers?.let {
            binding.tvUserFollowers.text="$it followers"
        }?:run{
            binding.tvUserFollowers.text="0 followers"
        }

        user.totalFollowings?.let {
            binding.tvUserFollowings.text="$it followings"
        }?:run{
            binding.tvUserFollowings.text="0 followings"
        }

        // A null bio hides the description view, and a non-null bio shows it with the text.
        user.bio?.let {
            binding.tvUserDescription.text=it
            binding.tvUserDescription.show()
        }?:run{ binding.tvUserDescription.hide()}

        user.activityPoint?.let {
            binding.tvActivityPoints.text = it.toString()
        }

        // Tapping anywhere on the row opens the profile for this userId.
        itemView.setOnClickListener {
            discoverListener.userProfileClicked(user.userId)
        }

        // There are three states. No chatDetail shows "approach" (enabled), isApproached true
        // shows "approached" (disabled), and false shows "message" (enabled). The elvis branch
        // runs only when chatDetail is null, because the let block yields Unit.
        user.chatDetail?.let {
            if (it.isApproached){
                binding.btnMessageUser.text = binding.root.context.getString(R.string.action_approached)
                binding.btnMessageUser.isEnabled = false
            } else{
                binding.btnMessageUser.text = binding.root.context.getString(R.string.action_message)
                binding.btnMessageUser.isEnabled = true
            }  }?:run {
            binding.btnMessageUser.text = binding.root.context.getString(R.string.action_approach)
            binding.btnMessageUser.isEnabled = true
        }

        if(user.isMe){
            binding.btnUnFollowUser.hide()
            binding.btnFollowUser.hide()
            binding.btnMessageUser.hide()
        } else {
            binding.btnMessageUser.show()
            binding.btnMessageUser.setOnClickListener {
                discoverListener.messageUser(user)
            }


            // true shows only the unfollow button and wires it to unfollowUser. false shows only
            // the follow button and wires it to followUser. A null value changes neither button.
            user.following?.let {
                if(it) {
                    binding.btnFollowUser.text = "Following"
                    binding.btnUnFollowUser.show()
                    binding.btnFollowUser.hide()
                    binding.btnUnFollowUser.show()
                    binding.btnUnFollowUser.setOnClickListener {
                        discoverListener.unfollowUser(user.userId)
                    }

                } else {
                    binding.btnFollowUser.text = "Follow"
                    binding.btnUnFollowUser.hide()
                    binding.btnFollowUser.show()
                    binding.btnFollowUser.show()
                    binding.btnFollowUser.setOnClickListener {
                        Timber.d("inside follow")
                        discoverListener.followUser(user.userId)
                    }

                }
            }

        }
    }
}
