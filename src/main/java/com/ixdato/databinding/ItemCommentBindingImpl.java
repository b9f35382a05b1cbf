/*
 * Concrete binding for item_comment that collects the layout's ID-tagged views into an index array
 * and passes them to ItemCommentBinding. setVariable ignores its input and executeBindings writes
 * nothing to the views, so the dirty-flag cycle is minimal. invalidateAll sets bit 0 and requests
 * a rebind, hasPendingBindings reports whether any bit is set, and executeBindings only clears the
 * flags. These methods read and write mDirtyFlags under the object's monitor.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.util.DividerView;
import com.ixdato.util.ExpandableTextView;

public class ItemCommentBindingImpl extends ItemCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings returns; slot 0 holds the
        // root, so slots 1 through 7 need an array of 8, the size passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerCommentViewAudio, 1);
        sViewsWithIds.put(R.id.ivCommentItemProfile, 2);
        sViewsWithIds.put(R.id.tvCommentItemName, 3);
        sViewsWithIds.put(R.id.tvCommentItemComment, 4);
        sViewsWithIds.put(R.id.ivCommentOptions, 5);
        sViewsWithIds.put(R.id.tvCommentItemDate, 6);
        sViewsWithIds.put(R.id.dvComment, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds; slot 1 holds the included player's view, which is
        // wrapped with LayoutMediaControlBinding.bind only when it is present, otherwise the field
        // stays null.
        super(bindingComponent, root, 0
            , (DividerView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageButton) bindings[5]
            , bindings[1] != null ? LayoutMediaControlBinding.bind((View) bindings[1]) : null
            , (ExpandableTextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears any tag the root layout carries; setRootTag then associates this binding with
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables or observed fields need their own bits.
                mDirtyFlags = 0x1L;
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
            // Accepts any variableId and ignores the value while reporting success.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
