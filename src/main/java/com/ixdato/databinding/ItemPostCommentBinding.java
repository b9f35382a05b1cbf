/*
 * Declares the item_post_comment binding: the commenter name view, an expandable comment text
 * view, and the binding of an included audio media-control layout. The constructor only stores
 * these. The base ViewDataBinding builds the concrete instance when an inflate or bind overload
 * passes it the item_post_comment layout id. DataBindingUtil's default component is filled in
 * where none is given.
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
import com.ixdato.util.ExpandableTextView;

public abstract class ItemPostCommentBinding extends ViewDataBinding {
  /**
   * Holds a nested binding rather than a view, so the player controls are reached through it.
   */
  @NonNull
  public final LayoutMediaControlBinding playerCommentViewAudio;

  @NonNull
  public final ExpandableTextView tvComment;

  @NonNull
  public final TextView tvCommenter;

  /**
   * Values are stored as given; the calling subclass chooses which looked-up view fills each
   * parameter.
   */
  protected ItemPostCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMediaControlBinding playerCommentViewAudio, ExpandableTextView tvComment,
      TextView tvCommenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerCommentViewAudio = playerCommentViewAudio;
    this.tvComment = tvComment;
    this.tvCommenter = tvCommenter;
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the result is detached.
    return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, null, false, component);
  }

  @NonNull
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCommentBinding>inflateInternal(inflater, R.layout.item_post_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast rests on the binding being chosen by the item_post_comment layout id.
    return (ItemPostCommentBinding)bind(component, view, R.layout.item_post_comment);
  }
}
