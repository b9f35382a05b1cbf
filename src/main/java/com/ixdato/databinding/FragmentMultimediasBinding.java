/*
 * Binds the views of the fragment_multimedias layout: a ViewPager2, a CircleIndicator3, two image
 * buttons and an image view under a ConstraintLayout root. inflate creates the layout and passes
 * it to bind, which finds each view by id, stops at the first one missing and throws
 * NullPointerException with that id's full resource name. Nothing here links the indicator to the
 * pager; the caller has to connect them.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdato.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentMultimediasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDownloadMultimedias;

  /**
   * Typed as ImageView rather than ImageButton, unlike the download and share buttons.
   */
  @NonNull
  public final ImageView btnExitMultimedias;

  @NonNull
  public final ImageButton btnShareMultimedias;

  @NonNull
  public final CircleIndicator3 postIndicator;

  @NonNull
  public final ViewPager2 viewPagerMultimedia;

  private FragmentMultimediasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDownloadMultimedias, @NonNull ImageView btnExitMultimedias,
      @NonNull ImageButton btnShareMultimedias, @NonNull CircleIndicator3 postIndicator,
      @NonNull ViewPager2 viewPagerMultimedia) {
    this.rootView = rootView;
    this.btnDownloadMultimedias = btnDownloadMultimedias;
    this.btnExitMultimedias = btnExitMultimedias;
    this.btnShareMultimedias = btnShareMultimedias;
    this.postIndicator = postIndicator;
    this.viewPagerMultimedia = viewPagerMultimedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultimediasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultimediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_multimedias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultimediasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only postIndicator is absent, three lookups succeed, id becomes
    // R.id.postIndicator, the break fires, and viewPagerMultimedia is never searched.
    missingId: {
      id = R.id.btnDownloadMultimedias;
      ImageButton btnDownloadMultimedias = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadMultimedias == null) {
        break missingId;
      }

      id = R.id.btnExitMultimedias;
      ImageView btnExitMultimedias = ViewBindings.findChildViewById(rootView, id);
      if (btnExitMultimedias == null) {
        break missingId;
      }

      id = R.id.btnShareMultimedias;
      ImageButton btnShareMultimedias = ViewBindings.findChildViewById(rootView, id);
      if (btnShareMultimedias == null) {
        break missingId;
      }

      id = R.id.postIndicator;
      CircleIndicator3 postIndicator = ViewBindings.findChildViewById(rootView, id);
      if (postIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerMultimedia;
      ViewPager2 viewPagerMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMultimedia == null) {
        break missingId;
      }

      // All five views are non-null here; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentMultimediasBinding((ConstraintLayout) rootView, btnDownloadMultimedias,
          btnExitMultimedias, btnShareMultimedias, postIndicator, viewPagerMultimedia);
    }
    // getResourceName turns the int id into a readable name for the message, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
