/*
 * Declares the profile image and the name text of the item_chat_favourite row. All inflate and
 * bind overloads go through the data-binding library with this layout fixed. There is no bound
 * variable, so callers fill both views directly. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for R.layout.item_chat_favourite.
 */
public abstract class ItemChatFavouriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserProfileFavConversation;

  @NonNull
  public final TextView tvUserNameFavConversation;

  /**
   * The final fields are set only here, so a binding always refers to the same two views.
   */
  protected ItemChatFavouriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserProfileFavConversation, TextView tvUserNameFavConversation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserProfileFavConversation = ivUserProfileFavConversation;
    this.tvUserNameFavConversation = tvUserNameFavConversation;
  }

  @NonNull
  public static ItemChatFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths inflate item_chat_favourite the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id fixed.
    return ViewDataBinding.<ItemChatFavouriteBinding>inflateInternal(inflater, R.layout.item_chat_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ItemChatFavouriteBinding>inflateInternal(inflater, R.layout.item_chat_favourite, null, false, component);
  }

  public static ItemChatFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatFavouriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id passed here decides which binding class
    // is built.
    return (ItemChatFavouriteBinding)bind(component, view, R.layout.item_chat_favourite);
  }
}
