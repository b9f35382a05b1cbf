/*
 * Holds typed references to the views of the fragment_message layout so callers can use them
 * without repeated lookups. Callers get an instance through inflate, which builds the layout and
 * passes its root to bind, or by calling bind directly on a view tree that already exists. bind
 * looks up each required view by id in a fixed order, stops at the first one that is absent and
 * throws with that id's resource name, so an instance exists only when every field is non-null.
 * The reply area is wrapped in its own LayoutMsgReplyBinding, and the root ConstraintLayout also
 * serves as the clMain field.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aghajari.emojiview.view.AXEmojiPopupLayout;
import com.ixdato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Instances do not change: every field is final and is assigned once by the private constructor,
 * which only bind calls.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot; clMain is given the same object, so the two refer
   * to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbarMessage;

  @NonNull
  public final ImageButton btnChatCaptureAudio;

  @NonNull
  public final MaterialButton btnMessageOptions;

  @NonNull
  public final AppCompatButton btnSearchKeyboard;

  @NonNull
  public final ImageButton btnSelectMultimedia;

  @NonNull
  public final ImageButton btnSendMessage;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A nested binding over the reply sub-layout rather than a plain view; its children are reached
   * through this object.
   */
  @NonNull
  public final LayoutMsgReplyBinding clReply;

  @NonNull
  public final AXEmojiPopupLayout emojiLayout;

  @NonNull
  public final AppCompatEditText etMyChat;

  @NonNull
  public final EditText etvCustomEmoji;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FragmentContainerView fragmentChatContainerRecordAudio;

  @NonNull
  public final ImageButton ibRemoveSelectedFile;

  @NonNull
  public final ImageView ivShowSelectedImage;

  @NonNull
  public final ImageView ivUserOnlineStatusMessage;

  @NonNull
  public final ImageView ivUserProfileMessage;

  @NonNull
  public final LinearLayout llMoreEmoji;

  @NonNull
  public final ProgressBar pbChat;

  @NonNull
  public final RelativeLayout rlSelectedImage;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final RecyclerView rvShowMultimedia;

  @NonNull
  public final MaterialToolbar toolbarMessage;

  @NonNull
  public final TextView toolbarSeparator;

  @NonNull
  public final TextView tvMessageInfo;

  @NonNull
  public final TextView tvMessageUsername;

  @NonNull
  public final View userChatSeparator;

  /**
   * Private so that bind is the only way to create an instance; it copies each argument into its
   * field without checks and relies on bind to have rejected nulls.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarMessage, @NonNull ImageButton btnChatCaptureAudio,
      @NonNull MaterialButton btnMessageOptions, @NonNull AppCompatButton btnSearchKeyboard,
      @NonNull ImageButton btnSelectMultimedia, @NonNull ImageButton btnSendMessage,
      @NonNull ConstraintLayout clMain, @NonNull LayoutMsgReplyBinding clReply,
      @NonNull AXEmojiPopupLayout emojiLayout, @NonNull AppCompatEditText etMyChat,
      @NonNull EditText etvCustomEmoji, @NonNull FrameLayout flMessage,
      @NonNull FragmentContainerView fragmentChatContainerRecordAudio,
      @NonNull ImageButton ibRemoveSelectedFile, @NonNull ImageView ivShowSelectedImage,
      @NonNull ImageView ivUserOnlineStatusMessage, @NonNull ImageView ivUserProfileMessage,
      @NonNull LinearLayout llMoreEmoji, @NonNull ProgressBar pbChat,
      @NonNull RelativeLayout rlSelectedImage, @NonNull RecyclerView rvChats,
      @NonNull RecyclerView rvShowMultimedia, @NonNull MaterialToolbar toolbarMessage,
      @NonNull TextView toolbarSeparator, @NonNull TextView tvMessageInfo,
      @NonNull TextView tvMessageUsername, @NonNull View userChatSeparator) {
    this.rootView = rootView;
    this.appbarMessage = appbarMessage;
    this.btnChatCaptureAudio = btnChatCaptureAudio;
    this.btnMessageOptions = btnMessageOptions;
    this.btnSearchKeyboard = btnSearchKeyboard;
    this.btnSelectMultimedia = btnSelectMultimedia;
    this.btnSendMessage = btnSendMessage;
    this.clMain = clMain;
    this.clReply = clReply;
    this.emojiLayout = emojiLayout;
    this.etMyChat = etMyChat;
    this.etvCustomEmoji = etvCustomEmoji;
    this.flMessage = flMessage;
    this.fragmentChatContainerRecordAudio = fragmentChatContainerRecordAudio;
    this.ibRemoveSelectedFile = ibRemoveSelectedFile;
    this.ivShowSelectedImage = ivShowSelectedImage;
    this.ivUserOnlineStatusMessage = ivUserOnlineStatusMessage;
    this.ivUserProfileMessage = ivUserProfileMessage;
    this.llMoreEmoji = llMoreEmoji;
    this.pbChat = pbChat;
    this.rlSelectedImage = rlSelectedImage;
    this.rvChats = rvChats;
    this.rvShowMultimedia = rvShowMultimedia;
    this.toolbarMessage = toolbarMessage;
    this.toolbarSeparator = toolbarSeparator;
    this.tvMessageInfo = tvMessageInfo;
    this.tvMessageUsername = tvMessageUsername;
    this.userChatSeparator = userChatSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent layout params and is not attached to
   * anything.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so inflate returns the layout's own root
    // rather than the parent; the parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout from this layout; once the first six lookups succeed, any
   * other root type fails with ClassCastException at the clMain cast.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is declared outside the labeled block so its last value is still in scope after a break;
    // each step writes id before searching, which ties the value to the view being looked for.
    missingId: {
      id = R.id.appbarMessage;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // declared type on assignment, so a view of another class with this id fails with an
      // exception instead of returning null.
      AppBarLayout appbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (appbarMessage == null) {
        break missingId;
      }

      id = R.id.btnChatCaptureAudio;
      ImageButton btnChatCaptureAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnChatCaptureAudio == null) {
        break missingId;
      }

      id = R.id.btnMessageOptions;
      MaterialButton btnMessageOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMessageOptions == null) {
        break missingId;
      }

      id = R.id.btnSearchKeyboard;
      AppCompatButton btnSearchKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchKeyboard == null) {
        break missingId;
      }

      id = R.id.btnSelectMultimedia;
      ImageButton btnSelectMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMultimedia == null) {
        break missingId;
      }

      id = R.id.btnSendMessage;
      ImageButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      // clMain is the root itself, not a child lookup, so it cannot be missing and id is left
      // unchanged at this step.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.clReply;
      // The reply area is first found as a plain View so that a missing id is reported here,
      // before any nested binding is built.
      View clReply = ViewBindings.findChildViewById(rootView, id);
      if (clReply == null) {
        break missingId;
      }
      // LayoutMsgReplyBinding.bind does its own lookups inside the reply subtree; anything it
      // throws leaves this method unchanged, since nothing here catches it.
      LayoutMsgReplyBinding binding_clReply = LayoutMsgReplyBinding.bind(clReply);

      id = R.id.emojiLayout;
      AXEmojiPopupLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.etMyChat;
      AppCompatEditText etMyChat = ViewBindings.findChildViewById(rootView, id);
      if (etMyChat == null) {
        break missingId;
      }

      id = R.id.etvCustomEmoji;
      EditText etvCustomEmoji = ViewBindings.findChildViewById(rootView, id);
      if (etvCustomEmoji == null) {
        break missingId;
      }

      id = R.id.flMessage;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
        break missingId;
      }

      id = R.id.fragmentChatContainerRecordAudio;
      FragmentContainerView fragmentChatContainerRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChatContainerRecordAudio == null) {
        break missingId;
      }

      id = R.id.ibRemoveSelectedFile;
      ImageButton ibRemoveSelectedFile = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveSelectedFile == null) {
        break missingId;
      }

      id = R.id.ivShowSelectedImage;
      ImageView ivShowSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSelectedImage == null) {
        break missingId;
      }

      id = R.id.ivUserOnlineStatusMessage;
      ImageView ivUserOnlineStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnlineStatusMessage == null) {
        break missingId;
      }

      id = R.id.ivUserProfileMessage;
      ImageView ivUserProfileMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfileMessage == null) {
        break missingId;
      }

      id = R.id.llMoreEmoji;
      LinearLayout llMoreEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llMoreEmoji == null) {
        break missingId;
      }

      id = R.id.pbChat;
      ProgressBar pbChat = ViewBindings.findChildViewById(rootView, id);
      if (pbChat == null) {
        break missingId;
      }

      id = R.id.rlSelectedImage;
      RelativeLayout rlSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedImage == null) {
        break missingId;
      }

      id = R.id.rvChats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.rvShowMultimedia;
      RecyclerView rvShowMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (rvShowMultimedia == null) {
        break missingId;
      }

      id = R.id.toolbarMessage;
      MaterialToolbar toolbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessage == null) {
        break missingId;
      }

      id = R.id.toolbarSeparator;
      TextView toolbarSeparator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSeparator == null) {
        break missingId;
      }

      id = R.id.tvMessageInfo;
      TextView tvMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageInfo == null) {
        break missingId;
      }

      id = R.id.tvMessageUsername;
      TextView tvMessageUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUsername == null) {
        break missingId;
      }

      id = R.id.userChatSeparator;
      View userChatSeparator = ViewBindings.findChildViewById(rootView, id);
      if (userChatSeparator == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument meets the non-null
      // fields; rootView is cast again for the rootView field, and clMain holds the same object.
      return new FragmentMessageBinding((ConstraintLayout) rootView, appbarMessage,
          btnChatCaptureAudio, btnMessageOptions, btnSearchKeyboard, btnSelectMultimedia,
          btnSendMessage, clMain, binding_clReply, emojiLayout, etMyChat, etvCustomEmoji, flMessage,
          fragmentChatContainerRecordAudio, ibRemoveSelectedFile, ivShowSelectedImage,
          ivUserOnlineStatusMessage, ivUserProfileMessage, llMoreEmoji, pbChat, rlSelectedImage,
          rvChats, rvShowMultimedia, toolbarMessage, toolbarSeparator, tvMessageInfo,
          tvMessageUsername, userChatSeparator);
    }
    // getResourceName gives the full name, e.g. "com.ixdato:id/pbChat" when pbChat is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The order of checks decides the message: if both etMyChat and rvChats were absent, only
    // etMyChat is named, because its check comes first and the break skips the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
