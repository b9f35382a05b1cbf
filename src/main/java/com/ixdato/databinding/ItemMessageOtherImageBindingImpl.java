/*
 * Binds a Message to a chat item layout and shows either an image or a text view depending on
 * whether the message is removed. The public constructor maps the inflated view tree into an array
 * of slots and passes them to the base constructor. It then forces a first bind. setChat or
 * setVariable store the message and set a dirty bit, and executeBindings later consumes those bits
 * to apply visibility. mDirtyFlags is the shared state, and it is read and written under the
 * object's lock.
 */
package com.ixdato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdato.R;

public class ItemMessageOtherImageBindingImpl extends ItemMessageOtherImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivUserProfileChatOther, 3);
        sViewsWithIds.put(R.id.tvUserFullName, 4);
        sViewsWithIds.put(R.id.tvForwarded, 5);
        sViewsWithIds.put(R.id.tvReact, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageOtherImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are used: 0 for the root, 1 and 2 for the tagged views, and 3 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemMessageOtherImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tag that the mapping step used to find this view. tvUserChatOther gets the
        // same treatment below.
        this.ivItemMessageOther.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserChatOther.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate bit, so the first pass sets
        // both visibilities even if setChat is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. A pending chat bit is not needed, because executeBindings
            // treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id returns false to mark it as
        // not handled.
        if (3 == variableId) {
            setChat((com.ixdato.message.data.Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChat(@Nullable com.ixdato.message.data.Message Chat) {
        this.mChat = Chat;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step. A setChat that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdato.message.data.Message chat = mChat;
        int tvUserChatOtherVisibility1 = 0;
        boolean chatIsRemoved = false;
        int ivItemMessageOtherVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null chat leaves chatIsRemoved false, so it renders like a present message.
                if (chat != null) {
                    // read chat.isRemoved()
                    chatIsRemoved = chat.isRemoved();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(chatIsRemoved) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read chat.isRemoved() ? View.VISIBLE : View.GONE
                tvUserChatOtherVisibility1 = chatIsRemoved ? android.view.View.VISIBLE : android.view.View.GONE;
                // read chat.isRemoved() ? View.GONE : View.VISIBLE
                ivItemMessageOtherVisibility = chatIsRemoved ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Worked case: if isRemoved() is true, tvUserChatOther becomes VISIBLE and
        // ivItemMessageOther GONE; if false, the reverse. Exactly one of the two views shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivItemMessageOther.setVisibility(ivItemMessageOtherVisibility);
            this.tvUserChatOther.setVisibility(tvUserChatOtherVisibility1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chat
        flag 1 (0x2L): null
    flag mapping end*/
}
