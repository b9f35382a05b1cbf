/*
 * Concrete binding for item_message_mine_image. A static table gives five view ids the slots 1 to
 * 5 in the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * constructor casts each slot into the matching parent field. A dirty-flag word records pending
 * work: invalidateAll sets a bit and schedules a rebind, and executeBindings clears it without
 * writing to any view. setChat only stores the message.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public class ItemMessageMineImageBindingImpl extends ItemMessageMineImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so this stays null.
        sIncludes = null;
        // Each slot number here is an index into the bindings array, so the six slots (root plus
        // five views) must match the count of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvForwarded, 1);
        sViewsWithIds.put(R.id.ivItemImage, 2);
        sViewsWithIds.put(R.id.tvReact, 3);
        sViewsWithIds.put(R.id.pvImageUploadStatus, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageMineImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-element array using
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageMineImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed; the slots follow the table, e.g.
        // R.id.ivItemImage maps to 2, so bindings[2] becomes ivItemImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so a later bind call on the same view can
        // look it up.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class sets only this one bit; hasPendingBindings reports true until
                // executeBindings resets the word to zero.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings rather than running it inline.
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
        // Returns false for any id other than the chat id, so the caller can tell the variable was
        // not accepted.
        boolean variableSet = true;
        // 3 is the binding id of the "chat" variable
        if (3 == variableId) {
            setChat((com.ixdato.message.data.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChat(@Nullable com.ixdato.message.data.Message Chat) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mChat = Chat;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending flags; no view is updated from mChat here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single 0x2
     * bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
