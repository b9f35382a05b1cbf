/*
 * Binds the layout_message_user_profile layout: a ConstraintLayout root, also exposed as
 * clMessageUserProfile, with four image views for a camera icon, two participant images and an
 * online-status indicator. The inflate overloads create the view unattached, add it to the parent
 * if requested, and delegate to bind. bind checks the four children in turn and builds the binding
 * only when all are present; otherwise it throws with the name of the first missing one.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class LayoutMessageUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMessageUserProfile;

  @NonNull
  public final ImageView ivCameraIcon;

  @NonNull
  public final ImageView ivParticipant;

  @NonNull
  public final ImageView ivParticipantSecond;

  @NonNull
  public final ImageView ivUserOnlineStatus;

  private LayoutMessageUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMessageUserProfile, @NonNull ImageView ivCameraIcon,
      @NonNull ImageView ivParticipant, @NonNull ImageView ivParticipantSecond,
      @NonNull ImageView ivUserOnlineStatus) {
    this.rootView = rootView;
    this.clMessageUserProfile = clMessageUserProfile;
    this.ivCameraIcon = ivCameraIcon;
    this.ivParticipant = ivParticipant;
    this.ivParticipantSecond = ivParticipantSecond;
    this.ivUserOnlineStatus = ivUserOnlineStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so any attaching comes from addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_message_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search id is set to the view being looked for, so the break carries that id out
    // of the block. If ivCameraIcon and ivParticipant are found but ivParticipantSecond is not,
    // the exception names ivParticipantSecond and ivUserOnlineStatus is not searched.
    missingId: {
      // The root is cast rather than searched, so clMessageUserProfile cannot be missing. It is
      // the same object as rootView, and a non-ConstraintLayout root throws ClassCastException
      // here before any lookup.
      ConstraintLayout clMessageUserProfile = (ConstraintLayout) rootView;

      id = R.id.ivCameraIcon;
      ImageView ivCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraIcon == null) {
        break missingId;
      }

      id = R.id.ivParticipant;
      ImageView ivParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipant == null) {
        break missingId;
      }

      id = R.id.ivParticipantSecond;
      ImageView ivParticipantSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipantSecond == null) {
        break missingId;
      }

      id = R.id.ivUserOnlineStatus;
      ImageView ivUserOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineStatus == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView for getRoot and once as
      // clMessageUserProfile.
      return new LayoutMessageUserProfileBinding((ConstraintLayout) rootView,
          clMessageUserProfile, ivCameraIcon, ivParticipant, ivParticipantSecond,
          ivUserOnlineStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
