/*
 * Gives typed access to the discover layout's title container, search field, tab strip, title text
 * and pager. Both inflate overloads funnel into bind, which resolves the five children by id below
 * the root. bind builds the object only when all of them exist, so every public field is non-null
 * for the binding's lifetime.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdato.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView; the view in the
   * layout must be that class or a subclass of it.
   */
  @NonNull
  public final SearchView svDiscover;

  @NonNull
  public final TabLayout tabLayoutDiscover;

  /**
   * Despite the toolbar name, this field is a TextView, so the toolbarDiscover id must resolve to
   * a TextView in the layout.
   */
  @NonNull
  public final TextView toolbarDiscover;

  @NonNull
  public final ViewPager2 viewPagerDiscover;

  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull SearchView svDiscover,
      @NonNull TabLayout tabLayoutDiscover, @NonNull TextView toolbarDiscover,
      @NonNull ViewPager2 viewPagerDiscover) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.svDiscover = svDiscover;
    this.tabLayoutDiscover = tabLayoutDiscover;
    this.toolbarDiscover = toolbarDiscover;
    this.viewPagerDiscover = viewPagerDiscover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers that have no container: the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching waits for addView, so
    // attachToParent alone decides it.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break carries the missing id out of the block.
    // If rlTitle is absent, id is R.id.rlTitle and no further lookup runs.
    missingId: {
      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.svDiscover;
      SearchView svDiscover = ViewBindings.findChildViewById(rootView, id);
      if (svDiscover == null) {
        break missingId;
      }

      id = R.id.tabLayoutDiscover;
      TabLayout tabLayoutDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDiscover == null) {
        break missingId;
      }

      id = R.id.toolbarDiscover;
      TextView toolbarDiscover = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDiscover == null) {
        break missingId;
      }

      id = R.id.viewPagerDiscover;
      ViewPager2 viewPagerDiscover = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDiscover == null) {
        break missingId;
      }

      // Reached only with all five views found; rootView must be a ConstraintLayout, or the cast
      // throws.
      return new FragmentDiscoverBinding((ConstraintLayout) rootView, rlTitle, svDiscover,
          tabLayoutDiscover, toolbarDiscover, viewPagerDiscover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
