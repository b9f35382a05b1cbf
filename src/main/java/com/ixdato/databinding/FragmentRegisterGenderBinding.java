/*
 * Holds the gender step's toolbar and register button as final fields, plus a RegisterViewModel
 * slot. Its inflate and bind overloads pass the fragment_register_gender layout id to the
 * data-binding runtime. When the caller gives no component, the default one is used. The subclass
 * supplies the two views from its id-mapped array and decides what setViewmodel does.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.auth.ui.register.RegisterViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data-binding base for R.layout.fragment_register_gender.
 */
public abstract class FragmentRegisterGenderBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnRegisterGender;

  @NonNull
  public final MaterialToolbar toolbarRegisterGender;

  /**
   * Null until setViewmodel stores a value.
   */
  @Bindable
  protected RegisterViewModel mViewmodel;

  /**
   * Both views arrive already located; the button parameter comes before the toolbar parameter.
   */
  protected FragmentRegisterGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRegisterGender, MaterialToolbar toolbarRegisterGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterGender = btnRegisterGender;
    this.toolbarRegisterGender = toolbarRegisterGender;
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
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterGenderBinding>inflateInternal(inflater, R.layout.fragment_register_gender, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterGenderBinding>inflateInternal(inflater, R.layout.fragment_register_gender, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this type.
   */
  public static FragmentRegisterGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterGenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterGenderBinding)bind(component, view, R.layout.fragment_register_gender);
  }
}
