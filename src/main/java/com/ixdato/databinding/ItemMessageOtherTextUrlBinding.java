/*
 * Holds typed references to every view in the item_message_other_text_url layout, plus the Message
 * it is bound to. A subclass maps the inflated tree into these fields through the protected
 * constructor and implements setChat. The static inflate and bind methods obtain that subclass
 * through ViewDataBinding for R.layout.item_message_other_text_url and return it as this type. The
 * reply area, link preview and message body are exposed as separate fields.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.message.data.Message;
import com.ixdato.util.LinkPreview;

public abstract class ItemMessageOtherTextUrlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final ImageView ivReplyImg;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final ImageView ivUserProfileChatOther;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinkPreview lp;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final TextView tvForwarded;

  /**
   * This is not a plain view but the binding of the included message layout, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutMsgViewOtherBinding tvMessage;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvReplyTo;

  @NonNull
  public final TextView tvReplyToMessage;

  @NonNull
  public final TextView tvReplyType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserFullName;

  /**
   * Bindable message returned by getChat; it is null until a subclass's setChat assigns it.
   */
  @Bindable
  protected Message mChat;

  /**
   * The long parameter list must line up, in order, with the views the subclass pulls from its
   * slots. Swapping two arguments of the same type would compile and store the wrong view.
   */
  protected ItemMessageOtherTextUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clReply, FrameLayout flMsg, ImageView ivReplyImg,
      ImageView ivUserProfile, ImageView ivUserProfileChatOther, LinearLayout llMain,
      LinearLayout llMessage, LinkPreview lp, Barrier rightBarrier, TextView tvForwarded,
      LayoutMsgViewOtherBinding tvMessage, TextView tvReact, TextView tvReplyTo,
      TextView tvReplyToMessage, TextView tvReplyType, TextView tvTime, TextView tvUserFullName) {
    // The local field count is passed upward; the subclass gives 0, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clReply = clReply;
    this.flMsg = flMsg;
    this.ivReplyImg = ivReplyImg;
    this.ivUserProfile = ivUserProfile;
    this.ivUserProfileChatOther = ivUserProfileChatOther;
    this.llMain = llMain;
    this.llMessage = llMessage;
    this.lp = lp;
    this.rightBarrier = rightBarrier;
    this.tvForwarded = tvForwarded;
    this.tvMessage = tvMessage;
    this.tvReact = tvReact;
    this.tvReplyTo = tvReplyTo;
    this.tvReplyToMessage = tvReplyToMessage;
    this.tvReplyType = tvReplyType;
    this.tvTime = tvTime;
    this.tvUserFullName = tvUserFullName;
  }

  public abstract void setChat(@Nullable Message chat);

  /**
   * Returns the field as last assigned by setChat.
   */
  @Nullable
  public Message getChat() {
    return mChat;
  }

  @NonNull
  public static ItemMessageOtherTextUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherTextUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when asked, and returns the binding created
    // for it.
    return ViewDataBinding.<ItemMessageOtherTextUrlBinding>inflateInternal(inflater, R.layout.item_message_other_text_url, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherTextUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Follows the same path with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageOtherTextUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is inflated detached and has no parent layout params.
    return ViewDataBinding.<ItemMessageOtherTextUrlBinding>inflateInternal(inflater, R.layout.item_message_other_text_url, null, false, component);
  }

  public static ItemMessageOtherTextUrlBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageOtherTextUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id to this type.
    return (ItemMessageOtherTextUrlBinding)bind(component, view, R.layout.item_message_other_text_url);
  }
}
