/*
 * Holds typed references to the views of the fragment_posts_category layout: a ConstraintLayout
 * root with a TabLayout and a ViewPager2. Both inflate overloads produce the root and pass it to
 * bind. bind finds the two children by id, the tab layout first, and throws a NullPointerException
 * naming the first id that is absent, so returned instances never hold null views.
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
import com.google.android.material.tabs.TabLayout;

public final class FragmentPostsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutProfile;

  @NonNull
  public final ViewPager2 viewPagerProfile;

  private FragmentPostsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutProfile, @NonNull ViewPager2 viewPagerProfile) {
    this.rootView = rootView;
    this.tabLayoutProfile = tabLayoutProfile;
    this.viewPagerProfile = viewPagerProfile;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is always the layout's own root; attaching is a separate
    // addView on a parent that must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_posts_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the id just looked up. If both children are absent, the message
    // names tabLayoutProfile because it is checked first.
    missingId: {
      id = R.id.tabLayoutProfile;
      TabLayout tabLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutProfile == null) {
        break missingId;
      }

      id = R.id.viewPagerProfile;
      ViewPager2 viewPagerProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerProfile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException once both
      // lookups have passed.
      return new FragmentPostsCategoryBinding((ConstraintLayout) rootView, tabLayoutProfile,
          viewPagerProfile);
    }
    // getResourceName converts the failing numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
