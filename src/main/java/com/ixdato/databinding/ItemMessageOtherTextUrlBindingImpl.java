/*
 * Connects the views of the link preview message layout to their binding without driving any of
 * them from the bound Message. The constructor maps the view tree into 19 slots, wraps the
 * included message layout in its own binding, clears the tagged view's tag and calls
 * invalidateAll. setChat only records the message, and executeBindings only resets the dirty
 * flags, so no view changes as a result of binding.
 */
package com.ixdato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdato.R;

public class ItemMessageOtherTextUrlBindingImpl extends ItemMessageOtherTextUrlBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.ivUserProfileChatOther, 3);
        sViewsWithIds.put(R.id.tvUserFullName, 4);
        sViewsWithIds.put(R.id.llMain, 5);
        sViewsWithIds.put(R.id.clMain, 6);
        sViewsWithIds.put(R.id.right_barrier, 7);
        sViewsWithIds.put(R.id.clReply, 8);
        sViewsWithIds.put(R.id.ivUserProfile, 9);
        sViewsWithIds.put(R.id.tvReplyTo, 10);
        sViewsWithIds.put(R.id.tvReplyType, 11);
        sViewsWithIds.put(R.id.tvReplyToMessage, 12);
        sViewsWithIds.put(R.id.ivReplyImg, 13);
        sViewsWithIds.put(R.id.flMsg, 14);
        sViewsWithIds.put(R.id.tvForwarded, 15);
        sViewsWithIds.put(R.id.lp, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvReact, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageOtherTextUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemMessageOtherTextUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included layout's root, which is wrapped with
        // LayoutMsgViewOtherBinding.bind; null is passed if that slot came back empty.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (com.ixdato.util.LinkPreview) bindings[16]
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (bindings[2] != null) ? com.ixdato.databinding.LayoutMsgViewOtherBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
        );
        // llMessage was located by its tag during mapping, and this clears that tag.
        this.llMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind; the pass this triggers only clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, since invalidateAll
            // leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is accepted and reported as set, but its value only reaches mChat.
        if (3 == variableId) {
            setChat((com.ixdato.message.data.Message) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChat(@Nullable com.ixdato.message.data.Message Chat) {
        // Stores the message without setting a dirty bit, notifying property 3 or requesting a
        // rebind, so no view refreshes from this call.
        this.mChat = Chat;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads the message, so a pass only resets the flags to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
