/*
 * Binds the ConstraintLayout root of item_mention_user to a profile ImageView and a name TextView.
 * Both inflate methods inflate the layout detached, optionally add it to the parent, and pass it
 * to bind. bind looks up the two children in order and either returns a fully populated binding or
 * throws with the ID of the first missing child.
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

public final class ItemMentionUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserProfileMention;

  @NonNull
  public final TextView tvUserNameMention;

  private ItemMentionUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserProfileMention, @NonNull TextView tvUserNameMention) {
    this.rootView = rootView;
    this.ivUserProfileMention = ivUserProfileMention;
    this.tvUserNameMention = tvUserNameMention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent argument only supplies layout params here.
    View root = inflater.inflate(R.layout.item_mention_user, parent, false);
    // Needs a non-null parent when true; the one-argument inflate passes null with false and skips
    // this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentionUserBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id already set to its ID, so the message after the block can
    // name it.
    missingId: {
      id = R.id.ivUserProfileMention;
      ImageView ivUserProfileMention = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileMention == null) {
        break missingId;
      }

      // Runs only if the profile image was found; if both are missing, only ivUserProfileMention
      // is reported.
      id = R.id.tvUserNameMention;
      TextView tvUserNameMention = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameMention == null) {
        break missingId;
      }

      // The cast expects the root of item_mention_user to be a ConstraintLayout; any other type
      // throws a ClassCastException.
      return new ItemMentionUserBinding((ConstraintLayout) rootView, ivUserProfileMention,
          tvUserNameMention);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
