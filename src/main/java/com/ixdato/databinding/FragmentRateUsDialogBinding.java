/*
 * Holds typed references to the views of the fragment_rate_us_dialog layout: a ConstraintLayout
 * root with an ImageView, a RatingBar and two TextViews. Both inflate overloads inflate the layout
 * without letting the inflater attach it, optionally add it to a parent, and hand it to bind. bind
 * resolves ivShowRateEmoji, ratingBar, tvRatingDescription and tvRatingTag in that order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentRateUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShowRateEmoji;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * One of two TextView fields; each is found under its own id, so swapping their ids in the
   * layout would swap the fields without any error.
   */
  @NonNull
  public final TextView tvRatingDescription;

  @NonNull
  public final TextView tvRatingTag;

  private FragmentRateUsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShowRateEmoji, @NonNull RatingBar ratingBar,
      @NonNull TextView tvRatingDescription, @NonNull TextView tvRatingTag) {
    this.rootView = rootView;
    this.ivShowRateEmoji = ivShowRateEmoji;
    this.ratingBar = ratingBar;
    this.tvRatingDescription = tvRatingDescription;
    this.tvRatingTag = tvRatingTag;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching return a detached root that has only the layout params
    // declared in the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is not passed to the inflater, the returned view is the layout root,
    // not the parent. The addView call below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateUsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block, and the code after it reports the id
    // held at that moment. If both text views are missing, the message names tvRatingDescription
    // because it is checked first.
    missingId: {
      id = R.id.ivShowRateEmoji;
      ImageView ivShowRateEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivShowRateEmoji == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRatingDescription;
      TextView tvRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDescription == null) {
        break missingId;
      }

      id = R.id.tvRatingTag;
      TextView tvRatingTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-id exception.
      return new FragmentRateUsDialogBinding((ConstraintLayout) rootView, ivShowRateEmoji, ratingBar,
          tvRatingDescription, tvRatingTag);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
