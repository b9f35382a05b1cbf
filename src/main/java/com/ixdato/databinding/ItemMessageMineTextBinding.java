/*
 * Holds the views of item_message_mine_text: a root ConstraintLayout plus eight required child
 * views, each stored in a final field. inflate inflates the layout without attaching it, adds it
 * to the parent only if asked, and then hands the root to bind. bind looks up the children by id
 * in a fixed order. It builds the object only if all eight are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ItemMessageMineTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReplyImg;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final View msgDivider;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvReplyTo;

  @NonNull
  public final TextView tvReplyToMessage;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ItemMessageMineTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReplyImg, @NonNull LinearLayout llMessage, @NonNull View msgDivider,
      @NonNull TextView tvForwarded, @NonNull TextView tvMessage, @NonNull TextView tvReact,
      @NonNull TextView tvReplyTo, @NonNull TextView tvReplyToMessage) {
    this.rootView = rootView;
    this.ivReplyImg = ivReplyImg;
    this.llMessage = llMessage;
    this.msgDivider = msgDivider;
    this.tvForwarded = tvForwarded;
    this.tvMessage = tvMessage;
    this.tvReact = tvReact;
    this.tvReplyTo = tvReplyTo;
    this.tvReplyToMessage = tvReplyToMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMineTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params from a container are not applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, not the parent; the parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_message_mine_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflated view, so a layout that lacks a required id fails here rather
    // than later.
    return bind(root);
  }

  @NonNull
  public static ItemMessageMineTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the missing view, e.g. if llMessage is
    // absent, id is R.id.llMessage and the ivReplyImg already found is dropped.
    missingId: {
      id = R.id.ivReplyImg;
      // findChildViewById searches the descendants of rootView, so the views may be nested at any
      // depth.
      ImageView ivReplyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyImg == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.msgDivider;
      View msgDivider = ViewBindings.findChildViewById(rootView, id);
      if (msgDivider == null) {
        break missingId;
      }

      id = R.id.tvForwarded;
      TextView tvForwarded = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarded == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReact;
      TextView tvReact = ViewBindings.findChildViewById(rootView, id);
      if (tvReact == null) {
        break missingId;
      }

      id = R.id.tvReplyTo;
      TextView tvReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTo == null) {
        break missingId;
      }

      id = R.id.tvReplyToMessage;
      TextView tvReplyToMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyToMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemMessageMineTextBinding((ConstraintLayout) rootView, ivReplyImg, llMessage,
          msgDivider, tvForwarded, tvMessage, tvReact, tvReplyTo, tvReplyToMessage);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
