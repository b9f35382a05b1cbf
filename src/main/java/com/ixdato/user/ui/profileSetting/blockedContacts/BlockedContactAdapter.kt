/*
 * Adapts a caller-owned mutable list of blocked users to a RecyclerView and hands each row the
 * shared unblock listener; deleteUser removes a user by id from that same list and tells the view
 * which rows changed position.
 */
package com.ixdato.user.ui.profileSetting.blockedContacts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.user.data.BlockUser

class BlockedContactAdapter(val blockedUsers:MutableList<BlockUser>, val blockListener: BlockListener): RecyclerView.Adapter<BlockContactViewHolder>() {
    interface BlockListener{
        fun unBlockUser(userId:String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockContactViewHolder = BlockContactViewHolder.create(parent)

    override fun onBindViewHolder(holder: BlockContactViewHolder, position: Int) = holder.bind(blockedUsers[position],blockListener)

    override fun getItemCount(): Int = blockedUsers.size

    /**
     * An unknown id makes find return null, indexOf then gives -1, and the list and the view stay
     * unchanged.
     */
    fun deleteUser(userId:String) {
        val user = blockedUsers.find{
            it.id == userId
        }
        val position = blockedUsers.indexOf(user)
        if(position>=0){
            blockedUsers.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position,blockedUsers.size)
        }
    }
}
