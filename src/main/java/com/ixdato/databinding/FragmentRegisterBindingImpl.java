/*
 * Builds the registration binding by mapping the inflated hierarchy into a twenty-slot array and
 * passing each slot to the base constructor. Slot 0 holds the root LinearLayout, and slots 1 to 19
 * hold the views listed in the static id table. The dirty-flag cycle still runs: invalidateAll
 * sets bit 0x2 and requests a rebind, and hasPendingBindings reports it until executeBindings
 * clears it. Storing a viewmodel raises no flag.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.auth.ui.register.RegisterViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views are found by id. RegisterFragment fills and validates the fields itself (an invalid
 * entry sets the viewmodel value to null), so no expression reads the viewmodel and
 * executeBindings only clears the dirty flags.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these numbers must agree with
        // the indices read in the private constructor. For example, R.id.btnRegister maps to 17,
        // and bindings[17] is cast to Button as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRegister, 1);
        sViewsWithIds.put(R.id.ivSelectedPicture, 2);
        sViewsWithIds.put(R.id.ivAddPicture, 3);
        sViewsWithIds.put(R.id.labelAddPicture, 4);
        sViewsWithIds.put(R.id.groupDefault, 5);
        sViewsWithIds.put(R.id.tilFullName, 6);
        sViewsWithIds.put(R.id.fullnameEt, 7);
        sViewsWithIds.put(R.id.tilUsername, 8);
        sViewsWithIds.put(R.id.usernameEt, 9);
        sViewsWithIds.put(R.id.tilEmail, 10);
        sViewsWithIds.put(R.id.emailEt, 11);
        sViewsWithIds.put(R.id.tilPassword, 12);
        sViewsWithIds.put(R.id.passwordEt, 13);
        sViewsWithIds.put(R.id.tilConfirmPassword, 14);
        sViewsWithIds.put(R.id.confirmPasswordEt, 15);
        sViewsWithIds.put(R.id.tvShowUploadProgress, 16);
        sViewsWithIds.put(R.id.btnRegister, 17);
        sViewsWithIds.put(R.id.labelPrivacyPolicy, 18);
        sViewsWithIds.put(R.id.labelTermsAndCondition, 19);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: slot 0 for the root plus the nineteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (TextInputEditText) bindings[15]
            , (TextInputEditText) bindings[11]
            , (TextInputEditText) bindings[7]
            , (Group) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[10]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[8]
            , (MaterialToolbar) bindings[1]
            , (TextView) bindings[16]
            , (TextInputEditText) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending flag, so the first scheduled or explicit rebind runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with only bit 0x2, keeping
                // hasPendingBindings true until executeBindings runs.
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
        // Only id 9 is accepted and routed to setViewmodel; any other id returns false, telling
        // the caller that this binding has no such variable.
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
        // Stores the reference only: no dirty bit is set and no rebind is requested, so replacing
        // the viewmodel leaves the views as they are.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll and hasPendingBindings use, so the
            // three see a consistent value.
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
