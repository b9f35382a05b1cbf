/*
 * Holds typed references to the layout_coming_soon views: a ConstraintLayout root with an image
 * and a label. Both inflate overloads create the view unattached, optionally add it to the parent,
 * and pass it to bind, which also serves views inflated elsewhere. A binding is returned only when
 * both children are found; otherwise bind throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class LayoutComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComingSoon;

  @NonNull
  public final TextView labelComingSoon;

  private LayoutComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivComingSoon, @NonNull TextView labelComingSoon) {
    this.rootView = rootView;
    this.ivComingSoon = ivComingSoon;
    this.labelComingSoon = labelComingSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching, but a non-null parent still provides
    // layout params. The addView afterwards needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComingSoonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so the labeled break leaves the id of the first missing
    // view. If ivComingSoon is found and labelComingSoon is not, the message ends with the
    // resource name of labelComingSoon.
    missingId: {
      id = R.id.ivComingSoon;
      ImageView ivComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivComingSoon == null) {
        break missingId;
      }

      id = R.id.labelComingSoon;
      TextView labelComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (labelComingSoon == null) {
        break missingId;
      }

      // Requires the bound view to be a ConstraintLayout, the type that getRoot returns.
      return new LayoutComingSoonBinding((ConstraintLayout) rootView, ivComingSoon,
          labelComingSoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
