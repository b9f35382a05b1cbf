/*
 * Binds the fragment_notification layout: a RecyclerView, a SwipeRefreshLayout, a ProgressBar and
 * a LinearLayout, each reached through a typed field. Inflate builds the tree and defers to bind,
 * which looks up the four children in order, builds the binding only if all are present, and
 * otherwise throws naming the first missing ID. Fields are final, so an instance never changes
 * after bind returns.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the element with this ID must be one; a different class makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llNoNotification;

  @NonNull
  public final ProgressBar pbNotification;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout srlNotifications;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoNotification, @NonNull ProgressBar pbNotification,
      @NonNull RecyclerView rvNotifications, @NonNull SwipeRefreshLayout srlNotifications) {
    this.rootView = rootView;
    this.llNoNotification = llNoNotification;
    this.pbNotification = pbNotification;
    this.rvNotifications = rvNotifications;
    this.srlNotifications = srlNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root LayoutParams from that parent while
    // keeping the return value the layout's own root; attaching happens only below.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: if pbNotification and rvNotifications are both missing, id
    // still holds R.id.pbNotification and only that view is named.
    missingId: {
      id = R.id.llNoNotification;
      LinearLayout llNoNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNoNotification == null) {
        break missingId;
      }

      id = R.id.pbNotification;
      ProgressBar pbNotification = ViewBindings.findChildViewById(rootView, id);
      if (pbNotification == null) {
        break missingId;
      }

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.srlNotifications;
      SwipeRefreshLayout srlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (srlNotifications == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; another root type throws
      // ClassCastException here even though all four children were found.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, llNoNotification,
          pbNotification, rvNotifications, srlNotifications);
    }
    // Converts the int ID into a package:id/name string so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
