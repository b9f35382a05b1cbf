/*
 * Wraps the item_comment_separator layout, a RelativeLayout, and exposes its refresh button and
 * no-comments text view as typed fields. Both inflate overloads inflate the layout, optionally
 * attach it, and hand the root to bind. bind resolves each required child by ID and throws a
 * NullPointerException naming the first absent one.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ItemCommentSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibRefreshComments;

  @NonNull
  public final TextView tvNoComments;

  private ItemCommentSeparatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibRefreshComments, @NonNull TextView tvNoComments) {
    this.rootView = rootView;
    this.ibRefreshComments = ibRefreshComments;
    this.tvNoComments = tvNoComments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the method returns the layout root
    // instead of the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSeparatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it holding the missing view's ID; with
    // ibRefreshComments absent, the message names that resource and tvNoComments is never
    // searched.
    missingId: {
      id = R.id.ibRefreshComments;
      ImageButton ibRefreshComments = ViewBindings.findChildViewById(rootView, id);
      if (ibRefreshComments == null) {
        break missingId;
      }

      id = R.id.tvNoComments;
      TextView tvNoComments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoComments == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ItemCommentSeparatorBinding((RelativeLayout) rootView, ibRefreshComments,
          tvNoComments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
