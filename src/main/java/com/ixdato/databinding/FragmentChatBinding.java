/*
 * Gives typed references to the views of the chat layout: a LinearLayout, a ProgressBar, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate methods build the view tree and pass it to
 * bind. bind looks up each required child by id, throws if one is absent, and needs the root to be
 * a FrameLayout. The result holds no other state and its fields never change after construction.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llNoChat;

  @NonNull
  public final ProgressBar pbChat;

  @NonNull
  public final RecyclerView rvConversation;

  @NonNull
  public final SwipeRefreshLayout srlConversation;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentChatBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNoChat,
      @NonNull ProgressBar pbChat, @NonNull RecyclerView rvConversation,
      @NonNull SwipeRefreshLayout srlConversation) {
    this.rootView = rootView;
    this.llNoChat = llNoChat;
    this.pbChat = pbChat;
    this.rvConversation = rvConversation;
    this.srlConversation = srlConversation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller adds getRoot to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the view is added by
    // hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup leaves the block with id still set to the id that failed. For example, if
    // llNoChat is found but pbChat is not, id equals R.id.pbChat below.
    missingId: {
      id = R.id.llNoChat;
      LinearLayout llNoChat = ViewBindings.findChildViewById(rootView, id);
      if (llNoChat == null) {
        break missingId;
      }

      id = R.id.pbChat;
      ProgressBar pbChat = ViewBindings.findChildViewById(rootView, id);
      if (pbChat == null) {
        break missingId;
      }

      id = R.id.rvConversation;
      RecyclerView rvConversation = ViewBindings.findChildViewById(rootView, id);
      if (rvConversation == null) {
        break missingId;
      }

      id = R.id.srlConversation;
      SwipeRefreshLayout srlConversation = ViewBindings.findChildViewById(rootView, id);
      if (srlConversation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a FrameLayout.
      return new FragmentChatBinding((FrameLayout) rootView, llNoChat, pbChat, rvConversation,
          srlConversation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
