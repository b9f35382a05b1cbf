/*
 * Links a ForgotPasswordViewModel to the fragment_forgot_password views and keeps the email
 * field's text in step with the view model's email LiveData. Changes are recorded as bits in
 * mDirtyFlags. setViewmodel, invalidateAll and a change in the observed LiveData each set a bit
 * and request a rebind. executeBindings later reads and clears the bits and pushes the current
 * email value into etEmail. The LiveData is observed through registration slot 0, and its
 * callbacks arrive in onFieldChange.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed indexes: the toolbar at 2 and the button at
        // 3. The root takes index 0 and the email field index 1, which is why mapBindings is given
        // an array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarForgotPassword, 2);
        sViewsWithIds.put(R.id.btnForgetPassword, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means the email LiveData changed, 0x2 that the view model was replaced, and 0x4 a
     * full invalidation. The field starts with all bits set until the constructor's invalidateAll
     * sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the number of observable slots. It matches the single LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (TextInputEditText) bindings[1]
                , (MaterialToolbar) bindings[2]
                );
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.etEmail.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so other bits are dropped. 0x4 alone still falls
            // inside the 0x7 mask, so the next pass rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the "viewmodel" variable
        if (9 == variableId) {
            setViewmodel((com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Example: with flags at 0 this makes them 0x2. Since 0x2 & 0x7 is nonzero, the next
            // executeBindings reads getEmail again and rebinds the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.LiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        // Only fieldId 0, a change in the LiveData's value, sets the email bit. Other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so bits set while this pass runs are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmail = null;
        java.lang.String viewmodelEmailGetValue = null;
        com.ixdato.auth.ui.forgotPassword.ForgotPasswordViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.getEmail();
                }
                // Runs even when viewmodelEmail is null, so removing the view model also drops the
                // old LiveData registration, and the text is then set to null.
                updateLiveDataRegistration(0, viewmodelEmail);


                if (viewmodelEmail != null) {
                    // read viewmodel.email.getValue()
                    viewmodelEmailGetValue = viewmodelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewmodelEmailGetValue);
        }
    }
}
