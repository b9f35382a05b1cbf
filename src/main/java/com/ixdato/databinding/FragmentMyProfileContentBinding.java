/*
 * Binds the fragment_my_profile_content layout, whose one required child is a
 * FragmentContainerView, to a typed field. Inflating passes the new root to bind, which looks up
 * that container by ID and either builds the binding or throws with the missing ID's resource
 * name.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentMyProfileContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerMyPostsCategory;

  /**
   * Private; bind is the only caller and passes a container it has already checked for null.
   */
  private FragmentMyProfileContentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerMyPostsCategory) {
    this.rootView = rootView;
    this.fragmentContainerMyPostsCategory = fragmentContainerMyPostsCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the layout's own root; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_my_profile_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainerMyPostsCategory;
      FragmentContainerView fragmentContainerMyPostsCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerMyPostsCategory == null) {
        break missingId;
      }

      // Requires the bound root to be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentMyProfileContentBinding((FrameLayout) rootView,
          fragmentContainerMyPostsCategory);
    }
    // Reached only when the container lookup returned null; the name comes from the ID stored just
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
