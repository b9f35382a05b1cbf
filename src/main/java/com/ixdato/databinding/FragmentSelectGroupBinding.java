/*
 * Binds fragment_select_group, a ConstraintLayout root with a floating create button, a progress
 * bar, a RecyclerView, a search field and a material toolbar. inflate creates the view tree and
 * hands its root to bind. bind looks up the five children in order and constructs the binding only
 * when every one is present. A missing child ends the search with a NullPointerException naming
 * that child.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSelectGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnCreateGroup;

  @NonNull
  public final ProgressBar pbSearchUsers;

  @NonNull
  public final RecyclerView rvCreateGroup;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView; the view in the layout must
   * be the AppCompat type or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchView searchUsersSv;

  @NonNull
  public final MaterialToolbar toolbarCreateGroup;

  /**
   * Private; bind is the only path to an instance, so all fields are non-null.
   */
  private FragmentSelectGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnCreateGroup, @NonNull ProgressBar pbSearchUsers,
      @NonNull RecyclerView rvCreateGroup, @NonNull SearchView searchUsersSv,
      @NonNull MaterialToolbar toolbarCreateGroup) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.pbSearchUsers = pbSearchUsers;
    this.rvCreateGroup = rvCreateGroup;
    this.searchUsersSv = searchUsersSv;
    this.toolbarCreateGroup = toolbarCreateGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; attaching happens only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is btnCreateGroup, pbSearchUsers, rvCreateGroup, searchUsersSv, toolbarCreateGroup; if
    // the button and progress bar are found but the RecyclerView is not, id equals
    // R.id.rvCreateGroup at the throw and the remaining two are not searched.
    missingId: {
      id = R.id.btnCreateGroup;
      FloatingActionButton btnCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.pbSearchUsers;
      ProgressBar pbSearchUsers = ViewBindings.findChildViewById(rootView, id);
      if (pbSearchUsers == null) {
        break missingId;
      }

      id = R.id.rvCreateGroup;
      RecyclerView rvCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvCreateGroup == null) {
        break missingId;
      }

      id = R.id.searchUsersSv;
      SearchView searchUsersSv = ViewBindings.findChildViewById(rootView, id);
      if (searchUsersSv == null) {
        break missingId;
      }

      id = R.id.toolbarCreateGroup;
      MaterialToolbar toolbarCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCreateGroup == null) {
        break missingId;
      }

      // Reached only when all five views exist; the cast expects a ConstraintLayout root.
      return new FragmentSelectGroupBinding((ConstraintLayout) rootView, btnCreateGroup,
          pbSearchUsers, rvCreateGroup, searchUsersSv, toolbarCreateGroup);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
