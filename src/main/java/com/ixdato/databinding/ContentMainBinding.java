/*
 * Wraps the content_main layout and exposes its FragmentContainerView nav host and its
 * ConstraintLayout root. It can be inflated on its own or, as ActivityMainBinding does, bound to
 * an already inflated included view through bind.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ContentMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The container holding the navigation fragments; bind guarantees it is non-null.
   */
  public final FragmentContainerView navHostMain;

  private ContentMainBinding(ConstraintLayout rootView,
      FragmentContainerView navHostMain) {
    this.rootView = rootView;
    this.navHostMain = navHostMain;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ContentMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentMainBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.nav_host_main;
      // findChildViewById searches each child's subtree but not the root itself, so the nav host
      // may sit at any depth below the root but cannot be the root view.
      FragmentContainerView navHostMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostMain == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, navHostMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
