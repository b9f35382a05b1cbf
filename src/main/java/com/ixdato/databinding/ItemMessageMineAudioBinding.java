/*
 * Declares typed fields for the item_message_mine_audio layout on the data binding base class. The
 * fields are a nested LayoutMediaControlBinding for an embedded media control, an upload progress
 * indicator, and three TextViews. The inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout's ID, and the bind overloads go through ViewDataBinding.bind. The overloads
 * that lack a component argument supply DataBindingUtil.getDefaultComponent(). The fields are
 * assigned only through the protected constructor by a subclass.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ItemMessageMineAudioBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is a whole binding object, so its own views are reached through
   * it rather than directly on this class.
   */
  @NonNull
  public final LayoutMediaControlBinding playerViewAudioChatMine;

  /**
   * LinearProgressIndicator comes from the Material Components library, so the layout's view with
   * this ID must be that type.
   */
  @NonNull
  public final LinearProgressIndicator pvAudioUploadStatus;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvTime;

  /**
   * Every view, including the nested binding, is passed in already resolved; only the component,
   * the root and the local field count go to ViewDataBinding.
   */
  protected ItemMessageMineAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMediaControlBinding playerViewAudioChatMine,
      LinearProgressIndicator pvAudioUploadStatus, TextView tvForwarded, TextView tvReact,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerViewAudioChatMine = playerViewAudioChatMine;
    this.pvAudioUploadStatus = pvAudioUploadStatus;
    this.tvForwarded = tvForwarded;
    this.tvReact = tvReact;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMessageMineAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageMineAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_message_mine_audio, including its embedded control, and
    // returns the binding cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_mine_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageMineAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageMineAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_mine_audio, null, false, component);
  }

  public static ItemMessageMineAudioBinding bind(@NonNull View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageMineAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_message_mine_audio.
    return (ItemMessageMineAudioBinding)bind(component, view, R.layout.item_message_mine_audio);
  }
}
