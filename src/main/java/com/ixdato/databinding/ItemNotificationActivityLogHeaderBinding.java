/*
 * Exposes the single header text view of the item_notification_activity_log_header layout as a
 * data-binding object. Every inflate and bind overload ends in ViewDataBinding, which inflates or
 * wraps the view and returns the binding for this layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component, while the deprecated ones let the caller
 * pass one.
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

public abstract class ItemNotificationActivityLogHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNotificationActivityLog;

  /**
   * The local field count tells the ViewDataBinding base how many observable fields to track; the
   * value comes from whichever subclass calls this.
   */
  protected ItemNotificationActivityLogHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNotificationActivityLog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotificationActivityLog = tvNotificationActivityLog;
  }

  @NonNull
  public static ItemNotificationActivityLogHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationActivityLogHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with a null parent and attach set to false, so the header view is returned
    // detached.
    return ViewDataBinding.<ItemNotificationActivityLogHeaderBinding>inflateInternal(inflater, R.layout.item_notification_activity_log_header, null, false, component);
  }

  @NonNull
  public static ItemNotificationActivityLogHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationActivityLogHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationActivityLogHeaderBinding>inflateInternal(inflater, R.layout.item_notification_activity_log_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationActivityLogHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationActivityLogHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding returned is chosen by this layout id.
    return (ItemNotificationActivityLogHeaderBinding)bind(component, view, R.layout.item_notification_activity_log_header);
  }
}
