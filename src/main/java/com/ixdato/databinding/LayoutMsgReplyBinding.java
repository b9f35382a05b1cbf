/*
 * Exposes the layout_msg_reply views: a LinearLayout root, also available as clReply, holding a
 * remove button, a reply image, an other-user profile image and two text views for the reply
 * target and message. inflate produces an unattached view, adds it to the parent if asked, and
 * passes it to bind. bind resolves five children by id and either returns the full binding or
 * throws with the name of the first one missing.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class LayoutMsgReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clReply;

  @NonNull
  public final ImageButton ibRemoveReply;

  @NonNull
  public final ImageView ivReplyMsg;

  @NonNull
  public final ImageView ivUserProfileChatOther;

  @NonNull
  public final TextView tvReplyTo;

  @NonNull
  public final TextView tvReplyToMessage;

  private LayoutMsgReplyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clReply,
      @NonNull ImageButton ibRemoveReply, @NonNull ImageView ivReplyMsg,
      @NonNull ImageView ivUserProfileChatOther, @NonNull TextView tvReplyTo,
      @NonNull TextView tvReplyToMessage) {
    this.rootView = rootView;
    this.clReply = clReply;
    this.ibRemoveReply = ibRemoveReply;
    this.ivReplyMsg = ivReplyMsg;
    this.ivUserProfileChatOther = ivUserProfileChatOther;
    this.tvReplyTo = tvReplyTo;
    this.tvReplyToMessage = tvReplyToMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens inside the inflater call; addView performs it, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_msg_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in the order ibRemoveReply, ivReplyMsg, ivUserProfileChatOther,
    // tvReplyTo, tvReplyToMessage, each setting id first. If only tvReplyTo is absent, the block
    // exits with id equal to R.id.tvReplyTo, and the message reports that name.
    missingId: {
      // clReply is the root itself cast to LinearLayout, not a child lookup, so it cannot trigger
      // the missing-id path. A root of another type throws ClassCastException before any child is
      // searched.
      LinearLayout clReply = (LinearLayout) rootView;

      id = R.id.ibRemoveReply;
      ImageButton ibRemoveReply = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveReply == null) {
        break missingId;
      }

      id = R.id.ivReplyMsg;
      ImageView ivReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyMsg == null) {
        break missingId;
      }

      id = R.id.ivUserProfileChatOther;
      ImageView ivUserProfileChatOther = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileChatOther == null) {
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

      // rootView and clReply receive the same object, so getRoot and clReply refer to one view.
      return new LayoutMsgReplyBinding((LinearLayout) rootView, clReply, ibRemoveReply,
          ivReplyMsg, ivUserProfileChatOther, tvReplyTo, tvReplyToMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
