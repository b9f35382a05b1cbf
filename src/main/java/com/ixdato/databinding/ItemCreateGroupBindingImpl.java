/*
 * Concrete binding for item_create_group whose root is a LinearLayout. Its views are gathered by
 * mapBindings into an index array and passed to ItemCreateGroupBinding. Because setVariable
 * ignores its input and executeBindings updates no views, mDirtyFlags only records whether a
 * rebind is pending. That flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the object's monitor.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public class ItemCreateGroupBindingImpl extends ItemCreateGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view ID its slot in the mapBindings array; the root is slot 0 and the views
        // take 1 to 3, so the array size is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserProfileGroup, 1);
        sViewsWithIds.put(R.id.tvUserNameGroup, 2);
        sViewsWithIds.put(R.id.checkBoxSelectUser, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCreateGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCreateGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots above: 3 is the checkbox, 1 the profile image, 2 the name text.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty bit and requesting a rebind ensures executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices since there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId while ignoring the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
