/*
 * Holds typed references to the image view and counter text view inside the item_choose_multimedia
 * layout, whose root is a ConstraintLayout. Callers either inflate the layout through one of the
 * two inflate methods or pass an existing view to bind. Both paths end in bind, which looks up
 * each child by ID and throws as soon as one is absent. The resulting object only exposes the
 * views it found and does no further lookups.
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

public final class ItemChooseMultimediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChoosedFile;

  @NonNull
  public final TextView tvImageCounter;

  private ItemChooseMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChoosedFile, @NonNull TextView tvImageCounter) {
    this.rootView = rootView;
    this.ivChoosedFile = ivChoosedFile;
    this.tvImageCounter = tvImageCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than the parent; the view is then added by hand, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMultimediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so after a break, id names the first
    // missing view; if ivChoosedFile exists but tvImageCounter does not, the exception names
    // tvImageCounter.
    missingId: {
      id = R.id.ivChoosedFile;
      ImageView ivChoosedFile = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosedFile == null) {
        break missingId;
      }

      id = R.id.tvImageCounter;
      TextView tvImageCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCounter == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemChooseMultimediaBinding((ConstraintLayout) rootView, ivChoosedFile,
          tvImageCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
