/*
 * Base binding for R.layout.item_preference. Unlike the other bases, it declares no view fields.
 * It offers only the standard static factories, which inflate that layout through inflateInternal
 * or bind an existing view of it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

/**
 * Data-binding base for R.layout.item_preference, which has no view fields.
 */
public abstract class ItemPreferenceBinding extends ViewDataBinding {
  /**
   * No views are passed, only the component, root and local field count that ViewDataBinding
   * needs.
   */
  protected ItemPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only layout id any inflation here uses.
    return ViewDataBinding.<ItemPreferenceBinding>inflateInternal(inflater, R.layout.item_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent, attachToRoot false.
    return ViewDataBinding.<ItemPreferenceBinding>inflateInternal(inflater, R.layout.item_preference, null, false, component);
  }

  public static ItemPreferenceBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_preference, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreferenceBinding)bind(component, view, R.layout.item_preference);
  }
}
