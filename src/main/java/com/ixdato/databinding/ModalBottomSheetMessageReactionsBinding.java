/*
 * Binds the modal_bottom_sheet_message_reactions layout and exposes a close button, two
 * RecyclerViews and a title TextView under a ConstraintLayout root. Inflation in either overload
 * hands the new tree to bind. bind resolves each child by id and fails with a NullPointerException
 * naming the first id it cannot find.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ModalBottomSheetMessageReactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvEmojiList;

  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final TextView tvTitle;

  private ModalBottomSheetMessageReactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rvEmojiList,
      @NonNull RecyclerView rvReactions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvEmojiList = rvEmojiList;
    this.rvReactions = rvReactions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetMessageReactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetMessageReactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, comes back. The parent
    // still supplies layout params, and attachment happens by hand only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_message_reactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetMessageReactionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order ibClose, rvEmojiList, rvReactions, tvTitle. If ibClose and
    // rvEmojiList are found but rvReactions is not, id is R.id.rvReactions at the break, and the
    // message names it even if tvTitle is missing too.
    missingId: {
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rvEmojiList;
      RecyclerView rvEmojiList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiList == null) {
        break missingId;
      }

      id = R.id.rvReactions;
      RecyclerView rvReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed.
      return new ModalBottomSheetMessageReactionsBinding((ConstraintLayout) rootView, ibClose,
          rvEmojiList, rvReactions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
