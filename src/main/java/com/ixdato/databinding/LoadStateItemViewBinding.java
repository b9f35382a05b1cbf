/*
 * Declares the data-binding holder for the load_state_item_view layout, exposing errorMsg,
 * progressBar and retryButton. Every factory method hands the layout id and a binding component to
 * ViewDataBinding, which builds the instance. Overloads without a component pass DataBindingUtil's
 * default. Being abstract, the class is not instantiated here; the returned object is whatever
 * subclass the data binding runtime maps to this layout.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public abstract class LoadStateItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button retryButton;

  /**
   * The superclass receives the component, the root view and the count of local observable fields.
   * The three views arrive already found.
   */
  protected LoadStateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsg, ProgressBar progressBar, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @NonNull
  public static LoadStateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload below takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadStateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.load_state_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadStateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadStateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the views are created detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.load_state_item_view, null, false, component);
  }

  public static LoadStateItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadStateItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind, which works from the layout id. The cast
    // assumes that layout maps to this type.
    return (LoadStateItemViewBinding)bind(component, view, R.layout.load_state_item_view);
  }
}
