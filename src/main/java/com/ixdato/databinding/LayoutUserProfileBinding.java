/*
 * Wraps the layout_user_profile layout: a ConstraintLayout root holding an ImageView ivUserProfile
 * and a GradientTextViewTwin ivIsTwin. bind looks up both children in a fixed order and throws
 * naming the first one missing. Otherwise it returns a holder whose final fields keep those views.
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
import com.ixdato.util.GradientTextViewTwin;

public final class LayoutUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientTextViewTwin ivIsTwin;

  @NonNull
  public final ImageView ivUserProfile;

  private LayoutUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientTextViewTwin ivIsTwin, @NonNull ImageView ivUserProfile) {
    this.rootView = rootView;
    this.ivIsTwin = ivIsTwin;
    this.ivUserProfile = ivUserProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id pointing at the view that was
    // not found. For example, if both children are missing, the first lookup breaks and the
    // message names ivIsTwin only.
    missingId: {
      id = R.id.ivIsTwin;
      GradientTextViewTwin ivIsTwin = ViewBindings.findChildViewById(rootView, id);
      if (ivIsTwin == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      ImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // Returning from inside the block skips the throw, which is reached only through a break.
      return new LayoutUserProfileBinding((ConstraintLayout) rootView, ivIsTwin, ivUserProfile);
    }
    // getResourceName turns the numeric id still held in id into its resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
