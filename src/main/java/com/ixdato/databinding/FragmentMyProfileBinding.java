/*
 * Connects the views of the fragment_my_profile layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up each of the twenty child views by ID in a fixed order and stops at the
 * first one that is absent. Only when every lookup succeeds does bind call the private
 * constructor, which stores the root and each child in final fields. The instance holds those
 * references and nothing else, and nothing is shared between instances.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.util.ExpandableTextView;
import com.ixdato.util.GradientTextView;
import com.google.android.material.chip.ChipGroup;

/**
 * Has no setters, so every reference is fixed at construction and a binding stays tied to the
 * single view tree it was built from; inflate or bind again to get one for a new tree.
 */
public final class FragmentMyProfileBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CoordinatorLayout
   * rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final ImageView ivBtnEditProfile;

  @NonNull
  public final ImageView ivBtnProfileOptions;

  @NonNull
  public final ImageView ivMyUserProfile;

  @NonNull
  public final ImageView ivUserStar;

  @NonNull
  public final ChipGroup myInterestChipGroup;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView tvFollowersLabel;

  @NonNull
  public final TextView tvFollowingLabel;

  @NonNull
  public final TextView tvMyAddress;

  /**
   * Typed as the app's own ExpandableTextView, so the layout element with this ID must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvMyDescription;

  @NonNull
  public final GradientTextView tvMyRating;

  @NonNull
  public final TextView tvMyUserName;

  @NonNull
  public final TextView tvNoOfMyFollowers;

  @NonNull
  public final TextView tvNoOfMyFollowing;

  @NonNull
  public final TextView tvNoOfMyPost;

  @NonNull
  public final TextView tvPostLabel;

  @NonNull
  public final View viewMyFollowers;

  @NonNull
  public final View viewMyFollowings;

  private FragmentMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline endMargin, @NonNull ImageView ivBtnEditProfile,
      @NonNull ImageView ivBtnProfileOptions, @NonNull ImageView ivMyUserProfile,
      @NonNull ImageView ivUserStar, @NonNull ChipGroup myInterestChipGroup,
      @NonNull Guideline startMargin, @NonNull Guideline topMargin,
      @NonNull TextView tvFollowersLabel, @NonNull TextView tvFollowingLabel,
      @NonNull TextView tvMyAddress, @NonNull ExpandableTextView tvMyDescription,
      @NonNull GradientTextView tvMyRating, @NonNull TextView tvMyUserName,
      @NonNull TextView tvNoOfMyFollowers, @NonNull TextView tvNoOfMyFollowing,
      @NonNull TextView tvNoOfMyPost, @NonNull TextView tvPostLabel, @NonNull View viewMyFollowers,
      @NonNull View viewMyFollowings) {
    this.rootView = rootView;
    this.endMargin = endMargin;
    this.ivBtnEditProfile = ivBtnEditProfile;
    this.ivBtnProfileOptions = ivBtnProfileOptions;
    this.ivMyUserProfile = ivMyUserProfile;
    this.ivUserStar = ivUserStar;
    this.myInterestChipGroup = myInterestChipGroup;
    this.startMargin = startMargin;
    this.topMargin = topMargin;
    this.tvFollowersLabel = tvFollowersLabel;
    this.tvFollowingLabel = tvFollowingLabel;
    this.tvMyAddress = tvMyAddress;
    this.tvMyDescription = tvMyDescription;
    this.tvMyRating = tvMyRating;
    this.tvMyUserName = tvMyUserName;
    this.tvNoOfMyFollowers = tvNoOfMyFollowers;
    this.tvNoOfMyFollowing = tvNoOfMyFollowing;
    this.tvNoOfMyPost = tvNoOfMyPost;
    this.tvPostLabel = tvPostLabel;
    this.viewMyFollowers = viewMyFollowers;
    this.viewMyFollowings = viewMyFollowings;
  }

  /**
   * Returns the same object on every call: the view passed to bind, or the one inflate created.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root get no container to build
   * LayoutParams from; use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so bind receives the layout's own root;
    // inflating with attach set to true would return the parent instead. Passing the parent still
    // lets the inflater build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    // With attachToParent true the parent must be non-null, since a null parent makes the addView
    // call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the code past the block knows
    // which view was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, while full
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.endMargin;
      // findChildViewById searches below rootView; a view with this ID elsewhere in the window
      // does not satisfy the lookup.
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.ivBtnEditProfile;
      ImageView ivBtnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnEditProfile == null) {
        break missingId;
      }

      id = R.id.ivBtnProfileOptions;
      ImageView ivBtnProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnProfileOptions == null) {
        break missingId;
      }

      id = R.id.ivMyUserProfile;
      ImageView ivMyUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivMyUserProfile == null) {
        break missingId;
      }

      id = R.id.ivUserStar;
      ImageView ivUserStar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserStar == null) {
        break missingId;
      }

      id = R.id.myInterestChipGroup;
      ChipGroup myInterestChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (myInterestChipGroup == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.topMargin;
      Guideline topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tvFollowersLabel;
      TextView tvFollowersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersLabel == null) {
        break missingId;
      }

      id = R.id.tvFollowingLabel;
      TextView tvFollowingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingLabel == null) {
        break missingId;
      }

      // Lookups stop at the first null: if both tvMyAddress and tvMyRating are absent, id still
      // holds R.id.tvMyAddress when the block is left, so only that view is reported.
      id = R.id.tvMyAddress;
      TextView tvMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAddress == null) {
        break missingId;
      }

      id = R.id.tvMyDescription;
      ExpandableTextView tvMyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDescription == null) {
        break missingId;
      }

      id = R.id.tvMyRating;
      GradientTextView tvMyRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRating == null) {
        break missingId;
      }

      id = R.id.tvMyUserName;
      TextView tvMyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyUserName == null) {
        break missingId;
      }

      id = R.id.tvNoOfMyFollowers;
      TextView tvNoOfMyFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfMyFollowers == null) {
        break missingId;
      }

      id = R.id.tvNoOfMyFollowing;
      TextView tvNoOfMyFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfMyFollowing == null) {
        break missingId;
      }

      id = R.id.tvNoOfMyPost;
      TextView tvNoOfMyPost = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfMyPost == null) {
        break missingId;
      }

      id = R.id.tvPostLabel;
      TextView tvPostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLabel == null) {
        break missingId;
      }

      id = R.id.viewMyFollowers;
      View viewMyFollowers = ViewBindings.findChildViewById(rootView, id);
      if (viewMyFollowers == null) {
        break missingId;
      }

      id = R.id.viewMyFollowings;
      View viewMyFollowings = ViewBindings.findChildViewById(rootView, id);
      if (viewMyFollowings == null) {
        break missingId;
      }

      // Requires the bound root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all twenty lookups have passed.
      return new FragmentMyProfileBinding((CoordinatorLayout) rootView, endMargin,
          ivBtnEditProfile, ivBtnProfileOptions, ivMyUserProfile, ivUserStar, myInterestChipGroup,
          startMargin, topMargin, tvFollowersLabel, tvFollowingLabel, tvMyAddress, tvMyDescription,
          tvMyRating, tvMyUserName, tvNoOfMyFollowers, tvNoOfMyFollowing, tvNoOfMyPost,
          tvPostLabel, viewMyFollowers, viewMyFollowings);
    }
    // Turns the int ID into its full resource name, of the form package:id/endMargin when the
    // first lookup fails, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails outright instead of returning a partly filled binding, which is what keeps every
    // public field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
