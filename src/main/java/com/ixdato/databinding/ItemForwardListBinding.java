/*
 * Holds the views of one item_forward_list row inside a ConstraintLayout root: a send button, a
 * divider, two image views and a name text view. Callers either inflate through one of the two
 * inflate methods or hand an already inflated view to bind. On each path bind runs five ID lookups
 * in a fixed order and builds the binding only if all of them succeed. Every field is final and
 * checked before construction, so code holding an instance can use the views without null checks.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.util.DividerView;

public final class ItemForwardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final ImageView ivParticipant;

  @NonNull
  public final ImageView ivUserOnlineStatus;

  @NonNull
  public final TextView tvName;

  private ItemForwardListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendMessage,
      @NonNull DividerView divider, @NonNull ImageView ivParticipant,
      @NonNull ImageView ivUserOnlineStatus, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.divider = divider;
    this.ivParticipant = ivParticipant;
    this.ivUserOnlineStatus = ivUserOnlineStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForwardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only provides layout params; adding to parent happens
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.item_forward_list, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block gives a single exit. Each failed lookup breaks out with id set to the
    // missing ID and skips the later lookups. For example, if ivParticipant is absent, the button
    // and divider are found, id equals R.id.ivParticipant, and the last two lookups never run.
    missingId: {
      id = R.id.btnSendMessage;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.divider;
      // findChildViewById's result is cast to the declared type. A view with this ID that is not a
      // DividerView therefore fails with a ClassCastException, not with the missing-view error.
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivParticipant;
      ImageView ivParticipant = ViewBindings.findChildViewById(rootView, id);
      if (ivParticipant == null) {
        break missingId;
      }

      id = R.id.ivUserOnlineStatus;
      ImageView ivUserOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast expects the root of item_forward_list to be a ConstraintLayout.
      return new ItemForwardListBinding((ConstraintLayout) rootView, btnSendMessage, divider,
          ivParticipant, ivUserOnlineStatus, tvName);
    }
    // The message names the first missing view only; later views are never checked once one lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
