/*
 * Binds the birth-place layout, whose only mapped view is the root LinearLayout, so the bindings
 * array has a single slot. It keeps the usual dirty-flag handshake: invalidateAll sets bit 0x2 and
 * requests a rebind, and hasPendingBindings stays true until executeBindings clears it. The
 * viewmodel is stored without raising any flag.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.auth.ui.register.RegisterViewModel;

/**
 * No expression reads the viewmodel, so executeBindings only clears the dirty flags.
 */
public class FragmentRegisterBirthPlaceBindingImpl extends FragmentRegisterBirthPlaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills only slot 0, with the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRegisterBirthPlaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 because only the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBirthPlaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2 set, keeping hasPendingBindings true until executeBindings
                // runs.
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
        // Id 9 is routed to setViewmodel; any other id returns false.
        if (9 == variableId) {
            setViewmodel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RegisterViewModel Viewmodel) {
        // Only stores the reference; no flag or rebind follows, so the views are unaffected.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a change to
        // react to.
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
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
