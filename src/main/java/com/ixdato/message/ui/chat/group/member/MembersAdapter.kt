/*
 * Shows group members in a RecyclerView, one row per entry of members, read by position. Each
 * bound row shows the photo, the name and either an admin label or, when isMeAdmin is true, a
 * remove button. A long press on the row and a tap on the remove button both go to the listener's
 * single callback.
 */
package com.ixdato.message.ui.chat.group.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemMemberBinding
import com.ixdato.message.data.Member
import com.ixdato.util.loadProfileImage
import unnamed.hide
import unnamed.show

class MembersAdapter(private val members: MutableList<Member>, val listener: MembersListener,private val isMeAdmin:Boolean) : RecyclerView.Adapter<MembersAdapter.MemberViewHolder>() {

    inner class MemberViewHolder(val binding: ItemMemberBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(member: Member) {
            binding.memberProfile.loadProfileImage(member.profileImage)
            binding.memberName.text = member.name
            // Admin rows hide the remove button whatever isMeAdmin is, so an admin is never
            // offered for removal.
            if (member.isAdmin) {
                binding.labelIsAdmin.show()
                binding.ibRemove.hide()
            } else {
                binding.labelIsAdmin.hide()
                if (isMeAdmin) binding.ibRemove.show()
            }

            // Returning true consumes the long press, so no ordinary click follows it.
            itemView.setOnLongClickListener {
                listener.onMemberLongClick(member)
                true
            }
            // The remove button reuses onMemberLongClick, so the listener cannot tell a tap on it
            // from a long press on the row.
            binding.ibRemove.setOnClickListener { listener.onMemberLongClick(member) }
        }
    }

    interface MembersListener {
        fun onMemberLongClick(member: Member)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberViewHolder {
        val binding = ItemMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MemberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MemberViewHolder, position: Int) {
        val member = members[position]
        holder.bind(member)
    }

    override fun getItemCount(): Int = members.size
}
