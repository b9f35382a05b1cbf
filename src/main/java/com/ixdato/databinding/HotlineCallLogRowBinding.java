/*
 * Binds one row of the hotline_call_log_row layout: duration and elapsed texts, a profile image, a
 * user text and a horizontal Guideline. inflate builds the row and delegates to bind, and bind can
 * also wrap an already inflated row view. All five children are required, and lookups stop at the
 * first missing ID.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class HotlineCallLogRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView elapsed;

  /**
   * A Guideline only positions other views in the ConstraintLayout and draws nothing. bind still
   * requires it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final TextView user;

  private HotlineCallLogRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView duration,
      @NonNull TextView elapsed, @NonNull Guideline horizontalCenter, @NonNull ImageView profile,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.duration = duration;
    this.elapsed = elapsed;
    this.horizontalCenter = horizontalCenter;
    this.profile = profile;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotlineCallLogRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotlineCallLogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, with parent used only for layout params. Pass attachToParent
    // true only with a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.hotline_call_log_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotlineCallLogRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.elapsed;
      TextView elapsed = ViewBindings.findChildViewById(rootView, id);
      if (elapsed == null) {
        break missingId;
      }

      id = R.id.horizontal_center;
      // findChildViewById is generic, so the Guideline type comes from the local variable. A view
      // of another class under this ID fails with ClassCastException at this assignment.
      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      return new HotlineCallLogRowBinding((ConstraintLayout) rootView, duration, elapsed,
          horizontalCenter, profile, user);
    }
    // id names the first absent view. For example, a row lacking profile reports id/profile and
    // never looks up user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
