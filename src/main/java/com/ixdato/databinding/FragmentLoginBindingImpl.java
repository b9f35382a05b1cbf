/*
 * Keeps the login form's email and password fields in step with the email and password LiveData of
 * a LoginViewModel. Setting the view model, or a change to either LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the text fields whose bits were set. The constructor maps the layout's views into an array,
 * hands them to the superclass, and calls invalidateAll so the first pass binds everything.
 * mDirtyFlags is read and written under the object's lock because setters, change callbacks and
 * executeBindings all touch it.
 */
package com.ixdato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdato.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to their slots in the bindings array;
        // slots 0 to 2 are left for the root and the two text fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forgot_password_btn, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.fbLoginButton, 5);
        sViewsWithIds.put(R.id.register_facebook_btn, 6);
        sViewsWithIds.put(R.id.googleLoginButton, 7);
        sViewsWithIds.put(R.id.register_google_btn, 8);
        sViewsWithIds.put(R.id.sign_up, 9);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 9, matching the highest index cast in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.gms.common.SignInButton) bindings[7]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // The root and the two text fields sit in slots 0 to 2, outside sViewsWithIds; their tags
        // are reset to null once they have been mapped.
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.loginContainer.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings reads both fields even before
        // a view model is set. With viewmodel still null, both LiveData slots are registered with
        // null and both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than OR-ing, because 0x8 alone already passes both the 0xd and
                // the 0xe masks, so other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including bits from LiveData changes not yet applied.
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
        // 9 is the id of the viewmodel variable
        if (9 == variableId) {
            setViewmodel((com.ixdato.auth.ui.login.LoginViewModel) variable);
        }
        else {
            // Other ids return false so the caller learns this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ixdato.auth.ui.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and the 0xe masks, so a new view model makes both
            // LiveData fields be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls, with slot 0 holding the
        // email LiveData and slot 1 the password LiveData; the return value tells the caller
        // whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.LiveData<java.lang.String> viewmodelEmail, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.LiveData<java.lang.String> viewmodelPassword, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole value
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits and are bound in a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelPassword = null;
        java.lang.String viewmodelPasswordGetValue = null;
        java.lang.String viewmodelEmailGetValue = null;
        com.ixdato.auth.ui.login.LoginViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers email, view model and invalidate-all. Example: an email change sets only
            // 0x1; 0x1 & 0xd is nonzero, so email is re-read, while 0x1 & 0xe is zero, so the
            // password field is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    // Runs even when viewmodel is null, passing null, so slot 0 always follows the
                    // current view model's email LiveData.
                    updateLiveDataRegistration(0, viewmodelEmail);

                if (viewmodelEmail != null) {
                    // read viewmodel.email.getValue()
                    viewmodelEmailGetValue = viewmodelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    updateLiveDataRegistration(1, viewmodelPassword);

                if (viewmodelPassword != null) {
                    // read viewmodel.password.getValue()
                    viewmodelPasswordGetValue = viewmodelPassword.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the text is set only when the value was just
        // re-read; when viewmodel or its LiveData is null, the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewmodelPasswordGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.email
        flag 1 (0x2L): viewmodel.password
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
