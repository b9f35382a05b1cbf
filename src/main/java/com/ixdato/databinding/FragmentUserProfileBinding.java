/*
 * Binds the fragment_user_profile layout to one typed field per view. inflate builds the tree from
 * that layout and passes its root to bind, which resolves each required view by id in a fixed
 * order and constructs the binding only once all of them are present. The view with id
 * user_profile_management is not kept as a plain View: bind hands it to
 * FragmentUserProfileContentBinding.bind, so the nested tab and pager section is exposed as its
 * own binding object. Every field is final and set once in the private constructor, so a binding
 * reflects only the tree it was built from, and a re-inflated tree needs a fresh bind.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.util.GradientTextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers attach or show exactly the tree that the
   * public fields point into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApproachUser;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final Button btnFollowUser;

  /**
   * endMargin, marginTop and startMargin are required by bind like every other field, so removing
   * one from the layout makes bind throw even if no code reads it.
   */
  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final MaterialButton ivBtnUserProfileOptions;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final ImageView ivUserStar;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llMyRate;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final MaterialToolbar toolbarUserProfile;

  @NonNull
  public final TextView tvFollowersLabel;

  @NonNull
  public final TextView tvFollowingLabel;

  @NonNull
  public final TextView tvNoOfFollowers;

  @NonNull
  public final TextView tvNoOfFollowing;

  @NonNull
  public final TextView tvNoOfPost;

  @NonNull
  public final TextView tvPostLabel;

  @NonNull
  public final TextView tvUserAddress;

  @NonNull
  public final TextView tvUserDescription;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final GradientTextView tvUserRating;

  @NonNull
  public final ChipGroup userInterestChipGroup;

  /**
   * Holds a nested binding over the included section rather than its View; that section's root is
   * reached through userProfileManagement.getRoot().
   */
  @NonNull
  public final FragmentUserProfileContentBinding userProfileManagement;

  @NonNull
  public final View viewFollowers;

  @NonNull
  public final View viewFollowing;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApproachUser, @NonNull MaterialButton btnEditProfile,
      @NonNull Button btnFollowUser, @NonNull Guideline endMargin,
      @NonNull MaterialButton ivBtnUserProfileOptions, @NonNull ImageView ivUserProfile,
      @NonNull ImageView ivUserStar, @NonNull LinearLayout llFollow,
      @NonNull LinearLayout llMyRate, @NonNull Guideline marginTop,
      @NonNull RelativeLayout rlProgress, @NonNull Guideline startMargin,
      @NonNull MaterialToolbar toolbarUserProfile, @NonNull TextView tvFollowersLabel,
      @NonNull TextView tvFollowingLabel, @NonNull TextView tvNoOfFollowers,
      @NonNull TextView tvNoOfFollowing, @NonNull TextView tvNoOfPost,
      @NonNull TextView tvPostLabel, @NonNull TextView tvUserAddress,
      @NonNull TextView tvUserDescription, @NonNull TextView tvUserName,
      @NonNull GradientTextView tvUserRating, @NonNull ChipGroup userInterestChipGroup,
      @NonNull FragmentUserProfileContentBinding userProfileManagement,
      @NonNull View viewFollowers, @NonNull View viewFollowing) {
    this.rootView = rootView;
    this.btnApproachUser = btnApproachUser;
    this.btnEditProfile = btnEditProfile;
    this.btnFollowUser = btnFollowUser;
    this.endMargin = endMargin;
    this.ivBtnUserProfileOptions = ivBtnUserProfileOptions;
    this.ivUserProfile = ivUserProfile;
    this.ivUserStar = ivUserStar;
    this.llFollow = llFollow;
    this.llMyRate = llMyRate;
    this.marginTop = marginTop;
    this.rlProgress = rlProgress;
    this.startMargin = startMargin;
    this.toolbarUserProfile = toolbarUserProfile;
    this.tvFollowersLabel = tvFollowersLabel;
    this.tvFollowingLabel = tvFollowingLabel;
    this.tvNoOfFollowers = tvNoOfFollowers;
    this.tvNoOfFollowing = tvNoOfFollowing;
    this.tvNoOfPost = tvNoOfPost;
    this.tvPostLabel = tvPostLabel;
    this.tvUserAddress = tvUserAddress;
    this.tvUserDescription = tvUserDescription;
    this.tvUserName = tvUserName;
    this.tvUserRating = tvUserRating;
    this.userInterestChipGroup = userInterestChipGroup;
    this.userProfileManagement = userProfileManagement;
    this.viewFollowers = viewFollowers;
    this.viewFollowing = viewFollowing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout params
    // until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent still supplies
    // layout params, and the add is done by hand below, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException, so a
    // caller that wants attachment must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so on any break id names exactly the view that
    // was missing. The checks run top to bottom and stop at the first gap, so one call reports
    // only one missing view.
    missingId: {
      id = R.id.btnApproachUser;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. Its result is cast to the variable's type, so a view of another class under that id
      // throws ClassCastException.
      Button btnApproachUser = ViewBindings.findChildViewById(rootView, id);
      if (btnApproachUser == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      MaterialButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnFollowUser;
      Button btnFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUser == null) {
        break missingId;
      }

      id = R.id.endMargin;
      Guideline endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.ivBtnUserProfileOptions;
      MaterialButton ivBtnUserProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnUserProfileOptions == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      ImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.ivUserStar;
      ImageView ivUserStar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserStar == null) {
        break missingId;
      }

      id = R.id.llFollow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.llMyRate;
      LinearLayout llMyRate = ViewBindings.findChildViewById(rootView, id);
      if (llMyRate == null) {
        break missingId;
      }

      id = R.id.marginTop;
      Guideline marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.startMargin;
      Guideline startMargin = ViewBindings.findChildViewById(rootView, id);
      if (startMargin == null) {
        break missingId;
      }

      id = R.id.toolbarUserProfile;
      MaterialToolbar toolbarUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserProfile == null) {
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

      id = R.id.tvNoOfFollowers;
      TextView tvNoOfFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfFollowers == null) {
        break missingId;
      }

      id = R.id.tvNoOfFollowing;
      TextView tvNoOfFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfFollowing == null) {
        break missingId;
      }

      id = R.id.tvNoOfPost;
      TextView tvNoOfPost = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfPost == null) {
        break missingId;
      }

      id = R.id.tvPostLabel;
      TextView tvPostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLabel == null) {
        break missingId;
      }

      id = R.id.tvUserAddress;
      TextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tvUserDescription;
      TextView tvUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescription == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRating;
      GradientTextView tvUserRating = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRating == null) {
        break missingId;
      }

      id = R.id.userInterestChipGroup;
      ChipGroup userInterestChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInterestChipGroup == null) {
        break missingId;
      }

      // This id is spelled user_profile_management while the field is userProfileManagement, so a
      // layout change must keep the resource id, not the field name.
      id = R.id.user_profile_management;
      View userProfileManagement = ViewBindings.findChildViewById(rootView, id);
      if (userProfileManagement == null) {
        break missingId;
      }
      // The nested bind runs before viewFollowers and viewFollowing are checked. It throws on its
      // own if tabLayoutProfile or viewPagerProfile is absent inside the section, or if the
      // section's root is not a ConstraintLayout. That exception escapes directly and skips the
      // message built below.
      FragmentUserProfileContentBinding binduserProfileManagement = FragmentUserProfileContentBinding.bind(userProfileManagement);

      id = R.id.viewFollowers;
      View viewFollowers = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowers == null) {
        break missingId;
      }

      id = R.id.viewFollowing;
      View viewFollowing = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowing == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root element to
      // be a ConstraintLayout; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, btnApproachUser,
          btnEditProfile, btnFollowUser, endMargin, ivBtnUserProfileOptions, ivUserProfile,
          ivUserStar, llFollow, llMyRate, marginTop, rlProgress, startMargin, toolbarUserProfile,
          tvFollowersLabel, tvFollowingLabel, tvNoOfFollowers, tvNoOfFollowing, tvNoOfPost,
          tvPostLabel, tvUserAddress, tvUserDescription, tvUserName, tvUserRating,
          userInterestChipGroup, binduserProfileManagement, viewFollowers, viewFollowing);
    }
    // Example: if every view through tvUserName exists but tvUserRating does not, id still holds
    // R.id.tvUserRating and getResourceName yields a name ending in id/tvUserRating. The message
    // ends with that name, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
