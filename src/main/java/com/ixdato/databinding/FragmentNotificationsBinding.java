/*
 * Gives typed access to the fragment_notifications layout's MaterialToolbar, TabLayout and
 * ViewPager2. Inflating passes the new root to bind, which checks the three IDs in order and
 * returns a binding only when all are found; otherwise it throws with the first missing ID's name.
 * The fields are set once and never change, so each binding belongs to one view tree.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The tab strip and the pager are held as separate fields; nothing in this class links them, so
   * any linking is up to the caller.
   */
  @NonNull
  public final TabLayout tabLayoutNotifications;

  @NonNull
  public final MaterialToolbar toolbarNotification;

  @NonNull
  public final ViewPager2 viewPagerNotifications;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutNotifications, @NonNull MaterialToolbar toolbarNotification,
      @NonNull ViewPager2 viewPagerNotifications) {
    this.rootView = rootView;
    this.tabLayoutNotifications = tabLayoutNotifications;
    this.toolbarNotification = toolbarNotification;
    this.viewPagerNotifications = viewPagerNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand so bind gets the layout root rather than the parent;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing tab strip is the one reported even if the toolbar or pager is
      // also missing.
      id = R.id.tabLayoutNotifications;
      TabLayout tabLayoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNotifications == null) {
        break missingId;
      }

      id = R.id.toolbarNotification;
      MaterialToolbar toolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotification == null) {
        break missingId;
      }

      id = R.id.viewPagerNotifications;
      ViewPager2 viewPagerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNotifications == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, tabLayoutNotifications,
          toolbarNotification, viewPagerNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
