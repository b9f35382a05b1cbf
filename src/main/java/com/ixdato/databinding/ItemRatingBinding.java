/*
 * Holds typed references to the profile image, rating container and three text views of the rating
 * row layout, and offers static factories that inflate or bind R.layout.item_rating through the
 * data binding runtime. It declares no bindable variable, and the constructor assigns the fields
 * once. Non-deprecated overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which call inflateInternal or bind.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public abstract class ItemRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserProfileRating;

  @NonNull
  public final LinearLayout llRateUser;

  @NonNull
  public final TextView tvUserNameRating;

  @NonNull
  public final TextView tvUserRating;

  @NonNull
  public final TextView tvUserRatingTag;

  /**
   * _localFieldCount tells the runtime how many observable fields to track for this layout.
   */
  protected ItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserProfileRating, LinearLayout llRateUser, TextView tvUserNameRating,
      TextView tvUserRating, TextView tvUserRatingTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserProfileRating = ivUserProfileRating;
    this.llRateUser = llRateUser;
    this.tvUserNameRating = tvUserNameRating;
    this.tvUserRating = tvUserRating;
    this.tvUserRatingTag = tvUserRatingTag;
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, a null root makes attachToRoot irrelevant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRatingBinding>inflateInternal(inflater, R.layout.item_rating, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and carries no parent layout params.
    return ViewDataBinding.<ItemRatingBinding>inflateInternal(inflater, R.layout.item_rating, null, false, component);
  }

  public static ItemRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_rating layout for the cast to succeed.
    return (ItemRatingBinding)bind(component, view, R.layout.item_rating);
  }
}
