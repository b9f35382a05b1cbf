/*
 * Exposes the login layout's views as final fields and holds a LoginViewModel for a subclass to
 * bind. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the fragment_login layout id. When the caller gives no component, the default one is
 * passed. Instances are therefore obtained through these factories, and the caller then hands the
 * viewmodel to setViewmodel.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.auth.ui.login.LoginViewModel;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Data-binding base for R.layout.fragment_login. FragmentLoginBindingImpl binds the
 * viewmodel's email and password into the two text fields.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference taken
   * from it stays valid for the life of this binding.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final TextView forgotPasswordBtn;

  @NonNull
  public final SignInButton googleLoginButton;

  @NonNull
  public final ScrollView loginContainer;

  @NonNull
  public final Button registerFacebookBtn;

  @NonNull
  public final Button registerGoogleBtn;

  @NonNull
  public final MaterialButton signUp;

  /**
   * Null until a setViewmodel call stores a value; getViewmodel returns whatever is held,
   * including null.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Receives views the data-binding runtime has already located in the inflated hierarchy and
   * stores them unchanged; _localFieldCount tells the superclass how many observable fields it
   * tracks.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextInputEditText etEmail, TextInputEditText etPassword,
      LoginButton fbLoginButton, TextView forgotPasswordBtn, SignInButton googleLoginButton,
      ScrollView loginContainer, Button registerFacebookBtn, Button registerGoogleBtn,
      MaterialButton signUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.fbLoginButton = fbLoginButton;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.googleLoginButton = googleLoginButton;
    this.loginContainer = loginContainer;
    this.registerFacebookBtn = registerFacebookBtn;
    this.registerGoogleBtn = registerGoogleBtn;
    this.signUp = signUp;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_login layout, because the result is cast to
   * this type.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
