/*
 * Declares the item_post_category binding: typed references to the category image and name views,
 * plus two bindable variables, a category item and a view model. The getters read the protected
 * fields directly. The setters are abstract, so the concrete class can record each change and
 * request a rebind. Inflate and bind overloads delegate to ViewDataBinding with the
 * item_post_category layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.post.ui.postCategory.PostCategoryItem;
import com.ixdato.post.ui.postCategory.PostCategoryViewModel;

public abstract class ItemPostCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPostCategory;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Written only through the subclass setters; the getter returns the last value set, which is
   * null before any setter runs.
   */
  @Bindable
  protected PostCategoryItem mCategory;

  @Bindable
  protected PostCategoryViewModel mViewModel;

  protected ItemPostCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPostCategory, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostCategory = ivPostCategory;
    this.tvCategoryName = tvCategoryName;
  }

  /**
   * Implementations decide whether a change triggers a rebind; the getters below never do.
   */
  public abstract void setCategory(@Nullable PostCategoryItem category);

  @Nullable
  public PostCategoryItem getCategory() {
    return mCategory;
  }

  public abstract void setViewModel(@Nullable PostCategoryViewModel viewModel);

  @Nullable
  public PostCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPostCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created detached; with no parent, no parent layout params are applied.
    return ViewDataBinding.<ItemPostCategoryBinding>inflateInternal(inflater, R.layout.item_post_category, null, false, component);
  }

  @NonNull
  public static ItemPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCategoryBinding>inflateInternal(inflater, R.layout.item_post_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is selected by the item_post_category layout id, which the cast relies
    // on.
    return (ItemPostCategoryBinding)bind(component, view, R.layout.item_post_category);
  }
}
