/*
 * Binds the fragment_report_issue layout, a ConstraintLayout root holding a divider, two labels, a
 * RecyclerView and a toolbar, and keeps each as a final field. inflate builds the view tree and
 * hands it to bind, which finds the five children in a fixed order. bind constructs the binding
 * only when all five are present. A missing child stops the search and raises a
 * NullPointerException naming that child, so one call reports at most one missing id.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.util.DividerView;

public final class FragmentReportIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView dvReportIssue;

  @NonNull
  public final TextView labelReportIssue;

  @NonNull
  public final TextView labelReportIssueTag;

  @NonNull
  public final RecyclerView rvIssues;

  @NonNull
  public final Toolbar toolbarIssue;

  /**
   * Private; bind is its only caller, so every field is non-null once an instance exists.
   */
  private FragmentReportIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView dvReportIssue, @NonNull TextView labelReportIssue,
      @NonNull TextView labelReportIssueTag, @NonNull RecyclerView rvIssues,
      @NonNull Toolbar toolbarIssue) {
    this.rootView = rootView;
    this.dvReportIssue = dvReportIssue;
    this.labelReportIssue = labelReportIssue;
    this.labelReportIssueTag = labelReportIssueTag;
    this.rvIssues = rvIssues;
    this.toolbarIssue = toolbarIssue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the layout's own root is returned; the optional attach
    // to parent follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIssueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so when a break leaves the block id still names the view
    // that was missing; for example, if the divider and both labels are found but rvIssues is not,
    // id holds R.id.rvIssues when control reaches the throw.
    missingId: {
      id = R.id.dvReportIssue;
      DividerView dvReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (dvReportIssue == null) {
        break missingId;
      }

      id = R.id.labelReportIssue;
      TextView labelReportIssue = ViewBindings.findChildViewById(rootView, id);
      if (labelReportIssue == null) {
        break missingId;
      }

      id = R.id.labelReportIssueTag;
      TextView labelReportIssueTag = ViewBindings.findChildViewById(rootView, id);
      if (labelReportIssueTag == null) {
        break missingId;
      }

      id = R.id.rvIssues;
      RecyclerView rvIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvIssues == null) {
        break missingId;
      }

      id = R.id.toolbarIssue;
      Toolbar toolbarIssue = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIssue == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentReportIssueBinding((ConstraintLayout) rootView, dvReportIssue,
          labelReportIssue, labelReportIssueTag, rvIssues, toolbarIssue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
