/*
 * Binds the fragment_hotline_subscribe layout, a LinearLayout root holding the image views
 * ivEthos, ivLogos and ivPathos. inflate creates the tree and passes it to bind. bind looks each
 * image up in that order and constructs the binding only when all three exist; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentHotlineSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEthos;

  @NonNull
  public final ImageView ivLogos;

  @NonNull
  public final ImageView ivPathos;

  private FragmentHotlineSubscribeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEthos,
      @NonNull ImageView ivLogos, @NonNull ImageView ivPathos) {
    this.rootView = rootView;
    this.ivEthos = ivEthos;
    this.ivLogos = ivLogos;
    this.ivPathos = ivPathos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotlineSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotlineSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_hotline_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotlineSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivEthos;
      ImageView ivEthos = ViewBindings.findChildViewById(rootView, id);
      if (ivEthos == null) {
        break missingId;
      }

      id = R.id.ivLogos;
      ImageView ivLogos = ViewBindings.findChildViewById(rootView, id);
      if (ivLogos == null) {
        break missingId;
      }

      id = R.id.ivPathos;
      ImageView ivPathos = ViewBindings.findChildViewById(rootView, id);
      if (ivPathos == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. For example, if ivLogos is absent this line is
      // never reached and the message names ivLogos, because ivEthos was found first.
      return new FragmentHotlineSubscribeBinding((LinearLayout) rootView, ivEthos, ivLogos,
          ivPathos);
    }
    // id is the one that failed, because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
