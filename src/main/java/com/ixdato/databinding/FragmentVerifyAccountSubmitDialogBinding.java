/*
 * Binds the fragment_verify_account_submit_dialog layout to four typed views: the btnOk button,
 * the ivIconSuccess image and two text labels. inflate turns the layout into a view tree and
 * passes its root to bind. bind resolves the views one by one and returns a binding only if all
 * four exist under a ConstraintLayout root; otherwise it throws, naming the first absent id.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentVerifyAccountSubmitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivIconSuccess;

  /**
   * labelReportThanks is required by bind like every other field, so dropping it from this layout
   * breaks binding even if no code sets its text.
   */
  @NonNull
  public final TextView labelReportThanks;

  @NonNull
  public final TextView labelVerifyAccount;

  private FragmentVerifyAccountSubmitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ImageView ivIconSuccess,
      @NonNull TextView labelReportThanks, @NonNull TextView labelVerifyAccount) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivIconSuccess = ivIconSuccess;
    this.labelReportThanks = labelReportThanks;
    this.labelVerifyAccount = labelVerifyAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAccountSubmitDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout params
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountSubmitDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify_account_submit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountSubmitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order btnOk, ivIconSuccess, labelReportThanks, labelVerifyAccount.
    // Reordering the checks changes which id a broken layout reports when several are missing.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivIconSuccess;
      ImageView ivIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSuccess == null) {
        break missingId;
      }

      id = R.id.labelReportThanks;
      TextView labelReportThanks = ViewBindings.findChildViewById(rootView, id);
      if (labelReportThanks == null) {
        break missingId;
      }

      id = R.id.labelVerifyAccount;
      TextView labelVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (labelVerifyAccount == null) {
        break missingId;
      }

      return new FragmentVerifyAccountSubmitDialogBinding((ConstraintLayout) rootView, btnOk,
          ivIconSuccess, labelReportThanks, labelVerifyAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
