/*
 * Inflates or wraps the item_message_simple_other layout, whose root is a FrameLayout containing a
 * single text view, and exposes both as typed fields. Every path goes through bind, which refuses
 * a tree that lacks the text view.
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

/**
 * A view binding class for the layout file {@code item_message_simple_other.xml}.
 *
 * <p>This class provides direct access to the view elements declared in the layout file.
 */
public final class ItemMessageSimpleOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private ItemMessageSimpleOtherBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSimpleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSimpleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the parent's layout params on the
    // root. The root is then added manually only if attachToParent is true, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_message_simple_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSimpleOtherBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only way to reach the throw below.
    missingId: {
      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type fails this cast with
      // ClassCastException.
      return new ItemMessageSimpleOtherBinding((FrameLayout) rootView, tvMessage);
    }
    // Resolves the id to its resource name, so the exception says which view was missing instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
