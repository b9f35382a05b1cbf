/*
 * Binds fragment_introduction, a ConstraintLayout holding a button, a Group, two images and three
 * text views. The inflate overloads build the tree and pass it to bind. bind resolves all seven
 * children in declaration order and only then builds the binding, so every public field is
 * non-null for the binding's life. A layout missing any of the ids makes bind throw
 * NullPointerException with that id's resource name instead of returning a partial object.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExtra;

  @NonNull
  public final Group groupIntro;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivIntroductionImage;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvTag;

  /**
   * Private; reached only from bind, once all seven lookups have succeeded.
   */
  private FragmentIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnExtra, @NonNull Group groupIntro, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivIntroductionImage, @NonNull TextView tvAppName,
      @NonNull TextView tvIntroduction, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnExtra = btnExtra;
    this.groupIntro = groupIntro;
    this.ivAppLogo = ivAppLogo;
    this.ivIntroductionImage = ivIntroductionImage;
    this.tvAppName = tvAppName;
    this.tvIntroduction = tvIntroduction;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached and its layout params come only from
   * the layout itself.
   */
  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block; success leaves it only through the return, so
    // the code after the block runs only on failure.
    missingId: {
      id = R.id.btnExtra;
      Button btnExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnExtra == null) {
        break missingId;
      }

      id = R.id.groupIntro;
      Group groupIntro = ViewBindings.findChildViewById(rootView, id);
      if (groupIntro == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivIntroductionImage;
      ImageView ivIntroductionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroductionImage == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a ConstraintLayout, even when all
      // children were found.
      return new FragmentIntroductionBinding((ConstraintLayout) rootView, btnExtra, groupIntro,
          ivAppLogo, ivIntroductionImage, tvAppName, tvIntroduction, tvTag);
    }
    // id still holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
