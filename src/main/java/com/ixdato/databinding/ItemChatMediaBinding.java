/*
 * Looks up the one ivMedia image of item_chat_media and keeps it with the FrameLayout root. Every
 * inflate path ends in bind, which throws when the image is missing instead of returning a holder
 * with a null field.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

/**
 * Holds the views of item_chat_media, with a FrameLayout root.
 */
public final class ItemChatMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMedia;

  private ItemChatMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMedia) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout parameters; with
    // attachToParent true the view is added below, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_chat_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMedia;
      ImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; another root type throws ClassCastException.
      return new ItemChatMediaBinding((FrameLayout) rootView, ivMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
