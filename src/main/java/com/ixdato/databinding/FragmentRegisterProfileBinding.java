/*
 * Wraps the inflated fragment_register_profile layout, whose root is a ConstraintLayout, and keeps
 * a direct reference to its one toolbar so callers skip repeated lookups. Both inflate overloads
 * end in bind, which looks the toolbar up once and throws if it is absent, and the instance never
 * changes after construction.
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

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentRegisterProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbarRegisterProfile;

  /**
   * Private so that instances only come from bind, which has already confirmed the toolbar exists.
   */
  private FragmentRegisterProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar toolbarRegisterProfile) {
    this.rootView = rootView;
    this.toolbarRegisterProfile = toolbarRegisterProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent, while a non-null parent still supplies layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_register_profile, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbarRegisterProfile;
      MaterialToolbar toolbarRegisterProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegisterProfile == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentRegisterProfileBinding((ConstraintLayout) rootView,
          toolbarRegisterProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
