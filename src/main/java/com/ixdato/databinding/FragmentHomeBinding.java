/*
 * Gives typed access to the home layout's toolbar, notification icon and count label, logo, post
 * options icon, add post button and a container for posts. Either inflate overload builds
 * R.layout.fragment_home and passes the root to bind. bind looks up the seven children in order
 * and either builds the binding or throws an exception naming the first missing id. Because every
 * field is final and set only from bind, a binding never holds a null or changing reference.
 * getRoot returns the ConstraintLayout the lookups ran against.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPost;

  @NonNull
  public final ImageView btnNotification;

  /**
   * Held as a FragmentContainerView, so bind fails with ClassCastException rather than the
   * missing-view error if the view with this id is some other type.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerPosts;

  @NonNull
  public final ImageView holderLogo;

  @NonNull
  public final ImageView ivShowPostOptions;

  @NonNull
  public final TextView labelNotificationCount;

  @NonNull
  public final MaterialToolbar toolbarHome;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addPost,
      @NonNull ImageView btnNotification,
      @NonNull FragmentContainerView fragmentContainerPosts, @NonNull ImageView holderLogo,
      @NonNull ImageView ivShowPostOptions, @NonNull TextView labelNotificationCount,
      @NonNull MaterialToolbar toolbarHome) {
    this.rootView = rootView;
    this.addPost = addPost;
    this.btnNotification = btnNotification;
    this.fragmentContainerPosts = fragmentContainerPosts;
    this.holderLogo = holderLogo;
    this.ivShowPostOptions = ivShowPostOptions;
    this.labelNotificationCount = labelNotificationCount;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until the
    // caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout parameters are built for it. Attachment is left to
    // the check below, which calls addView on parent and so needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup leaves the block with id holding that view's id. For example, if
    // holderLogo is missing, the pass stops at the fourth lookup and the message names holderLogo,
    // whatever happens to the later views.
    missingId: {
      // Lookups use the layout ids as written. So add_post and iv_show_post_options fill the
      // fields addPost and ivShowPostOptions, while the other ids match their field names.
      id = R.id.add_post;
      MaterialButton addPost = ViewBindings.findChildViewById(rootView, id);
      if (addPost == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      ImageView btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.fragmentContainerPosts;
      FragmentContainerView fragmentContainerPosts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerPosts == null) {
        break missingId;
      }

      id = R.id.holderLogo;
      ImageView holderLogo = ViewBindings.findChildViewById(rootView, id);
      if (holderLogo == null) {
        break missingId;
      }

      id = R.id.iv_show_post_options;
      ImageView ivShowPostOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPostOptions == null) {
        break missingId;
      }

      id = R.id.labelNotificationCount;
      TextView labelNotificationCount = ViewBindings.findChildViewById(rootView, id);
      if (labelNotificationCount == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      MaterialToolbar toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast then requires the root view to be a
      // ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, addPost, btnNotification,
          fragmentContainerPosts, holderLogo, ivShowPostOptions, labelNotificationCount,
          toolbarHome);
    }
    // getResourceName gives the full resource name for the failed id. It throws
    // Resources.NotFoundException if rootView's resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
