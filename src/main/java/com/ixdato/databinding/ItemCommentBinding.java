/*
 * Abstract data-binding base for the item_comment layout that exposes the comment row's views,
 * including an optional nested media-control binding. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_comment, which
 * return the concrete binding class for that layout. The overloads without a component argument
 * substitute DataBindingUtil's default component. The constructor forwards the component, root and
 * observable field count to ViewDataBinding and keeps the views it is given.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.util.DividerView;
import com.ixdato.util.ExpandableTextView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final DividerView dvComment;

  @NonNull
  public final ImageView ivCommentItemProfile;

  @NonNull
  public final ImageButton ivCommentOptions;

  /**
   * May be null because ItemCommentBindingImpl binds the included player only when its view was
   * found in the inflated layout; callers must check before use.
   */
  @Nullable
  public final LayoutMediaControlBinding playerCommentViewAudio;

  @NonNull
  public final ExpandableTextView tvCommentItemComment;

  @NonNull
  public final TextView tvCommentItemDate;

  @NonNull
  public final TextView tvCommentItemName;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DividerView dvComment, ImageView ivCommentItemProfile, ImageButton ivCommentOptions,
      LayoutMediaControlBinding playerCommentViewAudio, ExpandableTextView tvCommentItemComment,
      TextView tvCommentItemDate, TextView tvCommentItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvComment = dvComment;
    this.ivCommentItemProfile = ivCommentItemProfile;
    this.ivCommentOptions = ivCommentOptions;
    this.playerCommentViewAudio = playerCommentViewAudio;
    this.tvCommentItemComment = tvCommentItemComment;
    this.tvCommentItemDate = tvCommentItemDate;
    this.tvCommentItemName = tvCommentItemName;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component, so this call and the
    // deprecated one share a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_comment, attaching it to root only when attachToRoot
    // is true, and returns the binding cast to ItemCommentBinding.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup and gets no parent layout params.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_comment, whose ID lets
    // ViewDataBinding choose the matching implementation.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
