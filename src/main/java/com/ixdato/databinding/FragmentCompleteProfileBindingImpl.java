/*
 * Implements the complete-profile binding by keeping the country and state text fields in step
 * with two LiveData strings from the view model. A long of dirty bits records what changed.
 * Setting the view model, a LiveData value change and invalidateAll each set a bit and request a
 * rebind. executeBindings later copies and clears those bits under the object lock, re-reads and
 * re-observes the affected LiveData, and writes their current values to countryEt and stateEt.
 * Every read and write of the bits is synchronized on this.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public class FragmentCompleteProfileBindingImpl extends FragmentCompleteProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2, used by the root
     * and the two bound text fields, are not in this map, and those three views have their tags
     * cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRegisterTimeOfBirth, 3);
        sViewsWithIds.put(R.id.tilDate, 4);
        sViewsWithIds.put(R.id.date_of_birth_et, 5);
        sViewsWithIds.put(R.id.tilCountry, 6);
        sViewsWithIds.put(R.id.tilState, 7);
        sViewsWithIds.put(R.id.btn_register_birth_time, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCompleteProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy into an array of 9 slots, matching indexes 0 to 8 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCompleteProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: the country LiveData at index 0 and the
        // stateName LiveData at index 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.countryEt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateEt.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks every binding pending so that the first executeBindings fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for full invalidation, and every mask in executeBindings
                // includes it, so both blocks run. The other bits are 0x1 for a country change,
                // 0x2 for a stateName change and 0x4 for a replaced view model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the viewmodel, the same id passed to notifyPropertyChanged. Any other
        // id is reported as not set.
        if (9 == variableId) {
            setViewmodel((com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both read masks, so a new model reruns the country and state blocks
            // and can pick up different LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids are the ones passed to updateLiveDataRegistration: 0 for country and
            // 1 for stateName.
            case 0 :
                return onChangeViewmodelCountry((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelStateName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCountry(androidx.lifecycle.LiveData<java.lang.String> ViewmodelCountry, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the observed value itself changed. Only then is bit 0x1 set and true
            // returned, so a rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelStateName(androidx.lifecycle.LiveData<java.lang.String> ViewmodelStateName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same scheme as for country, using bit 0x2.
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
            // Snapshot and reset under the lock, so a change flagged while bindings run sets fresh
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewmodelCountry = null;
        com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelCountryGetValue = null;
        java.lang.String viewmodelStateNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelStateName = null;

        // 0xf covers all four bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the country value changed, the model was replaced, or everything
            // was invalidated. A stateName change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.country
                        viewmodelCountry = viewmodel.getCountry();
                    }
                    // Moves the observer for local field 0 to the current LiveData, or drops it
                    // when the model is null or its country LiveData is null.
                    updateLiveDataRegistration(0, viewmodelCountry);


                    // With a null model or LiveData the value stays null, and that null is what
                    // gets written to the field.
                    if (viewmodelCountry != null) {
                        // read viewmodel.country.getValue()
                        viewmodelCountryGetValue = viewmodelCountry.getValue();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the state counterpart of the country mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.stateName
                        viewmodelStateName = viewmodel.getStateName();
                    }
                    updateLiveDataRegistration(1, viewmodelStateName);


                    if (viewmodelStateName != null) {
                        // read viewmodel.stateName.getValue()
                        viewmodelStateNameGetValue = viewmodelStateName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read, so the field is written only when its source may
            // have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEt, viewmodelCountryGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateEt, viewmodelStateNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
