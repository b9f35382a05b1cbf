/*
 * Declares no view fields, only a RegisterViewModel slot for the birth-place registration layout.
 * It offers the same inflate and bind overloads as the other bindings, which hand the
 * fragment_register_birth_place layout id to the data-binding runtime. When the caller gives no
 * component, the default one is used. Views inside the layout are reachable only through getRoot.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.auth.ui.register.RegisterViewModel;

/**
 * Data-binding base for R.layout.fragment_register_birth_place, which has no view fields.
 */
public abstract class FragmentRegisterBirthPlaceBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected RegisterViewModel mViewmodel;

  /**
   * Takes only the root and the local field count, since no view of this layout is exposed as a
   * field.
   */
  protected FragmentRegisterBirthPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable RegisterViewModel viewmodel);

  @Nullable
  public RegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentRegisterBirthPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBirthPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBirthPlaceBinding>inflateInternal(inflater, R.layout.fragment_register_birth_place, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentRegisterBirthPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBirthPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBirthPlaceBinding>inflateInternal(inflater, R.layout.fragment_register_birth_place, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this type.
   */
  public static FragmentRegisterBirthPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBirthPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBirthPlaceBinding)bind(component, view, R.layout.fragment_register_birth_place);
  }
}
