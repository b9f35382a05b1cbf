/*
 * Declares the view fields and the setting variable of the settings-row layout, and offers static
 * ways to get an instance, either by inflating R.layout.item_profile_setting or by attaching to a
 * view that is already inflated. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind with the same id, so
 * the data-binding runtime picks the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setSetting and write mSetting,
 * which getSetting only reads back.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.user.ui.profileSetting.UserProfileSetting;

/**
 * Data-binding base for R.layout.item_profile_setting. ItemProfileSettingBindingImpl shows
 * the setting's icon, title and tag.
 */
public abstract class ItemProfileSettingBinding extends ViewDataBinding {
  /**
   * Views are set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final TextView tvSettingTag;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Written by the subclass's setSetting and returned as is by getSetting, so it stays null until
   * a setting is given.
   */
  @Bindable
  protected UserProfileSetting mSetting;

  protected ItemProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingIcon, TextView tvSettingTag, TextView tvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingIcon = ivSettingIcon;
    this.tvSettingTag = tvSettingTag;
    this.tvSettingTitle = tvSettingTitle;
  }

  public abstract void setSetting(@Nullable UserProfileSetting setting);

  @Nullable
  public UserProfileSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through: with attachToRoot false, a non-null root only
    // supplies layout parameters to the inflated view.
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, R.layout.item_profile_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, R.layout.item_profile_setting, null, false, component);
  }

  public static ItemProfileSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_profile_setting, the layout id passed
    // here.
    return (ItemProfileSettingBinding)bind(component, view, R.layout.item_profile_setting);
  }
}
