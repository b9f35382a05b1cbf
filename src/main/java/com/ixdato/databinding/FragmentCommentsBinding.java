/*
 * Holds direct references to the views of the comments screen layout, so callers need no repeated
 * lookups. The inflate overloads create the layout, attach it to a parent if asked, and pass the
 * root to bind. bind looks up each of the eleven required child views by id and builds the
 * instance through the private constructor. A lookup that returns null ends in an exception naming
 * the missing id, so any object that is returned has every field set.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.user.ui.mention.MentionEditText;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCommentsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is cast from the view passed to bind, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPostComment;

  @NonNull
  public final ImageButton btnVoiceComment;

  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final FragmentContainerView fragmentContainerRecordCommentsAudio;

  @NonNull
  public final ImageView ivCommenterProfile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final SwipeRefreshLayout srlComments;

  @NonNull
  public final MaterialToolbar toolbarComments;

  @NonNull
  public final TextView tvAddCommentSeparator;

  @NonNull
  public final TextView viewAnchorDropdown;

  /**
   * Private, so instances come only from bind, after every view has been found. The arguments are
   * stored as given.
   */
  private FragmentCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPostComment, @NonNull ImageButton btnVoiceComment,
      @NonNull MentionEditText etComment,
      @NonNull FragmentContainerView fragmentContainerRecordCommentsAudio,
      @NonNull ImageView ivCommenterProfile, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvComments, @NonNull SwipeRefreshLayout srlComments,
      @NonNull MaterialToolbar toolbarComments, @NonNull TextView tvAddCommentSeparator,
      @NonNull TextView viewAnchorDropdown) {
    this.rootView = rootView;
    this.btnPostComment = btnPostComment;
    this.btnVoiceComment = btnVoiceComment;
    this.etComment = etComment;
    this.fragmentContainerRecordCommentsAudio = fragmentContainerRecordCommentsAudio;
    this.ivCommenterProfile = ivCommenterProfile;
    this.progressBar = progressBar;
    this.rvComments = rvComments;
    this.srlComments = srlComments;
    this.toolbarComments = toolbarComments;
    this.tvAddCommentSeparator = tvAddCommentSeparator;
    this.viewAnchorDropdown = viewAnchorDropdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the hierarchy is built detached and its root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, while a
    // given parent still supplies layout params. Attaching is then done by hand, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block, and falling past it means a
    // required view is absent. Only a run in which every view is found reaches the return inside.
    missingId: {
      id = R.id.btnPostComment;
      Button btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.btnVoiceComment;
      ImageButton btnVoiceComment = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceComment == null) {
        break missingId;
      }

      id = R.id.etComment;
      MentionEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.fragmentContainerRecordCommentsAudio;
      FragmentContainerView fragmentContainerRecordCommentsAudio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerRecordCommentsAudio == null) {
        break missingId;
      }

      id = R.id.ivCommenterProfile;
      ImageView ivCommenterProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCommenterProfile == null) {
        break missingId;
      }

      // The resource name here is progress_bar, unlike the field name progressBar. The id in the
      // layout must match this name for the lookup to succeed.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.srlComments;
      SwipeRefreshLayout srlComments = ViewBindings.findChildViewById(rootView, id);
      if (srlComments == null) {
        break missingId;
      }

      id = R.id.toolbarComments;
      MaterialToolbar toolbarComments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarComments == null) {
        break missingId;
      }

      id = R.id.tvAddCommentSeparator;
      TextView tvAddCommentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCommentSeparator == null) {
        break missingId;
      }

      id = R.id.viewAnchorDropdown;
      TextView viewAnchorDropdown = ViewBindings.findChildViewById(rootView, id);
      if (viewAnchorDropdown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentCommentsBinding((ConstraintLayout) rootView, btnPostComment,
          btnVoiceComment, etComment, fragmentContainerRecordCommentsAudio, ivCommenterProfile,
          progressBar, rvComments, srlComments, toolbarComments, tvAddCommentSeparator,
          viewAnchorDropdown);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example package:id/etComment if etComment were the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
