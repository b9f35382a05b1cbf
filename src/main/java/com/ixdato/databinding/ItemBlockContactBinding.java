/*
 * Declares the four typed views of the item_block_contact row: an unblock button, a profile image
 * and two text views. Every inflate and bind overload goes through the data-binding library with
 * this layout fixed. The layout has no variables, so there is no setter and callers fill the views
 * directly. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

/**
 * Data-binding base for R.layout.item_block_contact.
 */
public abstract class ItemBlockContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnblock;

  @NonNull
  public final ImageView ivProfileBlockedUser;

  @NonNull
  public final TextView tvTagBlockedContact;

  @NonNull
  public final TextView tvUserNameBlockedUser;

  /**
   * The fields are final and set only here, so a binding always refers to the views it was built
   * with.
   */
  protected ItemBlockContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnblock, ImageView ivProfileBlockedUser, TextView tvTagBlockedContact,
      TextView tvUserNameBlockedUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnblock = btnUnblock;
    this.ivProfileBlockedUser = ivProfileBlockedUser;
    this.tvTagBlockedContact = tvTagBlockedContact;
    this.tvUserNameBlockedUser = tvUserNameBlockedUser;
  }

  @NonNull
  public static ItemBlockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths inflate item_block_contact the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the layout id fixed.
    return ViewDataBinding.<ItemBlockContactBinding>inflateInternal(inflater, R.layout.item_block_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ItemBlockContactBinding>inflateInternal(inflater, R.layout.item_block_contact, null, false, component);
  }

  public static ItemBlockContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockContactBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id passed here decides which binding class
    // is built.
    return (ItemBlockContactBinding)bind(component, view, R.layout.item_block_contact);
  }
}
