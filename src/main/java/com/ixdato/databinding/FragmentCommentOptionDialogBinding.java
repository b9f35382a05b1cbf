/*
 * Gives a typed handle to the single Button in the comment option dialog layout, whose root is a
 * FrameLayout. Inflation creates the views detached and attaches them only on request. It then
 * hands the root to bind, which fails with the button's resource name if the button cannot be
 * found.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentCommentOptionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDeleteComment;

  private FragmentCommentOptionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDeleteComment) {
    this.rootView = rootView;
    this.btnDeleteComment = btnDeleteComment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent because the view is added with addView below.
    View root = inflater.inflate(R.layout.fragment_comment_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentOptionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the view if it is missing.
    int id;
    missingId: {
      id = R.id.btnDeleteComment;
      Button btnDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteComment == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentCommentOptionDialogBinding((FrameLayout) rootView, btnDeleteComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
