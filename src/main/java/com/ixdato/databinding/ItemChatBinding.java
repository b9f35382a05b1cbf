/*
 * Declares the six typed views of an item_chat conversation row, among them a MessageUserProfile
 * and a divider, plus a chat variable of type ChatParticipants. Every inflate and bind overload
 * ends in the data-binding library with this layout fixed, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). What setChat does with the value is decided by the
 * subclass, while getChat only returns the stored field.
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
import com.ixdato.message.data.ChatParticipants;
import com.ixdato.message.ui.widget.MessageUserProfile;

/**
 * Data-binding base for R.layout.item_chat. ChatViewHolder fills the views itself; the chat
 * variable is only stored.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icMute;

  @NonNull
  public final MessageUserProfile ivUserProfileConversation;

  @NonNull
  public final TextView tvRecentMessage;

  @NonNull
  public final TextView tvRecentMessageTimeStamp;

  @NonNull
  public final TextView tvUserNameConversation;

  /**
   * Written only through the subclass's setChat; null until then.
   */
  @Bindable
  protected ChatParticipants mChat;

  /**
   * Each view argument is already resolved from the layout, and the subclass picks each one from
   * its slot by id.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icMute, MessageUserProfile ivUserProfileConversation,
      TextView tvRecentMessage, TextView tvRecentMessageTimeStamp,
      TextView tvUserNameConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icMute = icMute;
    this.ivUserProfileConversation = ivUserProfileConversation;
    this.tvRecentMessage = tvRecentMessage;
    this.tvRecentMessageTimeStamp = tvRecentMessageTimeStamp;
    this.tvUserNameConversation = tvUserNameConversation;
  }

  public abstract void setChat(@Nullable ChatParticipants chat);

  @Nullable
  public ChatParticipants getChat() {
    return mChat;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths inflate item_chat the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id fixed.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  public static ItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id passed here decides which binding class
    // is built.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
