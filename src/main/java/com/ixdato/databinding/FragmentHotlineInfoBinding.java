/*
 * Wraps the fragment_hotline_info layout, which exposes only its ConstraintLayout root and no
 * child views, so bind just checks the root for null and casts it. inflate builds the tree and
 * passes it to bind, as in the other bindings.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixdato.R;

public final class FragmentHotlineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentHotlineInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotlineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotlineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hotline_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotlineInfoBinding bind(@NonNull View rootView) {
    // The check is explicit because there is no child lookup here that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHotlineInfoBinding((ConstraintLayout) rootView);
  }
}
