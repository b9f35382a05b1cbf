/*
 * Wraps the modal_bottom_sheet_cancel_post layout: a ConstraintLayout root with a title TextView
 * and three buttons, btnContinueEditing, btnDiscard and btnSaveDraft. inflate creates the views,
 * optionally attaches them, and passes the root to bind. bind finds all four children or throws
 * naming the first one missing. The returned holder's fields are final, so it keeps those views
 * for its lifetime.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ModalBottomSheetCancelPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueEditing;

  @NonNull
  public final Button btnDiscard;

  @NonNull
  public final Button btnSaveDraft;

  @NonNull
  public final TextView txtTitle;

  private ModalBottomSheetCancelPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueEditing, @NonNull Button btnDiscard, @NonNull Button btnSaveDraft,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnContinueEditing = btnContinueEditing;
    this.btnDiscard = btnDiscard;
    this.btnSaveDraft = btnSaveDraft;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetCancelPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetCancelPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done below, so a null parent is
    // allowed when not attaching.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_cancel_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetCancelPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnContinueEditing, btnDiscard, btnSaveDraft, txtTitle, and each
    // sets id first. If btnDiscard and txtTitle are both absent, the break at btnDiscard leaves id
    // on it, so only btnDiscard is reported.
    missingId: {
      id = R.id.btnContinueEditing;
      Button btnContinueEditing = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueEditing == null) {
        break missingId;
      }

      id = R.id.btnDiscard;
      Button btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.btnSaveDraft;
      Button btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast fails if the layout root is
      // not a ConstraintLayout.
      return new ModalBottomSheetCancelPostBinding((ConstraintLayout) rootView, btnContinueEditing,
          btnDiscard, btnSaveDraft, txtTitle);
    }
    // Reached only by a break, with id still holding the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
