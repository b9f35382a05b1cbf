/*
 * Holds typed references to the views of the crop-multimedia layout so callers reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or hands an already-inflated root to bind. Both paths end in bind, which looks up all eleven
 * child views by id below the root and passes them, with the root, to the private constructor.
 * Because bind fails on the first absent view, a binding object exists only when every field is
 * non-null. Each final field then keeps pointing at the same view for the object's life.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.button.MaterialButton;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public final class FragmentCropMultimediaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnLandScape;

  @NonNull
  public final MaterialButton btnOriginal;

  @NonNull
  public final MaterialButton btnPotrait;

  /**
   * Declared as ImageView rather than MaterialButton, so bind expects the btnRotate id to resolve
   * to an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView btnRotate;

  @NonNull
  public final MaterialButton btnSquare;

  @NonNull
  public final ImageCropView cropImageView;

  @NonNull
  public final HorizontalScrollView hsButton;

  @NonNull
  public final LinearLayout llCropOptions;

  @NonNull
  public final RecyclerView rvSelectedImages;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentCropMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnDone,
      @NonNull MaterialButton btnLandScape, @NonNull MaterialButton btnOriginal,
      @NonNull MaterialButton btnPotrait, @NonNull ImageView btnRotate,
      @NonNull MaterialButton btnSquare, @NonNull ImageCropView cropImageView,
      @NonNull HorizontalScrollView hsButton, @NonNull LinearLayout llCropOptions,
      @NonNull RecyclerView rvSelectedImages) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnLandScape = btnLandScape;
    this.btnOriginal = btnOriginal;
    this.btnPotrait = btnPotrait;
    this.btnRotate = btnRotate;
    this.btnSquare = btnSquare;
    this.cropImageView = cropImageView;
    this.hsButton = hsButton;
    this.llCropOptions = llCropOptions;
    this.rvSelectedImages = rvSelectedImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_width and layout_height from the XML are not
    // applied, and the view stays detached until a caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: parent is passed only so the root gets layout
    // params from it, and attaching happens separately through addView. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_crop_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropMultimediaBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its id in id, and any miss breaks out with that id
    // still set. Views are checked in a fixed order. If llCropOptions is absent, id holds
    // R.id.llCropOptions, rvSelectedImages is never looked up, and the exception names
    // llCropOptions.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnLandScape;
      MaterialButton btnLandScape = ViewBindings.findChildViewById(rootView, id);
      if (btnLandScape == null) {
        break missingId;
      }

      id = R.id.btnOriginal;
      MaterialButton btnOriginal = ViewBindings.findChildViewById(rootView, id);
      if (btnOriginal == null) {
        break missingId;
      }

      id = R.id.btnPotrait;
      MaterialButton btnPotrait = ViewBindings.findChildViewById(rootView, id);
      if (btnPotrait == null) {
        break missingId;
      }

      id = R.id.btnRotate;
      ImageView btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btnSquare;
      MaterialButton btnSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnSquare == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      ImageCropView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.hsButton;
      HorizontalScrollView hsButton = ViewBindings.findChildViewById(rootView, id);
      if (hsButton == null) {
        break missingId;
      }

      id = R.id.llCropOptions;
      LinearLayout llCropOptions = ViewBindings.findChildViewById(rootView, id);
      if (llCropOptions == null) {
        break missingId;
      }

      id = R.id.rvSelectedImages;
      RecyclerView rvSelectedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedImages == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new FragmentCropMultimediaBinding((ConstraintLayout) rootView, btnBack, btnDone,
          btnLandScape, btnOriginal, btnPotrait, btnRotate, btnSquare, cropImageView, hsButton,
          llCropOptions, rvSelectedImages);
    }
    // getResourceName gives the full name, e.g. "com.ixdato:id/btnBack", so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
