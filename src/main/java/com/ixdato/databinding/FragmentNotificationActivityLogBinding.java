/*
 * Wraps the fragment_notification_activity_log layout, which exposes no child views, so the
 * binding holds only its ConstraintLayout root.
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

public final class FragmentNotificationActivityLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentNotificationActivityLogBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the returned root the layout's own view,
    // not the parent; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_notification_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationActivityLogBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, turning a null
    // argument into a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view passes the check above, but it must be a ConstraintLayout or this cast
    // throws.
    return new FragmentNotificationActivityLogBinding((ConstraintLayout) rootView);
  }
}
