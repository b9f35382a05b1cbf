/*
 * Wraps the item_crop_multimedia layout, a ConstraintLayout, and exposes its single ImageCropView.
 * Both inflate overloads inflate the layout, attach it when asked, and delegate to bind. bind
 * checks that the crop view exists and throws a NullPointerException with the resource name when
 * it does not.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public final class ItemCropMultimediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCropView cropImageView;

  private ItemCropMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCropView cropImageView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCropMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCropMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root; the root is
    // added to parent by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_crop_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCropMultimediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds R.id.cropImageView before the search, so a missing crop view produces an exception
    // naming that resource.
    missingId: {
      id = R.id.cropImageView;
      ImageCropView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemCropMultimediaBinding((ConstraintLayout) rootView, cropImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
