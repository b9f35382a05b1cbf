/*
 * Wraps the fragment_base_alert_dialog layout, a FrameLayout root with no child views bound, so
 * the binding only gives typed access to the root. inflate ends in bind, and bind can also wrap an
 * existing view.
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

public final class FragmentBaseAlertDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBaseAlertDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so layout params come from parent. Attaching happens by hand
    // next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseAlertDialogBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would yield a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentBaseAlertDialogBinding((FrameLayout) rootView);
  }
}
