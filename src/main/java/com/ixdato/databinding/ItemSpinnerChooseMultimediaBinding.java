/*
 * Wraps the multimedia chooser spinner item layout, whose root is a single TextView, as a view
 * binding with no data variables. inflate creates the view and hands it to bind, which rejects
 * null and casts the root.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdato.R;

public final class ItemSpinnerChooseMultimediaBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerChooseMultimediaBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerChooseMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerChooseMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the TextView root, not the parent, is what bind receives; attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_choose_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerChooseMultimediaBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument instead of returning a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException follows if the layout root is not a TextView.
    return new ItemSpinnerChooseMultimediaBinding((TextView) rootView);
  }
}
