/*
 * Wraps the selected file item layout, with a ConstraintLayout root holding a remove button and a
 * preview image, as a view binding with no data variables. inflate builds the tree and passes it
 * to bind. bind looks the two children up in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ItemSelectedFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibRemoveSelectedFile;

  @NonNull
  public final ImageView ivSelectedFile;

  private ItemSelectedFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibRemoveSelectedFile, @NonNull ImageView ivSelectedFile) {
    this.rootView = rootView;
    this.ibRemoveSelectedFile = ibRemoveSelectedFile;
    this.ivSelectedFile = ivSelectedFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and applied manually below, so the returned binding always wraps this
    // item's root.
    View root = inflater.inflate(R.layout.item_selected_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFileBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to that view's id; if both are missing,
    // ibRemoveSelectedFile is the one reported.
    missingId: {
      id = R.id.ibRemoveSelectedFile;
      ImageButton ibRemoveSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveSelectedFile == null) {
        break missingId;
      }

      // Reached only after the remove button was found.
      id = R.id.ivSelectedFile;
      ImageView ivSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedFile == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new ItemSelectedFileBinding((ConstraintLayout) rootView, ibRemoveSelectedFile,
          ivSelectedFile);
    }
    // Converts the failing id to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
