/*
 * Wraps the modal_bottom_sheet_message_multimedia layout: a ConstraintLayout root with two
 * AppCompatButtons, btnChatCaptureImage and btnChatSelectImage. inflate builds the views,
 * optionally attaches them to a parent, and passes the root to bind. bind requires both buttons
 * and throws naming the first one missing.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ModalBottomSheetMessageMultimediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChatCaptureImage;

  @NonNull
  public final AppCompatButton btnChatSelectImage;

  /**
   * Private, so a holder exists only after bind has found both buttons.
   */
  private ModalBottomSheetMessageMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChatCaptureImage, @NonNull AppCompatButton btnChatSelectImage) {
    this.rootView = rootView;
    this.btnChatCaptureImage = btnChatCaptureImage;
    this.btnChatSelectImage = btnChatSelectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetMessageMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetMessageMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_message_multimedia, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetMessageMultimediaBinding bind(@NonNull View rootView) {
    int id;
    // btnChatCaptureImage is checked first, so when both buttons are missing the message names it.
    missingId: {
      id = R.id.btnChatCaptureImage;
      AppCompatButton btnChatCaptureImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChatCaptureImage == null) {
        break missingId;
      }

      id = R.id.btnChatSelectImage;
      AppCompatButton btnChatSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChatSelectImage == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast throws if the root is not a
      // ConstraintLayout.
      return new ModalBottomSheetMessageMultimediaBinding((ConstraintLayout) rootView,
          btnChatCaptureImage, btnChatSelectImage);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into the name shown
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
