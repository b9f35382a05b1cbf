/*
 * Exposes the five views of the document photo layout under a LinearLayout root: two Buttons, an
 * ImageView, a ProgressBar and a MaterialToolbar. The inflate overloads produce the view tree and
 * funnel it into bind, the single place where views are located and validated. bind fails fast on
 * the first missing id, so a constructed binding always has every field set.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentChooseDocumentPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitPhoto;

  @NonNull
  public final Button btnTakePhoto;

  @NonNull
  public final ImageView ivShowSelectedDocumentFront;

  @NonNull
  public final ProgressBar pbUploadDocument;

  @NonNull
  public final MaterialToolbar toolbarChooseDocumentPhoto;

  /**
   * Each argument is stored directly in a final field, so a binding stays tied to one view tree
   * for its lifetime.
   */
  private FragmentChooseDocumentPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitPhoto, @NonNull Button btnTakePhoto,
      @NonNull ImageView ivShowSelectedDocumentFront, @NonNull ProgressBar pbUploadDocument,
      @NonNull MaterialToolbar toolbarChooseDocumentPhoto) {
    this.rootView = rootView;
    this.btnSubmitPhoto = btnSubmitPhoto;
    this.btnTakePhoto = btnTakePhoto;
    this.ivShowSelectedDocumentFront = ivShowSelectedDocumentFront;
    this.pbUploadDocument = pbUploadDocument;
    this.toolbarChooseDocumentPhoto = toolbarChooseDocumentPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without adding
    // the view. Adding happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_choose_document_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseDocumentPhotoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Five lookups run in sequence. If the first four succeed and toolbarChooseDocumentPhoto is
    // missing, the block exits with id equal to R.id.toolbarChooseDocumentPhoto and nothing is
    // constructed.
    missingId: {
      id = R.id.btnSubmitPhoto;
      Button btnSubmitPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPhoto == null) {
        break missingId;
      }

      id = R.id.btnTakePhoto;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.ivShowSelectedDocumentFront;
      ImageView ivShowSelectedDocumentFront = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSelectedDocumentFront == null) {
        break missingId;
      }

      id = R.id.pbUploadDocument;
      ProgressBar pbUploadDocument = ViewBindings.findChildViewById(rootView, id);
      if (pbUploadDocument == null) {
        break missingId;
      }

      id = R.id.toolbarChooseDocumentPhoto;
      MaterialToolbar toolbarChooseDocumentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChooseDocumentPhoto == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root must be a LinearLayout for the
      // cast.
      return new FragmentChooseDocumentPhotoBinding((LinearLayout) rootView, btnSubmitPhoto,
          btnTakePhoto, ivShowSelectedDocumentFront, pbUploadDocument, toolbarChooseDocumentPhoto);
    }
    // Shared error path for every failed step; it throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
