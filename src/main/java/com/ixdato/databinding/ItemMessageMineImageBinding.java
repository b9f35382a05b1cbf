/*
 * Binds the item_message_mine_image layout to a data-binding object that exposes its image, upload
 * progress bar and three text views as fields, plus one nullable Message held in mChat. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. The versions without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass maps the views, passes
 * them to the constructor and implements setChat.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ItemMessageMineImageBinding extends ViewDataBinding {
  /**
   * Message shown by this row; only a subclass's setChat writes it, and getChat returns null until
   * a message has been set.
   */
  @Bindable
  protected Message mChat;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final LinearProgressIndicator pvImageUploadStatus;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass finds each view in the inflated layout and passes it here; _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ItemMessageMineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemImage, LinearProgressIndicator pvImageUploadStatus, TextView tvForwarded,
      TextView tvReact, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemImage = ivItemImage;
    this.pvImageUploadStatus = pvImageUploadStatus;
    this.tvForwarded = tvForwarded;
    this.tvReact = tvReact;
    this.tvTime = tvTime;
  }

  public abstract void setChat(@Nullable Message chat);

  @Nullable
  public Message getChat() {
    return mChat;
  }

  @NonNull
  public static ItemMessageMineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageMineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true; otherwise root only
    // supplies layout params, and the caller attaches the view later.
    return ViewDataBinding.<ItemMessageMineImageBinding>inflateInternal(inflater, R.layout.item_message_mine_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageMineImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageMineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view of the layout gets no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<ItemMessageMineImageBinding>inflateInternal(inflater, R.layout.item_message_mine_image, null, false, component);
  }

  public static ItemMessageMineImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMessageMineImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_message_mine_image, since the binding
    // returned is chosen by that layout id.
    return (ItemMessageMineImageBinding)bind(component, view, R.layout.item_message_mine_image);
  }
}
