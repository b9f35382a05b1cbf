/*
 * Declares typed fields for the item_image_button layout, an ImageButton and a FrameLayout, on the
 * data binding base class. The inflate overloads lead to ViewDataBinding.inflateInternal with this
 * layout's ID. The bind overloads lead to ViewDataBinding.bind. The overloads that take no
 * component substitute DataBindingUtil.getDefaultComponent(). The fields are set only by the
 * protected constructor, which ItemImageButtonBindingImpl calls with the views it resolves.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public abstract class ItemImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAddTheme;

  @NonNull
  public final FrameLayout flItemRoot;

  /**
   * The ImageButton and FrameLayout arrive already resolved; the base class gets the component,
   * the root and the local field count.
   */
  protected ItemImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnAddTheme, FrameLayout flItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTheme = btnAddTheme;
    this.flItemRoot = flItemRoot;
  }

  @NonNull
  public static ItemImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_image_button and returns its binding cast to this type;
    // attachToRoot controls adding it to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_image_button, null, false, component);
  }

  public static ItemImageButtonBinding bind(@NonNull View view) {
    // Falls back to the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_image_button.
    return (ItemImageButtonBinding)bind(component, view, R.layout.item_image_button);
  }
}
