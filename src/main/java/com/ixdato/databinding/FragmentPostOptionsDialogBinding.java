/*
 * Holds typed references to the views of the fragment_post_options_dialog layout: a LinearLayout
 * root with three buttons and two DividerView children. Both inflate overloads end in bind, and
 * bind can also be called on a view tree that already exists. bind looks up each required child by
 * resource id in a fixed order and stops at the first one that is absent, so a constructed
 * instance always has every field set.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.util.DividerView;

public final class FragmentPostOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeletePost;

  @NonNull
  public final Button btnInscribePost;

  @NonNull
  public final Button btnReportPost;

  @NonNull
  public final DividerView dvDelete;

  @NonNull
  public final DividerView dvInscribe;

  private FragmentPostOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDeletePost, @NonNull Button btnInscribePost,
      @NonNull Button btnReportPost, @NonNull DividerView dvDelete,
      @NonNull DividerView dvInscribe) {
    this.rootView = rootView;
    this.btnDeletePost = btnDeletePost;
    this.btnInscribePost = btnInscribePost;
    this.btnReportPost = btnReportPost;
    this.dvDelete = dvDelete;
    this.dvInscribe = dvInscribe;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // returned root carries only what the layout itself declares and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done separately below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_post_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the id that was not found. For example, if btnInscribePost is absent, id ends as
    // R.id.btnInscribePost and the exception names that resource.
    missingId: {
      id = R.id.btnDeletePost;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      Button btnDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePost == null) {
        break missingId;
      }

      id = R.id.btnInscribePost;
      Button btnInscribePost = ViewBindings.findChildViewById(rootView, id);
      if (btnInscribePost == null) {
        break missingId;
      }

      id = R.id.btnReportPost;
      Button btnReportPost = ViewBindings.findChildViewById(rootView, id);
      if (btnReportPost == null) {
        break missingId;
      }

      id = R.id.dvDelete;
      DividerView dvDelete = ViewBindings.findChildViewById(rootView, id);
      if (dvDelete == null) {
        break missingId;
      }

      id = R.id.dvInscribe;
      DividerView dvInscribe = ViewBindings.findChildViewById(rootView, id);
      if (dvInscribe == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new FragmentPostOptionsDialogBinding((LinearLayout) rootView, btnDeletePost,
          btnInscribePost, btnReportPost, dvDelete, dvInscribe);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
