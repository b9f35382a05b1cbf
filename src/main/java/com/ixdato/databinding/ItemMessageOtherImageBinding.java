/*
 * Abstract data binding for item_message_other_image. It exposes two image views, five text views
 * and one bindable Message in mChat. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A subclass maps the views,
 * passes them to the constructor and implements setChat, which decides whether a new message
 * triggers a rebind.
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
import com.ixdato.message.data.Message;

public abstract class ItemMessageOtherImageBinding extends ViewDataBinding {
  /**
   * Message for this row; only setChat in a subclass writes it, and getChat returns null before
   * that.
   */
  @Bindable
  protected Message mChat;

  @NonNull
  public final ImageView ivItemMessageOther;

  @NonNull
  public final ImageView ivUserProfileChatOther;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserChatOther;

  @NonNull
  public final TextView tvUserFullName;

  /**
   * The subclass supplies each view after finding it in the inflated layout; _localFieldCount sets
   * how many observable fields ViewDataBinding watches.
   */
  protected ItemMessageOtherImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemMessageOther, ImageView ivUserProfileChatOther, TextView tvForwarded,
      TextView tvReact, TextView tvTime, TextView tvUserChatOther, TextView tvUserFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemMessageOther = ivItemMessageOther;
    this.ivUserProfileChatOther = ivUserProfileChatOther;
    this.tvForwarded = tvForwarded;
    this.tvReact = tvReact;
    this.tvTime = tvTime;
    this.tvUserChatOther = tvUserChatOther;
    this.tvUserFullName = tvUserFullName;
  }

  /**
   * Implementations store the message in mChat; whether the views refresh depends on that
   * implementation.
   */
  public abstract void setChat(@Nullable Message chat);

  @Nullable
  public Message getChat() {
    return mChat;
  }

  @NonNull
  public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemMessageOtherImageBinding>inflateInternal(inflater, R.layout.item_message_other_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageOtherImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root returns the layout detached, with no layout params from a container.
    return ViewDataBinding.<ItemMessageOtherImageBinding>inflateInternal(inflater, R.layout.item_message_other_image, null, false, component);
  }

  public static ItemMessageOtherImageBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMessageOtherImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_message_other_image, since the
    // binding returned depends on that layout id.
    return (ItemMessageOtherImageBinding)bind(component, view, R.layout.item_message_other_image);
  }
}
