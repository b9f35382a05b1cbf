/*
 * Turns the fragment_select_post_type_dialog layout into one object holding its root and five
 * typed child views: two buttons and three text views. inflate builds the view tree and hands its
 * root to bind. bind can also be called on its own for a tree inflated elsewhere. It looks each
 * child up by id and either returns a binding with every field set or throws, so no instance holds
 * a null view.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentSelectPostTypeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInscribePost;

  @NonNull
  public final Button btnTrialPost;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvPostTypeTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentSelectPostTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnInscribePost, @NonNull Button btnTrialPost, @NonNull TextView tvInfo1,
      @NonNull TextView tvInfo2, @NonNull TextView tvPostTypeTitle) {
    this.rootView = rootView;
    this.btnInscribePost = btnInscribePost;
    this.btnTrialPost = btnTrialPost;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvPostTypeTitle = tvPostTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPostTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPostTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of the
    // parent, and the parent still shapes the root's layout parameters. Because the root is added
    // by hand afterwards, parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_post_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPostTypeDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first miss: if both tvInfo1 and tvInfo2 are absent, only tvInfo1 is
    // named.
    missingId: {
      id = R.id.btnInscribePost;
      Button btnInscribePost = ViewBindings.findChildViewById(rootView, id);
      if (btnInscribePost == null) {
        break missingId;
      }

      id = R.id.btnTrialPost;
      Button btnTrialPost = ViewBindings.findChildViewById(rootView, id);
      if (btnTrialPost == null) {
        break missingId;
      }

      id = R.id.tvInfo1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tvInfo2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tvPostTypeTitle;
      TextView tvPostTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTypeTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSelectPostTypeDialogBinding((ConstraintLayout) rootView, btnInscribePost,
          btnTrialPost, tvInfo1, tvInfo2, tvPostTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
