/*
 * Gives typed access to the two text views of the item_state layout through the data binding
 * framework. Every inflate and bind overload ends in ViewDataBinding, either inflateInternal with
 * the item_state layout id or the static bind that maps an existing view, and the result is cast
 * back to this type. Overloads without a component argument pass the default component from
 * DataBindingUtil, so they match the deprecated forms called with that component.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public abstract class ItemStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView stateCodeTv;

  @NonNull
  public final TextView stateTv;

  /**
   * Keeps the two views it is handed, and passes the binding component, root and local field count
   * unchanged to the ViewDataBinding constructor.
   */
  protected ItemStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stateCodeTv, TextView stateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateCodeTv = stateCodeTv;
    this.stateTv = stateTv;
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStateBinding>inflateInternal(inflater, R.layout.item_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStateBinding>inflateInternal(inflater, R.layout.item_state, null, false, component);
  }

  public static ItemStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStateBinding)bind(component, view, R.layout.item_state);
  }
}
