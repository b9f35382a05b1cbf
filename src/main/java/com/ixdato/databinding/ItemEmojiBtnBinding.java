/*
 * Wraps an inflated item_emoji_btn layout, holding its FrameLayout root and its one
 * AppCompatButton child so callers reach the button without looking it up again. Both inflate
 * overloads lead into bind. bind finds the button by ID and throws if it is absent, so an instance
 * exists only with a non-null button.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ItemEmojiBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnEmoji;

  private ItemEmojiBtnBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnEmoji) {
    this.rootView = rootView;
    this.btnEmoji = btnEmoji;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.item_emoji_btn, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws; the one-argument
    // overload passes false and skips this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBtnBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnEmoji;
      AppCompatButton btnEmoji = ViewBindings.findChildViewById(rootView, id);
      if (btnEmoji == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemEmojiBtnBinding((FrameLayout) rootView, btnEmoji);
    }
    // Reached only through the break, with id still holding the ID of the failed lookup, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
