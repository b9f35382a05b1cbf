/*
 * Holds the views of one item_member row inside a ConstraintLayout root: a remove button, an admin
 * label, a name text and a profile image. Views come from either inflate overload, which call
 * bind, or from bind called directly on an existing view. bind checks the four IDs in a fixed
 * order and creates the binding only when all are present. All fields are final, so any instance
 * always holds the views it was bound with.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageButton, so the view behind R.id.ibRemove must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatImageButton ibRemove;

  @NonNull
  public final TextView labelIsAdmin;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final ImageView memberProfile;

  private ItemMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibRemove, @NonNull TextView labelIsAdmin,
      @NonNull TextView memberName, @NonNull ImageView memberProfile) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
    this.labelIsAdmin = labelIsAdmin;
    this.memberName = memberName;
    this.memberProfile = memberProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params until addView below.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block works as a shared failure exit. For example, if memberName is missing,
    // ibRemove and labelIsAdmin resolve, id becomes R.id.memberName, and the memberProfile lookup
    // is skipped.
    missingId: {
      id = R.id.ibRemove;
      // The result is cast to the declared type, so a view with this ID of another class throws a
      // ClassCastException instead of the missing-view error.
      AppCompatImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.labelIsAdmin;
      // labelIsAdmin and memberName are both TextViews and are told apart only by their IDs.
      TextView labelIsAdmin = ViewBindings.findChildViewById(rootView, id);
      if (labelIsAdmin == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.memberProfile;
      ImageView memberProfile = ViewBindings.findChildViewById(rootView, id);
      if (memberProfile == null) {
        break missingId;
      }

      // The cast expects the root of item_member to be a ConstraintLayout.
      return new ItemMemberBinding((ConstraintLayout) rootView, ibRemove, labelIsAdmin, memberName,
          memberProfile);
    }
    // The message names only the first missing ID, in the order ibRemove, labelIsAdmin,
    // memberName, memberProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
