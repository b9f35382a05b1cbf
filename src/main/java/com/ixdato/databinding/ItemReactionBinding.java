/*
 * Typed handles for the image and three text views of a reaction item layout, plus a bindable
 * Reaction variable named chat, with static factories that inflate or bind R.layout.item_reaction
 * through the data binding runtime. The Reaction is kept in mChat and read through getChat.
 * setChat is abstract so a concrete binding can store the value and schedule view updates itself.
 * Factories without a component use DataBindingUtil's default and delegate to the deprecated
 * overloads.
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
import com.ixdato.message.data.Reaction;

public abstract class ItemReactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvTapToRemove;

  @NonNull
  public final TextView tvUserFullName;

  /**
   * Read by the layout's expressions. It may be null and is written only through setChat.
   */
  @Bindable
  protected Reaction mChat;

  protected ItemReactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemImage, TextView tvReact, TextView tvTapToRemove, TextView tvUserFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
    this.tvReact = tvReact;
    this.tvTapToRemove = tvTapToRemove;
    this.tvUserFullName = tvUserFullName;
  }

  /**
   * null is accepted; an implementation is expected to request a rebind rather than write views
   * immediately.
   */
  public abstract void setChat(@Nullable Reaction chat);

  @Nullable
  public Reaction getChat() {
    return mChat;
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root leaves attachToRoot without effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReactionBinding>inflateInternal(inflater, R.layout.item_reaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemReactionBinding>inflateInternal(inflater, R.layout.item_reaction, null, false, component);
  }

  public static ItemReactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReactionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_reaction layout or the cast fails.
    return (ItemReactionBinding)bind(component, view, R.layout.item_reaction);
  }
}
