/*
 * Binds the fragment_report_post layout: a ConstraintLayout root with an acknowledge button, two
 * images and two labels, each kept in a final field. inflate creates the view tree and passes its
 * root to bind. bind searches the children in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws, naming the first child it could not find.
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

public final class FragmentReportPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAcknowledge;

  @NonNull
  public final ImageView ivPostReport;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView labelReportReason;

  @NonNull
  public final TextView labelReportReasonTag;

  /**
   * Private so every instance passes through bind's checks.
   */
  private FragmentReportPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAcknowledge, @NonNull ImageView ivPostReport, @NonNull ImageView ivWarning,
      @NonNull TextView labelReportReason, @NonNull TextView labelReportReasonTag) {
    this.rootView = rootView;
    this.btnAcknowledge = btnAcknowledge;
    this.ivPostReport = ivPostReport;
    this.ivWarning = ivWarning;
    this.labelReportReason = labelReportReason;
    this.labelReportReasonTag = labelReportReasonTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached below only on request, so the return value is always this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_report_post, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btnAcknowledge, ivPostReport, ivWarning, labelReportReason,
    // labelReportReasonTag; if both images are missing, the error names only ivPostReport, because
    // the search stops at the first failure.
    missingId: {
      id = R.id.btnAcknowledge;
      Button btnAcknowledge = ViewBindings.findChildViewById(rootView, id);
      if (btnAcknowledge == null) {
        break missingId;
      }

      id = R.id.ivPostReport;
      ImageView ivPostReport = ViewBindings.findChildViewById(rootView, id);
      if (ivPostReport == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.labelReportReason;
      TextView labelReportReason = ViewBindings.findChildViewById(rootView, id);
      if (labelReportReason == null) {
        break missingId;
      }

      id = R.id.labelReportReasonTag;
      TextView labelReportReasonTag = ViewBindings.findChildViewById(rootView, id);
      if (labelReportReasonTag == null) {
        break missingId;
      }

      // Only reached when all five views exist; the root cast expects a ConstraintLayout.
      return new FragmentReportPostBinding((ConstraintLayout) rootView, btnAcknowledge,
          ivPostReport, ivWarning, labelReportReason, labelReportReasonTag);
    }
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
