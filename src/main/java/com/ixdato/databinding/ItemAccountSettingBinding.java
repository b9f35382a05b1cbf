/*
 * Declares the typed views and the setting variable of the item_account_setting row, and routes
 * every inflate and bind overload into the data-binding library with this layout fixed. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), so callers normally
 * use the three-argument inflate or bind(View). How a stored setting reaches the icon and title is
 * left to the subclass's setSetting.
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
import com.ixdato.user.ui.profileSetting.accountSetting.UserAccountSetting;

/**
 * Data-binding base for R.layout.item_account_setting. ItemAccountSettingBindingImpl shows
 * the setting's icon and title.
 */
public abstract class ItemAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Written only by the subclass in setSetting and read back by getSetting; null until the first
   * set.
   */
  @Bindable
  protected UserAccountSetting mSetting;

  /**
   * The view arguments arrive already resolved from the layout, and the final fields keep those
   * same views for the binding's whole life.
   */
  protected ItemAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingIcon, TextView tvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingIcon = ivSettingIcon;
    this.tvSettingTitle = tvSettingTitle;
  }

  public abstract void setSetting(@Nullable UserAccountSetting setting);

  @Nullable
  public UserAccountSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static ItemAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths inflate the same layout the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the layout id fixed, so the result always belongs to
    // item_account_setting.
    return ViewDataBinding.<ItemAccountSettingBinding>inflateInternal(inflater, R.layout.item_account_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<ItemAccountSettingBinding>inflateInternal(inflater, R.layout.item_account_setting, null, false, component);
  }

  public static ItemAccountSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id passed here decides which binding class
    // is built.
    return (ItemAccountSettingBinding)bind(component, view, R.layout.item_account_setting);
  }
}
