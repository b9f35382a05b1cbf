/*
 * Holds the views of the discover-user layout: an empty-state group with its text, a progress bar,
 * a user list and a swipe-refresh view. bind resolves all five children below the given root and
 * constructs the binding only after that. Code using these fields can therefore assume they are
 * non-null; inflate only creates the tree and delegates to bind.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentDiscoverUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNoUser;

  @NonNull
  public final ProgressBar pbUser;

  @NonNull
  public final RecyclerView rvDiscoverUsers;

  @NonNull
  public final SwipeRefreshLayout srlDiscover;

  @NonNull
  public final TextView tvNoUser;

  private FragmentDiscoverUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoUser, @NonNull ProgressBar pbUser,
      @NonNull RecyclerView rvDiscoverUsers, @NonNull SwipeRefreshLayout srlDiscover,
      @NonNull TextView tvNoUser) {
    this.rootView = rootView;
    this.llNoUser = llNoUser;
    this.pbUser = pbUser;
    this.rvDiscoverUsers = rvDiscoverUsers;
    this.srlDiscover = srlDiscover;
    this.tvNoUser = tvNoUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned root is detached, and its XML layout_width and layout_height are not
    // applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView below does the attaching, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matches the field order. A missing pbUser, for instance, leaves id at
    // R.id.pbUser and skips rvDiscoverUsers, srlDiscover and tvNoUser.
    missingId: {
      id = R.id.llNoUser;
      LinearLayout llNoUser = ViewBindings.findChildViewById(rootView, id);
      if (llNoUser == null) {
        break missingId;
      }

      id = R.id.pbUser;
      ProgressBar pbUser = ViewBindings.findChildViewById(rootView, id);
      if (pbUser == null) {
        break missingId;
      }

      id = R.id.rvDiscoverUsers;
      RecyclerView rvDiscoverUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscoverUsers == null) {
        break missingId;
      }

      id = R.id.srlDiscover;
      SwipeRefreshLayout srlDiscover = ViewBindings.findChildViewById(rootView, id);
      if (srlDiscover == null) {
        break missingId;
      }

      id = R.id.tvNoUser;
      TextView tvNoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNoUser == null) {
        break missingId;
      }

      // At this point all five locals are non-null; the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentDiscoverUserBinding((ConstraintLayout) rootView, llNoUser, pbUser,
          rvDiscoverUsers, srlDiscover, tvNoUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind are not forced to catch it, and a
    // missing view fails at binding time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
