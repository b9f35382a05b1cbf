/*
 * Holds the single RecyclerView of the fragment_rating layout, whose root is a FrameLayout.
 * inflate produces the root, optionally adds it to a parent, and calls bind. bind finds the list
 * by id and throws a NullPointerException naming rvRatings if it is absent.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRatings;

  private FragmentRatingBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvRatings) {
    this.rootView = rootView;
    this.rvRatings = rvRatings;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the FrameLayout itself; when attachToParent is
    // true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only leave id as R.id.rvRatings.
    missingId: {
      id = R.id.rvRatings;
      // findChildViewById searches below the root, so a root that itself had this id would not
      // satisfy it.
      RecyclerView rvRatings = ViewBindings.findChildViewById(rootView, id);
      if (rvRatings == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentRatingBinding((FrameLayout) rootView, rvRatings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
