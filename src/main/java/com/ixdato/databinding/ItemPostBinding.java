/*
 * Declares typed references to the views of the item_post layout. These cover the post card,
 * creator header, statement texts, link preview, media pager, an included media-control layout,
 * and the rating, comment, category and share controls. The class is abstract: ViewDataBinding
 * creates the concrete instance through inflateInternal or bind using the item_post layout id, and
 * the constructor only stores the views it is handed. Each overload without a component argument
 * fills in DataBindingUtil's default component before delegating.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdato.R;
import com.ixdato.post.ui.rating.RatingBar;
import com.ixdato.user.ui.widget.UserProfile;
import com.ixdato.util.ExpandableTextView;
import com.ixdato.util.LinkPreview;
import com.ixdato.util.NestedScrollableHost;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnComments;

  @NonNull
  public final MaterialButton btnPostCategory;

  @NonNull
  public final AppCompatImageButton btnRate;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final MaterialCardView cvPost;

  @NonNull
  public final RelativeLayout flPostMain;

  @NonNull
  public final UserProfile ivPostCreator;

  @NonNull
  public final ImageButton ivPostOptions;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinkPreview lpPost;

  @NonNull
  public final NestedScrollableHost nsh;

  /**
   * Unlike the other fields this holds the binding of an included layout, so its views are reached
   * through that binding rather than directly.
   */
  @NonNull
  public final LayoutMediaControlBinding playerViewAudio;

  @NonNull
  public final ConstraintLayout postParentLL;

  @NonNull
  public final RatingBar postRatingBar;

  @NonNull
  public final ExpandableTextView tvBannerStatement;

  @NonNull
  public final TextView tvPostCreator;

  @NonNull
  public final TextView tvPostCreatorAddress;

  @NonNull
  public final ExpandableTextView tvPostStatement;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRelativeDate;

  @NonNull
  public final TextView tvShowMultimedaCount;

  @NonNull
  public final TextView tvTotalRating;

  @NonNull
  public final ViewPager2 viewPagerImagePost;

  /**
   * Views arrive in field order, not layout order, and the subclass decides which looked-up view
   * fills each parameter. Adding or removing a view means changing this signature and the subclass
   * call together.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnComments, MaterialButton btnPostCategory, AppCompatImageButton btnRate,
      ImageButton btnShare, MaterialCardView cvPost, RelativeLayout flPostMain,
      UserProfile ivPostCreator, ImageButton ivPostOptions, LinearLayout llComment,
      LinkPreview lpPost, NestedScrollableHost nsh, LayoutMediaControlBinding playerViewAudio,
      ConstraintLayout postParentLL, RatingBar postRatingBar, ExpandableTextView tvBannerStatement,
      TextView tvPostCreator, TextView tvPostCreatorAddress, ExpandableTextView tvPostStatement,
      TextView tvRate, TextView tvRelativeDate, TextView tvShowMultimedaCount,
      TextView tvTotalRating, ViewPager2 viewPagerImagePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComments = btnComments;
    this.btnPostCategory = btnPostCategory;
    this.btnRate = btnRate;
    this.btnShare = btnShare;
    this.cvPost = cvPost;
    this.flPostMain = flPostMain;
    this.ivPostCreator = ivPostCreator;
    this.ivPostOptions = ivPostOptions;
    this.llComment = llComment;
    this.lpPost = lpPost;
    this.nsh = nsh;
    this.playerViewAudio = playerViewAudio;
    this.postParentLL = postParentLL;
    this.postRatingBar = postRatingBar;
    this.tvBannerStatement = tvBannerStatement;
    this.tvPostCreator = tvPostCreator;
    this.tvPostCreatorAddress = tvPostCreatorAddress;
    this.tvPostStatement = tvPostStatement;
    this.tvRate = tvRate;
    this.tvRelativeDate = tvRelativeDate;
    this.tvShowMultimedaCount = tvShowMultimedaCount;
    this.tvTotalRating = tvTotalRating;
    this.viewPagerImagePost = viewPagerImagePost;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the post view is created detached. Callers that need the
    // parent's layout params should use the overload taking a parent.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class comes back, which is why the generic type can be
    // named here.
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only when view is the root of an item_post layout, since the returned
    // binding is chosen by that layout id.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
