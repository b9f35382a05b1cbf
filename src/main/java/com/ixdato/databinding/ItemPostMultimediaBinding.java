/*
 * Exposes the views of a post media item: an image, a progress bar and a media PlayerView. It
 * provides static factories that inflate R.layout.item_post_multimedia or bind an existing view of
 * it. All inflate variants reach inflateInternal with the layout id. Those without a component
 * first fetch DataBindingUtil.getDefaultComponent(). The fields are final and assigned only
 * through the protected constructor, in field-name order.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Data-binding base for R.layout.item_post_multimedia.
 */
public abstract class ItemPostMultimediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPostItem;

  @NonNull
  public final ProgressBar pbVv;

  /**
   * A PlayerView from the ExoPlayer UI library. This binding only holds the reference.
   */
  @NonNull
  public final PlayerView vvPost;

  /**
   * Takes pbVv before vvPost, alphabetically. A subclass whose slots follow layout order must
   * reorder them when calling this.
   */
  protected ItemPostMultimediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPostItem, ProgressBar pbVv, PlayerView vvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostItem = ivPostItem;
    this.pbVv = pbVv;
    this.vvPost = vvPost;
  }

  @NonNull
  public static ItemPostMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostMultimediaBinding>inflateInternal(inflater, R.layout.item_post_multimedia, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate: the root is not attached, and its layout parameters are not taken from
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attachToRoot, with the same layout id as the other overloads.
    return ViewDataBinding.<ItemPostMultimediaBinding>inflateInternal(inflater, R.layout.item_post_multimedia, null, false, component);
  }

  public static ItemPostMultimediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostMultimediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast of the binding found for this layout id, so the view must come from
    // item_post_multimedia.
    return (ItemPostMultimediaBinding)bind(component, view, R.layout.item_post_multimedia);
  }
}
