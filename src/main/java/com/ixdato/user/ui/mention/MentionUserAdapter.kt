/*
 * Supplies the mention dropdown with one row per user, each showing a profile image and full name
 * and calling onUserProfileClicked when tapped.
 */
package com.ixdato.user.ui.mention

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ixdato.R
import com.ixdato.user.data.User
import com.ixdato.util.loadProfileImage

class MentionUserAdapter(
    var users: List<User>,
    val onUserProfileClicked: (User) -> Unit,
    context: Context,
    resource: Int
) : ArrayAdapter<User>(context, resource, users) {

    /**
     * The count comes from users, the same property getView indexes, so both follow any
     * reassignment of it.
     */
    override fun getCount(): Int {
        return users.count()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused and only rebound below; otherwise item_mention_user is
        // inflated. The click listener is set again on each bind so it refers to the current user.
        val v: View = convertView ?: LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mention_user, parent, false)

        val user = users[position]

        val profileImage = v.findViewById<ImageView>(R.id.ivUserProfileMention)
        profileImage.loadProfileImage(user.profileImage)

        val userNameTextView = v.findViewById<TextView>(R.id.tvUserNameMention)
        userNameTextView.text = user.fullName

        v.setOnClickListener {
            onUserProfileClicked(user)
        }

        return v
    }
}
