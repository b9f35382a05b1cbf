/*
 * Holds direct references to the icon and text views of the item_multimedia layout, whose root
 * must be a ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child by id and builds the holder. A missing child ends in a
 * NullPointerException naming its resource, so a layout change that drops or renames either id
 * fails at bind time.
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

public final class ItemMultimediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMultimediaIcon;

  @NonNull
  public final TextView tvMultimediaText;

  private ItemMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMultimediaIcon, @NonNull TextView tvMultimediaText) {
    this.rootView = rootView;
    this.ivMultimediaIcon = ivMultimediaIcon;
    this.tvMultimediaText = tvMultimediaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards. attachToParent true therefore needs a
    // non-null parent, and the binding's root is still the inflated view, not the parent.
    View root = inflater.inflate(R.layout.item_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultimediaBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // throw below names the first missing view. Reaching the return means both were found.
    missingId: {
      id = R.id.ivMultimediaIcon;
      ImageView ivMultimediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMultimediaIcon == null) {
        break missingId;
      }

      id = R.id.tvMultimediaText;
      TextView tvMultimediaText = ViewBindings.findChildViewById(rootView, id);
      if (tvMultimediaText == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new ItemMultimediaBinding((ConstraintLayout) rootView, ivMultimediaIcon,
          tvMultimediaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
