/*
 * Data-binding handle for fragment_register_second_step that exposes its button. Unlike the
 * view-binding classes beside it, it is abstract and extends ViewDataBinding. The library
 * therefore builds the concrete instance through inflateInternal and bind(component, view,
 * layoutId). The overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts, which do the actual work.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public abstract class FragmentRegisterSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSecondStep;

  /**
   * Protected, so only a concrete subclass constructs it; the binding component, root and
   * _localFieldCount go to ViewDataBinding unchanged.
   */
  protected FragmentRegisterSecondStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSecondStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSecondStep = btnSecondStep;
  }

  @NonNull
  public static FragmentRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers without one can still inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterSecondStepBinding>inflateInternal(inflater, R.layout.fragment_register_second_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned binding's root view is detached.
    return ViewDataBinding.<FragmentRegisterSecondStepBinding>inflateInternal(inflater, R.layout.fragment_register_second_step, null, false, component);
  }

  @NonNull
  public static FragmentRegisterSecondStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterSecondStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast relies on it returning
    // one made for this layout.
    return (FragmentRegisterSecondStepBinding)bind(component, view, R.layout.fragment_register_second_step);
  }
}
