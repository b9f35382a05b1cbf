/*
 * Declares the data-binding contract for the complete-profile layout: eight view fields, a
 * bindable CompleteProfileViewModel slot and static factories. The inflate and bind overloads pass
 * through to ViewDataBinding with the fragment_complete_profile layout id. The library then
 * creates the concrete subclass, which fills these fields and implements setViewmodel. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.user.ui.myProfile.complete.CompleteProfileViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegisterBirthTime;

  @NonNull
  public final AutoCompleteTextView countryEt;

  @NonNull
  public final TextInputEditText dateOfBirthEt;

  @NonNull
  public final AutoCompleteTextView stateEt;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final MaterialToolbar toolbarRegisterTimeOfBirth;

  @Bindable
  protected CompleteProfileViewModel mViewmodel;

  protected FragmentCompleteProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegisterBirthTime, AutoCompleteTextView countryEt,
      TextInputEditText dateOfBirthEt, AutoCompleteTextView stateEt, TextInputLayout tilCountry,
      TextInputLayout tilDate, TextInputLayout tilState, MaterialToolbar toolbarRegisterTimeOfBirth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterBirthTime = btnRegisterBirthTime;
    this.countryEt = countryEt;
    this.dateOfBirthEt = dateOfBirthEt;
    this.stateEt = stateEt;
    this.tilCountry = tilCountry;
    this.tilDate = tilDate;
    this.tilState = tilState;
    this.toolbarRegisterTimeOfBirth = toolbarRegisterTimeOfBirth;
  }

  /**
   * The concrete binding stores the model, marks its bindings dirty and schedules a rebind. Null
   * is accepted, after which the bound text fields receive null values.
   */
  public abstract void setViewmodel(@Nullable CompleteProfileViewModel viewmodel);

  @Nullable
  public CompleteProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards parent and attach flag unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. attachToRoot is passed
    // straight through, so the inflater itself may attach the root to the parent.
    return ViewDataBinding.<FragmentCompleteProfileBinding>inflateInternal(inflater, R.layout.fragment_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<FragmentCompleteProfileBinding>inflateInternal(inflater, R.layout.fragment_complete_profile, null, false, component);
  }

  public static FragmentCompleteProfileBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding.bind with this layout id. The cast assumes the view was inflated from
    // fragment_complete_profile.
    return (FragmentCompleteProfileBinding) bind(component, view, R.layout.fragment_complete_profile);
  }
}
