/*
 * Wraps a layout whose FrameLayout root holds one TextView, btnAll, as a plain view binding with
 * no data variables. inflate creates the view tree and passes it to bind. bind looks up btnAll by
 * id and throws a NullPointerException naming the id if it is absent.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ItemReactionAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAll;

  private ItemReactionAllBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAll) {
    this.rootView = rootView;
    this.btnAll = btnAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind always receives the item's own root; the parent is still
    // used for layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_reaction_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionAllBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id holding the lookup that failed, which leads to the error
    // below.
    missingId: {
      id = R.id.btnAll;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new ItemReactionAllBinding((FrameLayout) rootView, btnAll);
    }
    // Turns the numeric id into its resource name, in the form package:type/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
