/*
 * Declares the single TextView field of the item_message_box layout on the data binding base
 * class. The inflate overloads route to ViewDataBinding.inflateInternal with this layout's ID. The
 * bind overloads route to ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and its field is set only through
 * the protected constructor by a subclass that has resolved the view.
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

public abstract class ItemMessageBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageBoxDate;

  /**
   * The TextView arrives already resolved; the other arguments go unchanged to ViewDataBinding.
   */
  protected ItemMessageBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageBoxDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageBoxDate = tvMessageBoxDate;
  }

  @NonNull
  public static ItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_message_box and returns its binding cast to this type;
    // attachToRoot decides whether it joins root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_box, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned view is detached with unresolved layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_message_box, null, false, component);
  }

  public static ItemMessageBoxBinding bind(@NonNull View view) {
    // Matches the inflate overloads by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_message_box.
    return (ItemMessageBoxBinding)bind(component, view, R.layout.item_message_box);
  }
}
