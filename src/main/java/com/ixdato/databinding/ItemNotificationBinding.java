/*
 * Declares the four views of the notification row as public final fields. It also supplies the
 * static entry points that either inflate R.layout.item_notification or bind a view already
 * inflated from it. Every inflate overload ends in inflateInternal with that layout id. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(). A concrete
 * subclass calls the protected constructor with the views it found, so each field is set exactly
 * once.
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

/**
 * Data-binding base for R.layout.item_notification.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final View bgNotificationView;

  @NonNull
  public final ImageView ivUserProfileNotification;

  @NonNull
  public final TextView tvNotificationDescription;

  @NonNull
  public final TextView tvNotificationTimeStamp;

  /**
   * Parameters follow the field names in alphabetical order, not their position in the layout. The
   * subclass must pass its slots in this order.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgNotificationView, ImageView ivUserProfileNotification,
      TextView tvNotificationDescription, TextView tvNotificationTimeStamp) {
    // _localFieldCount is passed on to ViewDataBinding unchanged. ItemNotificationBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgNotificationView = bgNotificationView;
    this.ivUserProfileNotification = ivUserProfileNotification;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTimeStamp = tvNotificationTimeStamp;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload, so every inflation with a parent reaches
    // inflateInternal by one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated detached (null parent, attachToRoot false). The caller
    // must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    // For a view already inflated from item_notification. The default component is looked up here
    // and then passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the result is cast to this
    // type.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
