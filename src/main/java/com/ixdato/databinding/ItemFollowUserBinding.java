/*
 * Declares typed fields for the item_follow_user layout, an ImageView and a TextView, on the data
 * binding base class. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's ID. The overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract and sets its fields only through
 * the protected constructor, so a subclass supplies the resolved views.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public abstract class ItemFollowUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserProfileFollow;

  @NonNull
  public final TextView tvUserNameFollow;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding; the two views
   * are stored as given.
   */
  protected ItemFollowUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserProfileFollow, TextView tvUserNameFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserProfileFollow = ivUserProfileFollow;
    this.tvUserNameFollow = tvUserNameFollow;
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that have no component of their own get the app-wide
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_follow_user and returns its binding typed to this class;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view starts detached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_user, null, false, component);
  }

  public static ItemFollowUserBinding bind(@NonNull View view) {
    // Like the inflate overloads, this falls back to the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; this cast relies on the view having been inflated
    // from item_follow_user.
    return (ItemFollowUserBinding)bind(component, view, R.layout.item_follow_user);
  }
}
