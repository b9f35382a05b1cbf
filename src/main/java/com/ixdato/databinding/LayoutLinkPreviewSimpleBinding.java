/*
 * Maps the layout_link_preview_simple layout onto typed fields: a LinearLayout root with an image
 * view and three text views for description, link and title. The root is exposed both through
 * getRoot and as clRoot, one object under two names. Views reach bind either from the inflate
 * overloads, which inflate unattached and optionally add to the parent, or directly from a caller.
 * bind throws unless all four children are present.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class LayoutLinkPreviewSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView ivImgUrl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvUrlTitle;

  private LayoutLinkPreviewSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull ImageView ivImgUrl, @NonNull TextView tvDesc,
      @NonNull TextView tvLink, @NonNull TextView tvUrlTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImgUrl = ivImgUrl;
    this.tvDesc = tvDesc;
    this.tvLink = tvLink;
    this.tvUrlTitle = tvUrlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkPreviewSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkPreviewSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the later addView does, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_link_preview_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkPreviewSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go ivImgUrl, tvDesc, tvLink, tvUrlTitle, and id keeps the last one tried. If only
    // tvUrlTitle is absent, the block exits with id set to R.id.tvUrlTitle, and the message names
    // it.
    missingId: {
      // Taking clRoot from the root by cast means no lookup can fail for it, but a root that is
      // not a LinearLayout throws ClassCastException before any child is searched.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.ivImgUrl;
      ImageView ivImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUrl == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLink;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvUrlTitle;
      TextView tvUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      return new LayoutLinkPreviewSimpleBinding((LinearLayout) rootView, clRoot, ivImgUrl, tvDesc,
          tvLink, tvUrlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
