/*
 * Gives typed access to the divider layout, which exposes no views and declares no variable, so
 * the class holds only a constructor and the factory methods. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_profile_setting_divider, and the bind
 * overloads reach ViewDataBinding.bind with the same id. The overloads without a component pass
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
 * Data-binding base for R.layout.item_profile_setting_divider, which has no view fields.
 */
public abstract class ItemProfileSettingDividerBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no views there is nothing else to keep.
   */
  protected ItemProfileSettingDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProfileSettingDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflation; with attachToRoot false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemProfileSettingDividerBinding>inflateInternal(inflater, R.layout.item_profile_setting_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSettingDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemProfileSettingDividerBinding>inflateInternal(inflater, R.layout.item_profile_setting_divider, null, false, component);
  }

  public static ItemProfileSettingDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSettingDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from the divider layout.
    return (ItemProfileSettingDividerBinding)bind(component, view, R.layout.item_profile_setting_divider);
  }
}
