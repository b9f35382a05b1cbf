/*
 * Binds the fragment_user_profile_content layout, which holds a TabLayout and a ViewPager2, to
 * typed fields. It is used in two ways. inflate builds the tree on its own and passes its root to
 * bind, while FragmentUserProfileBinding.bind calls bind directly on the included
 * user_profile_management view. That included root must therefore also be a ConstraintLayout
 * holding both ids.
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

public final class FragmentUserProfileContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutProfile;

  @NonNull
  public final ViewPager2 viewPagerProfile;

  private FragmentUserProfileContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutProfile, @NonNull ViewPager2 viewPagerProfile) {
    this.rootView = rootView;
    this.tabLayoutProfile = tabLayoutProfile;
    this.viewPagerProfile = viewPagerProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching happens below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_user_profile_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // When called from FragmentUserProfileBinding, a failed cast or a missing id here surfaces
      // as that caller's failure, with this layout's id in the message.
      return new FragmentUserProfileContentBinding((ConstraintLayout) rootView, tabLayoutProfile,
          viewPagerProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
