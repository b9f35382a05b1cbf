/*
 * Resolves the six conversation views into slots once and accepts a ChatParticipants under
 * variable id 3. Setting the chat only stores it: no flag bit is raised, no listener is notified
 * and no rebind is requested. invalidateAll raises bit 0x2 and requests a pass, and that pass
 * clears every bit without touching a view.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.message.data.ChatParticipants;
import com.ixdato.message.ui.widget.MessageUserProfile;

/**
 * Views are resolved once by id. ChatViewHolder sets their content, and no expression reads
 * chat, so executeBindings only clears the dirty flags.
 */
public class ItemChatBindingImpl extends ItemChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserProfileConversation, 1);
        sViewsWithIds.put(R.id.tvUserNameConversation, 2);
        sViewsWithIds.put(R.id.icMute, 3);
        sViewsWithIds.put(R.id.tvRecentMessage, 4);
        sViewsWithIds.put(R.id.tvRecentMessageTimeStamp, 5);
        // Slot 6 is the divider, yet it is the first view argument below; each cast depends on
        // these slot numbers.
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (ImageView) bindings[3]
            , (MessageUserProfile) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The cast assumes the layout root is a ConstraintLayout; another root type throws
        // ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag table below maps to null; no code here ever sets 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 returns false and stores nothing.
        if (3 == variableId) {
            setChat((ChatParticipants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable ChatParticipants Chat) {
        // getChat sees the new value at once, but the views keep what they already show.
        this.mChat = Chat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): null
    flag mapping end*/
}
