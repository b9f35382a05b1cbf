/*
 * Gives typed access to the icon, share icon, tag and title views of the invite setting row
 * layout, and provides static entry points that inflate or bind that layout through the data
 * binding runtime. The constructor assigns the four view fields once. The bound UserProfileSetting
 * lives in mSetting and is read through getSetting. Writing it is left to the abstract setSetting,
 * so a concrete binding can mark itself dirty and schedule a view update. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * real work.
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

public abstract class ItemProfileSettingInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSettingIcon;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvSettingTag;

  @NonNull
  public final TextView tvSettingTitle;

  /**
   * The variable the layout expressions read. It may be null and is written only through
   * setSetting.
   */
  @Bindable
  protected UserProfileSetting mSetting;

  /**
   * _localFieldCount is the number of observable fields the runtime watches;
   * ItemProfileSettingInviteBindingImpl passes 0.
   */
  protected ItemProfileSettingInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSettingIcon, ImageView ivShare, TextView tvSettingTag, TextView tvSettingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingIcon = ivSettingIcon;
    this.ivShare = ivShare;
    this.tvSettingTag = tvSettingTag;
    this.tvSettingTitle = tvSettingTitle;
  }

  /**
   * Implementations store the value and request a rebind instead of touching the views directly;
   * null is accepted.
   */
  public abstract void setSetting(@Nullable UserProfileSetting setting);

  @Nullable
  public UserProfileSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static ItemProfileSettingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot has no effect when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_profile_setting_invite and returns the binding
    // attached to its root.
    return ViewDataBinding.<ItemProfileSettingInviteBinding>inflateInternal(inflater, R.layout.item_profile_setting_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileSettingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSettingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<ItemProfileSettingInviteBinding>inflateInternal(inflater, R.layout.item_profile_setting_invite, null, false, component);
  }

  public static ItemProfileSettingInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSettingInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_profile_setting_invite layout.
    return (ItemProfileSettingInviteBinding)bind(component, view, R.layout.item_profile_setting_invite);
  }
}
