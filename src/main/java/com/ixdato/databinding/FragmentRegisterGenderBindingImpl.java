/*
 * Builds the gender-step binding from a three-slot array. Slot 0 holds the root LinearLayout, and
 * slots 1 and 2 hold the toolbar and the button found through the id table. invalidateAll sets bit
 * 0x2 and requests a rebind, and hasPendingBindings reports true until executeBindings clears it.
 * Setting the viewmodel raises no flag.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.auth.ui.register.RegisterViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views are found by id. No expression reads the viewmodel, so executeBindings only clears
 * the dirty flags.
 */
public class FragmentRegisterGenderBindingImpl extends FragmentRegisterGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the constructor: the toolbar id maps to 1 and is read as
        // bindings[1], and the button id maps to 2 and is read as bindings[2].
        sViewsWithIds.put(R.id.toolbarRegisterGender, 1);
        sViewsWithIds.put(R.id.btnRegisterGender, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRegisterGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], the button, is passed first, to match the base constructor's
        // button-then-toolbar order.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 remains set, so hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Only id 9 is handled, through setViewmodel; other ids return false.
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
        // Stores the reference without marking anything dirty, so no rebind follows.
        this.mViewmodel = Viewmodel;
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
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
