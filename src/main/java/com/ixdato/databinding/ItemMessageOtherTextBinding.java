/*
 * Declares the typed view holder for the item_message_other_text layout and the Message it
 * displays. A subclass supplies setChat and the update logic. The static inflate and bind methods
 * obtain that subclass through ViewDataBinding for this layout and return it cast to this type.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.message.data.Message;

public abstract class ItemMessageOtherTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplyImg;

  @NonNull
  public final ImageView ivUserProfileChatOther;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final View msgDivider;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvReplyTo;

  @NonNull
  public final TextView tvReplyToMessage;

  @NonNull
  public final TextView tvUserChatOther;

  @NonNull
  public final TextView tvUserFullName;

  /**
   * Bindable message returned by getChat. Only a subclass's setChat assigns it, so it stays null
   * until then.
   */
  @Bindable
  protected Message mChat;

  /**
   * Stores the view references that the subclass extracted from the inflated tree. The arguments
   * must arrive in this parameter order; swapping two views of the same type would still compile
   * but hold the wrong view.
   */
  protected ItemMessageOtherTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReplyImg, ImageView ivUserProfileChatOther, LinearLayout llMessage, View msgDivider,
      TextView tvForwarded, TextView tvReact, TextView tvReplyTo, TextView tvReplyToMessage,
      TextView tvUserChatOther, TextView tvUserFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplyImg = ivReplyImg;
    this.ivUserProfileChatOther = ivUserProfileChatOther;
    this.llMessage = llMessage;
    this.msgDivider = msgDivider;
    this.tvForwarded = tvForwarded;
    this.tvReact = tvReact;
    this.tvReplyTo = tvReplyTo;
    this.tvReplyToMessage = tvReplyToMessage;
    this.tvUserChatOther = tvUserChatOther;
    this.tvUserFullName = tvUserFullName;
  }

  public abstract void setChat(@Nullable Message chat);

  @Nullable
  public Message getChat() {
    return mChat;
  }

  @NonNull
  public static ItemMessageOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_message_other_text under root, attaching only when attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.<ItemMessageOtherTextBinding>inflateInternal(inflater, R.layout.item_message_other_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<ItemMessageOtherTextBinding>inflateInternal(inflater, R.layout.item_message_other_text, null, false, component);
  }

  public static ItemMessageOtherTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOtherTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id and casts it to this
    // type.
    return (ItemMessageOtherTextBinding)bind(component, view, R.layout.item_message_other_text);
  }
}
