/*
 * Concrete binding for item_image_button, with no variables or expressions to evaluate. The public
 * constructor calls mapBindings, which fills a two-slot array: index 0 is the FrameLayout and
 * index 1 is the ImageButton registered in sViewsWithIds. The private constructor then assigns
 * both views and marks the binding dirty. Dirty state is one flag word guarded by synchronized
 * blocks: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether
 * it is non-zero.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public class ItemImageButtonBindingImpl extends ItemImageButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps btnAddTheme to slot 1 of the bindings array; the FrameLayout is given slot 0.
        sViewsWithIds.put(R.id.btnAddTheme, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemImageButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array that mapBindings fills, one more than the highest index
        // used, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImageButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (FrameLayout) bindings[0]
        );
        // Clears the FrameLayout's tag once the views have been resolved into the array.
        this.flItemRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup of a binding for that view can
        // find it.
        setRootTag(root);
        // Starts dirty, so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used, since nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // After invalidateAll this is true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no fields are observed and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no values are pushed into the views.
            mDirtyFlags = 0x0L;
        }
    }
}
