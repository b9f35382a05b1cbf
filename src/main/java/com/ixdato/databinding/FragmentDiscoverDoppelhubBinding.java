/*
 * Wraps the root of the doppelhub discover layout, a FrameLayout with no child views bound.
 * inflate delegates to bind, which only checks the root for null and casts it.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdato.R;

public final class FragmentDiscoverDoppelhubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDiscoverDoppelhubBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverDoppelhubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverDoppelhubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_doppelhub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverDoppelhubBinding bind(@NonNull View rootView) {
    // Explicit null check, since there are no child lookups here that would touch rootView first;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new FragmentDiscoverDoppelhubBinding((FrameLayout) rootView);
  }
}
