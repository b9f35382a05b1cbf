/*
 * Gives typed access to the three views of the hotline add time layout: a cancel button, a title
 * label and a list. Either inflate overload builds R.layout.fragment_hotline_add_time and passes
 * the root to bind. bind returns a binding only when all three children are found beneath a
 * ConstraintLayout root; otherwise it throws. Every field is final, so references never change
 * after creation.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentHotlineAddTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancel;

  @NonNull
  public final TextView labelAddTime;

  @NonNull
  public final RecyclerView rvAddTime;

  private FragmentHotlineAddTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancel, @NonNull TextView labelAddTime, @NonNull RecyclerView rvAddTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.labelAddTime = labelAddTime;
    this.rvAddTime = rvAddTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotlineAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotlineAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to it below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hotline_add_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotlineAddTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in order: cancel, then label_add_time, then rv_add_time. The first one missing
      // is the only one named. For example, if cancel is absent, the message names cancel even if
      // the list is also missing.
      id = R.id.cancel;
      ImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.label_add_time;
      TextView labelAddTime = ViewBindings.findChildViewById(rootView, id);
      if (labelAddTime == null) {
        break missingId;
      }

      id = R.id.rv_add_time;
      RecyclerView rvAddTime = ViewBindings.findChildViewById(rootView, id);
      if (rvAddTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentHotlineAddTimeBinding((ConstraintLayout) rootView, cancel, labelAddTime,
          rvAddTime);
    }
    // getResourceName turns the failed id into a readable name for the message. It throws
    // Resources.NotFoundException if these resources lack the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
