/*
 * Abstract data-binding base for the item_country layout that exposes two text views, one for the
 * country and one for its phone code. The static inflate and bind overloads all reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_country, which return the concrete
 * subclass. The overloads without a component use DataBindingUtil's default component.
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

public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryTv;

  @NonNull
  public final TextView phoneCodeTv;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countryTv, TextView phoneCodeTv) {
    // Passes the component, root and observable field count through to ViewDataBinding before
    // storing the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.countryTv = countryTv;
    this.phoneCodeTv = phoneCodeTv;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_country, attaching to root only when attachToRoot is true, and
    // returns the binding typed as ItemCountryBinding.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the new root is detached and gets no parent layout params.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.item_country; the layout ID tells ViewDataBinding which
    // implementation to build before the cast.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
