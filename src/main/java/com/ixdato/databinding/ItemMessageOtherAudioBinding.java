/*
 * Abstract data binding for item_message_other_audio. It exposes a profile image, four text views
 * and a nested LayoutMediaControlBinding for the audio player controls. Unlike the image bindings,
 * it declares no bindable variable, so any data reaches the views only through these fields. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * versions that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. A subclass maps the views and passes them to the constructor.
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

public abstract class ItemMessageOtherAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserProfileChatOther;

  /**
   * A binding object for an included layout, not a view; the player's own controls are reached
   * through it.
   */
  @NonNull
  public final LayoutMediaControlBinding playerViewAudioChatOther;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserFullName;

  /**
   * Called by the subclass with views it found in the inflated layout; _localFieldCount is the
   * number of observable fields ViewDataBinding tracks.
   */
  protected ItemMessageOtherAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserProfileChatOther, LayoutMediaControlBinding playerViewAudioChatOther,
      TextView tvForwarded, TextView tvReact, TextView tvTime, TextView tvUserFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserProfileChatOther = ivUserProfileChatOther;
    this.playerViewAudioChatOther = playerViewAudioChatOther;
    this.tvForwarded = tvForwarded;
    this.tvReact = tvReact;
    this.tvTime = tvTime;
    this.tvUserFullName = tvUserFullName;
  }

  @NonNull
  public static ItemMessageOtherAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one last set with DataBindingUtil.setDefaultComponent, possibly
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageOtherAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true; otherwise the caller must
    // attach it.
    return ViewDataBinding.<ItemMessageOtherAudioBinding>inflateInternal(inflater, R.layout.item_message_other_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageOtherAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemMessageOtherAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return ViewDataBinding.<ItemMessageOtherAudioBinding>inflateInternal(inflater, R.layout.item_message_other_audio, null, false, component);
  }

  public static ItemMessageOtherAudioBinding bind(@NonNull View view) {
    // Wraps a view that already exists; it does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemMessageOtherAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_message_other_audio, since the binding is chosen by
    // that layout id.
    return (ItemMessageOtherAudioBinding)bind(component, view, R.layout.item_message_other_audio);
  }
}
