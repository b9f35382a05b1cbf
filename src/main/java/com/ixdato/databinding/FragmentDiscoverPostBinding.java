/*
 * Binds the discover-post layout, exposing a fragment container, a divider, a category list and a
 * toolbar alongside the ConstraintLayout root. inflate builds the tree and passes the root to
 * bind. bind resolves the four children by id in declaration order. It either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.util.DividerView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDiscoverPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FragmentContainerView, which callers fill with fragments through a FragmentManager using its
   * id; this binding only holds the reference.
   */
  @NonNull
  public final FragmentContainerView containerDiscoverPost;

  @NonNull
  public final DividerView dvHome;

  @NonNull
  public final RecyclerView rvPostCategory;

  @NonNull
  public final MaterialToolbar toolbarDiscoverPost;

  private FragmentDiscoverPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerDiscoverPost, @NonNull DividerView dvHome,
      @NonNull RecyclerView rvPostCategory, @NonNull MaterialToolbar toolbarDiscoverPost) {
    this.rootView = rootView;
    this.containerDiscoverPost = containerDiscoverPost;
    this.dvHome = dvHome;
    this.rvPostCategory = rvPostCategory;
    this.toolbarDiscoverPost = toolbarDiscoverPost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added to it. When attachToParent is true, addView attaches the root, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverPostBinding bind(@NonNull View rootView) {
    int id;
    // If containerDiscoverPost is found but dvHome is not, the block exits with id equal to
    // R.id.dvHome, and the remaining two lookups are skipped.
    missingId: {
      id = R.id.containerDiscoverPost;
      FragmentContainerView containerDiscoverPost = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscoverPost == null) {
        break missingId;
      }

      id = R.id.dvHome;
      DividerView dvHome = ViewBindings.findChildViewById(rootView, id);
      if (dvHome == null) {
        break missingId;
      }

      id = R.id.rvPostCategory;
      RecyclerView rvPostCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvPostCategory == null) {
        break missingId;
      }

      id = R.id.toolbarDiscoverPost;
      MaterialToolbar toolbarDiscoverPost = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDiscoverPost == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentDiscoverPostBinding((ConstraintLayout) rootView, containerDiscoverPost,
          dvHome, rvPostCategory, toolbarDiscoverPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
