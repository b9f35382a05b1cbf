/*
 * Binds item_message_mine_text_url: a root ConstraintLayout with seventeen required children,
 * including two barriers, a LinkPreview view and an included layout bound as
 * LayoutMsgViewMineBinding. inflate inflates without attaching, adds the root to the parent only
 * when asked, and then passes it to bind. bind looks up each child by id in a fixed order. It
 * stops at the first miss and throws a NullPointerException that names that id, so a complete
 * object always has every field set. The included layout's children are reached through tvMessage,
 * not through direct fields.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.util.LinkPreview;

public final class ItemMessageMineTextUrlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clReply;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final ImageView ivReplyImg;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinkPreview lp;

  @NonNull
  public final Barrier replyBarrier;

  @NonNull
  public final TextView tvForwarded;

  @NonNull
  public final LayoutMsgViewMineBinding tvMessage;

  @NonNull
  public final TextView tvReact;

  @NonNull
  public final TextView tvReplyTo;

  @NonNull
  public final TextView tvReplyToMessage;

  @NonNull
  public final TextView tvReplyToTitle;

  @NonNull
  public final TextView tvReplyType;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after all seventeen lookups succeed.
   */
  private ItemMessageMineTextUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clReply,
      @NonNull FrameLayout flMsg, @NonNull ImageView ivReplyImg, @NonNull ImageView ivUserProfile,
      @NonNull Barrier leftBarrier, @NonNull LinearLayout llMessage, @NonNull LinkPreview lp,
      @NonNull Barrier replyBarrier, @NonNull TextView tvForwarded,
      @NonNull LayoutMsgViewMineBinding tvMessage, @NonNull TextView tvReact,
      @NonNull TextView tvReplyTo, @NonNull TextView tvReplyToMessage,
      @NonNull TextView tvReplyToTitle, @NonNull TextView tvReplyType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clReply = clReply;
    this.flMsg = flMsg;
    this.ivReplyImg = ivReplyImg;
    this.ivUserProfile = ivUserProfile;
    this.leftBarrier = leftBarrier;
    this.llMessage = llMessage;
    this.lp = lp;
    this.replyBarrier = replyBarrier;
    this.tvForwarded = tvForwarded;
    this.tvMessage = tvMessage;
    this.tvReact = tvReact;
    this.tvReplyTo = tvReplyTo;
    this.tvReplyToMessage = tvReplyToMessage;
    this.tvReplyToTitle = tvReplyToTitle;
    this.tvReplyType = tvReplyType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMineTextUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params from a container are not applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMineTextUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is this layout's root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_message_mine_text_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMineTextUrlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id naming that view, e.g. a missing R.id.lp leaves id set to
    // it, and the ten views found before it are dropped.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clReply;
      ConstraintLayout clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }

      id = R.id.flMsg;
      FrameLayout flMsg = ViewBindings.findChildViewById(rootView, id);
      if (flMsg == null) {
        break missingId;
      }

      id = R.id.ivReplyImg;
      ImageView ivReplyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyImg == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      ImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      // The resource id is left_barrier while the field is leftBarrier; the lookup uses the
      // resource name.
      id = R.id.left_barrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.lp;
      // Assigning to LinkPreview requires the view found under R.id.lp to be of that type.
      LinkPreview lp = ViewBindings.findChildViewById(rootView, id);
      if (lp == null) {
        break missingId;
      }

      id = R.id.replyBarrier;
      Barrier replyBarrier = ViewBindings.findChildViewById(rootView, id);
      if (replyBarrier == null) {
        break missingId;
      }

      id = R.id.tvForwarded;
      TextView tvForwarded = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarded == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      // Fetched as a plain View because it is the root of an included layout, not a widget used
      // directly.
      View tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      // The include's root is handed to LayoutMsgViewMineBinding.bind before the remaining
      // lookups, so its children are resolved at this point in the sequence.
      LayoutMsgViewMineBinding binding_tvMessage = LayoutMsgViewMineBinding.bind(tvMessage);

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

      id = R.id.tvReplyToTitle;
      TextView tvReplyToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyToTitle == null) {
        break missingId;
      }

      id = R.id.tvReplyType;
      TextView tvReplyType = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemMessageMineTextUrlBinding((ConstraintLayout) rootView, clMain, clReply, flMsg,
          ivReplyImg, ivUserProfile, leftBarrier, llMessage, lp, replyBarrier, tvForwarded,
          binding_tvMessage, tvReact, tvReplyTo, tvReplyToMessage, tvReplyToTitle, tvReplyType,
          tvTime);
    }
    // Turns the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
