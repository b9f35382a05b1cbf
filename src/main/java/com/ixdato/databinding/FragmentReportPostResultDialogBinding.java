/*
 * Binds fragment_report_post_result_dialog, a ConstraintLayout root with a success icon and a
 * thanks label. inflate creates the views and hands the root to bind. bind looks up both children
 * and builds the binding only if both are present, and otherwise throws a NullPointerException
 * naming the missing one.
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

public final class FragmentReportPostResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconSuccess;

  @NonNull
  public final TextView labelReportThanks;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private FragmentReportPostResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconSuccess, @NonNull TextView labelReportThanks) {
    this.rootView = rootView;
    this.ivIconSuccess = ivIconSuccess;
    this.labelReportThanks = labelReportThanks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPostResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPostResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; attachToParent true then
    // adds it to a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_report_post_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPostResultDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Two lookups in order; if ivIconSuccess is found but labelReportThanks is not, id equals
    // R.id.labelReportThanks at the throw, and the message names that view.
    missingId: {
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentReportPostResultDialogBinding((ConstraintLayout) rootView, ivIconSuccess,
          labelReportThanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
