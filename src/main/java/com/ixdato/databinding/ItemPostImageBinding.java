/*
 * Exposes the two image views of a post image item and the static ways to obtain the binding:
 * inflate R.layout.item_post_image with or without a parent, or bind a view already inflated from
 * it. Each inflate path ends in inflateInternal with the layout id. The overloads without a
 * component look up DataBindingUtil.getDefaultComponent() first. The protected constructor is the
 * only place the view fields are assigned, and the subclass decides which scanned view goes to
 * which field.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

/**
 * Data-binding base for R.layout.item_post_image.
 */
public abstract class ItemPostImageBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The implementation supplies it from slot 2 of its view array.
   */
  @NonNull
  public final ImageView ivOverlayPlayBtn;

  @NonNull
  public final ImageView ivPostImageItem;

  /**
   * Parameters are ordered by field name, so ivOverlayPlayBtn comes first even though its slot
   * number is higher.
   */
  protected ItemPostImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOverlayPlayBtn, ImageView ivPostImageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOverlayPlayBtn = ivOverlayPlayBtn;
    this.ivPostImageItem = ivPostImageItem;
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so all parent-aware inflation funnels into one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<ItemPostImageBinding>inflateInternal(inflater, R.layout.item_post_image, null, false, component);
  }

  public static ItemPostImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id through ViewDataBinding.bind and casts it to this type.
    return (ItemPostImageBinding)bind(component, view, R.layout.item_post_image);
  }
}
