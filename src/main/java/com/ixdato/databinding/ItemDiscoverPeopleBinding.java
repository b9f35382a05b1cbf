/*
 * Binds the item_discover_people layout, a ConstraintLayout row, and exposes its twelve child
 * views as typed fields. These are the follow, unfollow and message buttons, two dot images, a
 * UserProfile view and six text views. The inflate overloads inflate the layout, optionally add it
 * to a parent, and pass the root to bind. bind resolves the children one at a time in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * view's resource. Only a fully resolved set of views reaches the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.user.ui.widget.UserProfile;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, since the constructor is private; the fields are final, so they
 * keep the views found at bind time.
 */
public final class ItemDiscoverPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFollowUser;

  @NonNull
  public final MaterialButton btnMessageUser;

  @NonNull
  public final MaterialButton btnUnFollowUser;

  @NonNull
  public final ImageView ivDotFirst;

  @NonNull
  public final ImageView ivDotSecond;

  @NonNull
  public final UserProfile ivUserProfileDiscover;

  @NonNull
  public final TextView tvActivityPoints;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final TextView tvUserDescription;

  @NonNull
  public final TextView tvUserFollowers;

  @NonNull
  public final TextView tvUserFollowings;

  @NonNull
  public final TextView tvUserNameConversation;

  private ItemDiscoverPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFollowUser, @NonNull MaterialButton btnMessageUser,
      @NonNull MaterialButton btnUnFollowUser, @NonNull ImageView ivDotFirst,
      @NonNull ImageView ivDotSecond, @NonNull UserProfile ivUserProfileDiscover,
      @NonNull TextView tvActivityPoints, @NonNull TextView tvUserCountry,
      @NonNull TextView tvUserDescription, @NonNull TextView tvUserFollowers,
      @NonNull TextView tvUserFollowings, @NonNull TextView tvUserNameConversation) {
    this.rootView = rootView;
    this.btnFollowUser = btnFollowUser;
    this.btnMessageUser = btnMessageUser;
    this.btnUnFollowUser = btnUnFollowUser;
    this.ivDotFirst = ivDotFirst;
    this.ivDotSecond = ivDotSecond;
    this.ivUserProfileDiscover = ivUserProfileDiscover;
    this.tvActivityPoints = tvActivityPoints;
    this.tvUserCountry = tvUserCountry;
    this.tvUserDescription = tvUserDescription;
    this.tvUserFollowers = tvUserFollowers;
    this.tvUserFollowings = tvUserFollowings;
    this.tvUserNameConversation = tvUserNameConversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent; the root is then added to parent by hand, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_discover_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the ID
    // that failed; the exception message therefore always names the first missing view in the
    // order listed here.
    missingId: {
      // Lookups run in declaration order and stop early; if btnMessageUser is missing,
      // btnFollowUser was found, the remaining ten views are never searched, and the error names
      // btnMessageUser.
      id = R.id.btnFollowUser;
      MaterialButton btnFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowUser == null) {
        break missingId;
      }

      id = R.id.btnMessageUser;
      MaterialButton btnMessageUser = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageUser == null) {
        break missingId;
      }

      id = R.id.btnUnFollowUser;
      MaterialButton btnUnFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUnFollowUser == null) {
        break missingId;
      }

      id = R.id.ivDotFirst;
      ImageView ivDotFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivDotFirst == null) {
        break missingId;
      }

      id = R.id.ivDotSecond;
      ImageView ivDotSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivDotSecond == null) {
        break missingId;
      }

      // The lookup returns the child as a UserProfile, so a view with this ID of another class
      // fails with ClassCastException rather than the missing-view exception.
      id = R.id.ivUserProfileDiscover;
      UserProfile ivUserProfileDiscover = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileDiscover == null) {
        break missingId;
      }

      id = R.id.tvActivityPoints;
      TextView tvActivityPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPoints == null) {
        break missingId;
      }

      id = R.id.tvUserCountry;
      TextView tvUserCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.tvUserDescription;
      TextView tvUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescription == null) {
        break missingId;
      }

      id = R.id.tvUserFollowers;
      TextView tvUserFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowers == null) {
        break missingId;
      }

      id = R.id.tvUserFollowings;
      TextView tvUserFollowings = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollowings == null) {
        break missingId;
      }

      // This is the last required view; passing this check means all twelve lookups succeeded.
      id = R.id.tvUserNameConversation;
      TextView tvUserNameConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameConversation == null) {
        break missingId;
      }

      // The constructor receives the twelve views in the same order as its parameters, and the
      // cast requires the bound root to be a ConstraintLayout.
      return new ItemDiscoverPeopleBinding((ConstraintLayout) rootView, btnFollowUser,
          btnMessageUser, btnUnFollowUser, ivDotFirst, ivDotSecond, ivUserProfileDiscover,
          tvActivityPoints, tvUserCountry, tvUserDescription, tvUserFollowers, tvUserFollowings,
          tvUserNameConversation);
    }
    // getResourceName returns the full package:type/entry form, such as
    // com.ixdato:id/tvUserFollowers, so the message identifies both the package and the ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
