/*
 * Holds typed references to the views of the fragment_ratings layout: a ConstraintLayout root with
 * a TabLayout, an appcompat Toolbar and a ViewPager2. Both inflate overloads produce the root and
 * hand it to bind, which can also be called on an existing view tree. bind checks tabLayoutRating,
 * toolbarRatings and viewPagerRating in that order and throws a NullPointerException naming the
 * first missing id, so a returned binding never holds a null view.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdato.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutRating;

  @NonNull
  public final Toolbar toolbarRatings;

  @NonNull
  public final ViewPager2 viewPagerRating;

  private FragmentRatingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutRating, @NonNull Toolbar toolbarRatings,
      @NonNull ViewPager2 viewPagerRating) {
    this.rootView = rootView;
    this.tabLayoutRating = tabLayoutRating;
    this.toolbarRatings = toolbarRatings;
    this.viewPagerRating = viewPagerRating;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and keeps only the layout
    // params declared in the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block routes every failed lookup to the shared exception below. For example, if
    // only viewPagerRating is absent, the first two lookups pass and id ends as
    // R.id.viewPagerRating.
    missingId: {
      id = R.id.tabLayoutRating;
      TabLayout tabLayoutRating = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRating == null) {
        break missingId;
      }

      id = R.id.toolbarRatings;
      Toolbar toolbarRatings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRatings == null) {
        break missingId;
      }

      id = R.id.viewPagerRating;
      ViewPager2 viewPagerRating = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRating == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new FragmentRatingsBinding((ConstraintLayout) rootView, tabLayoutRating, toolbarRatings,
          viewPagerRating);
    }
    // Reached only through a break; getResourceName turns the failing id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
