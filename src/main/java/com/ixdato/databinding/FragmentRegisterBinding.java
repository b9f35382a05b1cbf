/*
 * Exposes the registration form's views as final fields, plus a RegisterViewModel slot for a
 * subclass to fill. The views are the text inputs with their TextInputLayout wrappers, the picture
 * widgets, the toolbar, the labels and the register button. Instances are obtained through the
 * static inflate and bind overloads. These delegate to the data-binding runtime with the
 * fragment_register layout id, passing the default component when the caller gives none.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.auth.ui.register.RegisterViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data-binding base for R.layout.fragment_register.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  /**
   * Each *Et input sits inside the matching til* TextInputLayout field, and both references are
   * kept, so callers can reach either the text or its container.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputEditText fullnameEt;

  /**
   * A ConstraintLayout Group, so changing its visibility applies at once to every view it
   * references.
   */
  @NonNull
  public final Group groupDefault;

  @NonNull
  public final ImageView ivAddPicture;

  @NonNull
  public final ImageView ivSelectedPicture;

  @NonNull
  public final TextView labelAddPicture;

  @NonNull
  public final TextView labelPrivacyPolicy;

  @NonNull
  public final TextView labelTermsAndCondition;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final MaterialToolbar toolbarRegister;

  @NonNull
  public final TextView tvShowUploadProgress;

  @NonNull
  public final TextInputEditText usernameEt;

  /**
   * Null until setViewmodel stores one; whether storing it causes any rebinding is decided by the
   * subclass.
   */
  @Bindable
  protected RegisterViewModel mViewmodel;

  /**
   * Receives views already found by the runtime and stores each once. The order of arguments must
   * match what the subclass passes, since many neighbouring parameters share a type and a swap
   * would still compile.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, TextInputEditText confirmPasswordEt, TextInputEditText emailEt,
      TextInputEditText fullnameEt, Group groupDefault, ImageView ivAddPicture,
      ImageView ivSelectedPicture, TextView labelAddPicture, TextView labelPrivacyPolicy,
      TextView labelTermsAndCondition, TextInputEditText passwordEt,
      TextInputLayout tilConfirmPassword, TextInputLayout tilEmail, TextInputLayout tilFullName,
      TextInputLayout tilPassword, TextInputLayout tilUsername, MaterialToolbar toolbarRegister,
      TextView tvShowUploadProgress, TextInputEditText usernameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.confirmPasswordEt = confirmPasswordEt;
    this.emailEt = emailEt;
    this.fullnameEt = fullnameEt;
    this.groupDefault = groupDefault;
    this.ivAddPicture = ivAddPicture;
    this.ivSelectedPicture = ivSelectedPicture;
    this.labelAddPicture = labelAddPicture;
    this.labelPrivacyPolicy = labelPrivacyPolicy;
    this.labelTermsAndCondition = labelTermsAndCondition;
    this.passwordEt = passwordEt;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilEmail = tilEmail;
    this.tilFullName = tilFullName;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.toolbarRegister = toolbarRegister;
    this.tvShowUploadProgress = tvShowUploadProgress;
    this.usernameEt = usernameEt;
  }

  public abstract void setViewmodel(@Nullable RegisterViewModel viewmodel);

  @Nullable
  public RegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * No parent is supplied, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  /**
   * The view must be the root of a fragment_register layout, because the result is cast to this
   * type.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
