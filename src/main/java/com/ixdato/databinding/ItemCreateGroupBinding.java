/*
 * Abstract data-binding base for the item_create_group layout, exposing a selection checkbox, a
 * profile image and a user name text view. Callers use the static inflate or bind overloads, which
 * pass R.layout.item_create_group to ViewDataBinding's inflateInternal or bind and cast the result
 * to this type. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public abstract class ItemCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxSelectUser;

  @NonNull
  public final ImageView ivUserProfileGroup;

  @NonNull
  public final TextView tvUserNameGroup;

  protected ItemCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxSelectUser, ImageView ivUserProfileGroup, TextView tvUserNameGroup) {
    // Forwards the component, root and observable field count to ViewDataBinding, then keeps the
    // three views it was given.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxSelectUser = checkBoxSelectUser;
    this.ivUserProfileGroup = ivUserProfileGroup;
    this.tvUserNameGroup = tvUserNameGroup;
  }

  @NonNull
  public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both public entry points share the deprecated
    // overload's inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_create_group and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCreateGroupBinding>inflateInternal(inflater, R.layout.item_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached and without parent layout
    // params.
    return ViewDataBinding.<ItemCreateGroupBinding>inflateInternal(inflater, R.layout.item_create_group, null, false, component);
  }

  @NonNull
  public static ItemCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.item_create_group, whose ID selects
    // the implementation.
    return (ItemCreateGroupBinding)bind(component, view, R.layout.item_create_group);
  }
}
