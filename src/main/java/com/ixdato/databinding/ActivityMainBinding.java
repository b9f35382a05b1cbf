/*
 * Holds typed references to the views of the activity_main layout: a bottom navigation bar, a
 * frame layout, a relative layout and a nested ContentMainBinding for the content area. inflate
 * creates the layout and passes the root to bind, which finds each child by ID and either returns
 * a complete binding or throws naming the first missing view. Callers reach the views through
 * public final fields and the root through getRoot.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout;

public final class ActivityMainBinding implements ViewBinding {
  private final CircularRevealCoordinatorLayout rootView;

  public final BottomNavigationView bottomNav;

  public final ContentMainBinding contentMain;

  public final FrameLayout layout;

  public final RelativeLayout rlBottomBar;

  private ActivityMainBinding(CircularRevealCoordinatorLayout rootView,
      BottomNavigationView bottomNav, ContentMainBinding contentMain,
      FrameLayout layout, RelativeLayout rlBottomBar) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.contentMain = contentMain;
    this.layout = layout;
    this.rlBottomBar = rlBottomBar;
  }

  @Override
  public CircularRevealCoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, which bind needs; the addView below does the attaching, and it throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.contentMain;
      View contentMain = ViewBindings.findChildViewById(rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The included view is bound straight away, so a missing nav_host_main inside it throws from
      // ContentMainBinding.bind before layout and rlBottomBar are checked.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rlBottomBar;
      RelativeLayout rlBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((CircularRevealCoordinatorLayout) rootView, bottomNav,
          binding_contentMain, layout, rlBottomBar);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
