/*
 * Binds the fragment_add_post layout, a ConstraintLayout root with 26 required child views:
 * buttons, a mention-capable edit text, a link preview, two lists, ConstraintLayout groups and
 * guidelines, and a container for a nested fragment. The root is also exposed a second time under
 * its own id. inflate creates the tree and passes it to bind. bind resolves each child by id in
 * field order and stops at the first one missing with a NullPointerException naming it. Only when
 * every lookup succeeds is the private constructor called, so each public field of a returned
 * binding is non-null and points into that one tree.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.user.ui.mention.MentionEditText;
import com.ixdato.util.LinkPreview;
import com.google.android.material.button.MaterialButton;

public final class FragmentAddPostBinding implements ViewBinding {
  /**
   * Same object as viewAddPostParent. getRoot returns it typed as ConstraintLayout, so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAddBluePost;

  @NonNull
  public final MaterialButton btnAddCategory;

  @NonNull
  public final ImageButton btnAddPinkPost;

  @NonNull
  public final Button btnAddPost;

  @NonNull
  public final ImageButton btnCancelAddPost;

  @NonNull
  public final ImageButton btnImage;

  @NonNull
  public final ImageButton btnVideo;

  @NonNull
  public final ImageButton btnVoice;

  /**
   * An app-specific MentionEditText. The layout must declare this class, or a subclass, under
   * etPost, or bind fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final MentionEditText etPost;

  /**
   * Holds only the container view; this binding references no fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerRecordAudio;

  /**
   * Group and the Guideline fields below are ConstraintLayout helpers that are themselves child
   * views. They are therefore found by id and required like any other child.
   */
  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupMultimedia;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivPostCategory;

  @NonNull
  public final TextView labelPost;

  @NonNull
  public final LinearLayout llAddCategory;

  @NonNull
  public final LinearLayout llTheme;

  @NonNull
  public final LinkPreview lpPost;

  /**
   * The four guidelines are exposed like ordinary views. Reading or changing their position goes
   * through these references to the helper views in the root.
   */
  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final RecyclerView rvShowMultimedia;

  @NonNull
  public final RecyclerView rvTheme;

  /**
   * Same object as rootView: the root carries this id. bind takes it by casting the root instead
   * of searching for it.
   */
  @NonNull
  public final ConstraintLayout viewAddPostParent;

  @NonNull
  public final FrameLayout viewBelowAddPostParent;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewBelowEt;

  /**
   * Called only from bind, after every lookup has succeeded. It just stores the references and
   * performs no checks of its own.
   */
  private FragmentAddPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddBluePost, @NonNull MaterialButton btnAddCategory,
      @NonNull ImageButton btnAddPinkPost, @NonNull Button btnAddPost,
      @NonNull ImageButton btnCancelAddPost, @NonNull ImageButton btnImage,
      @NonNull ImageButton btnVideo, @NonNull ImageButton btnVoice, @NonNull MentionEditText etPost,
      @NonNull FragmentContainerView fragmentContainerRecordAudio, @NonNull Group groupBanner,
      @NonNull Group groupMultimedia, @NonNull ImageView ivBanner,
      @NonNull ImageView ivPostCategory, @NonNull TextView labelPost,
      @NonNull LinearLayout llAddCategory, @NonNull LinearLayout llTheme,
      @NonNull LinkPreview lpPost, @NonNull Guideline marginBottom, @NonNull Guideline marginEnd,
      @NonNull Guideline marginStart, @NonNull Guideline marginTop,
      @NonNull RecyclerView rvShowMultimedia, @NonNull RecyclerView rvTheme,
      @NonNull ConstraintLayout viewAddPostParent, @NonNull FrameLayout viewBelowAddPostParent,
      @NonNull View viewBelowEt) {
    this.rootView = rootView;
    this.btnAddBluePost = btnAddBluePost;
    this.btnAddCategory = btnAddCategory;
    this.btnAddPinkPost = btnAddPinkPost;
    this.btnAddPost = btnAddPost;
    this.btnCancelAddPost = btnCancelAddPost;
    this.btnImage = btnImage;
    this.btnVideo = btnVideo;
    this.btnVoice = btnVoice;
    this.etPost = etPost;
    this.fragmentContainerRecordAudio = fragmentContainerRecordAudio;
    this.groupBanner = groupBanner;
    this.groupMultimedia = groupMultimedia;
    this.ivBanner = ivBanner;
    this.ivPostCategory = ivPostCategory;
    this.labelPost = labelPost;
    this.llAddCategory = llAddCategory;
    this.llTheme = llTheme;
    this.lpPost = lpPost;
    this.marginBottom = marginBottom;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.marginTop = marginTop;
    this.rvShowMultimedia = rvShowMultimedia;
    this.rvTheme = rvTheme;
    this.viewAddPostParent = viewAddPostParent;
    this.viewBelowAddPostParent = viewBelowAddPostParent;
    this.viewBelowEt = viewBelowEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is forced to false. The root is added by hand
    // next, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPostBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Each step assigns id before its lookup, in the same order as the fields. So when several
    // views are missing, the one earliest in that order is the one named.
    missingId: {
      id = R.id.btnAddBluePost;
      // findChildViewById searches below the root but not the root itself. Its generic result is
      // cast at this assignment, so a view with the right id but another class throws
      // ClassCastException instead of reaching the null check.
      ImageButton btnAddBluePost = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBluePost == null) {
        break missingId;
      }

      id = R.id.btnAddCategory;
      MaterialButton btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.btnAddPinkPost;
      ImageButton btnAddPinkPost = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPinkPost == null) {
        break missingId;
      }

      id = R.id.btnAddPost;
      Button btnAddPost = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPost == null) {
        break missingId;
      }

      id = R.id.btnCancelAddPost;
      ImageButton btnCancelAddPost = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelAddPost == null) {
        break missingId;
      }

      id = R.id.btnImage;
      ImageButton btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      ImageButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      ImageButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.etPost;
      // The same cast applies to this app class, so a plain EditText declared under etPost would
      // fail here.
      MentionEditText etPost = ViewBindings.findChildViewById(rootView, id);
      if (etPost == null) {
        break missingId;
      }

      id = R.id.fragmentContainerRecordAudio;
      FragmentContainerView fragmentContainerRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerRecordAudio == null) {
        break missingId;
      }

      id = R.id.groupBanner;
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.groupMultimedia;
      Group groupMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (groupMultimedia == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivPostCategory;
      ImageView ivPostCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivPostCategory == null) {
        break missingId;
      }

      id = R.id.labelPost;
      TextView labelPost = ViewBindings.findChildViewById(rootView, id);
      if (labelPost == null) {
        break missingId;
      }

      id = R.id.llAddCategory;
      LinearLayout llAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (llAddCategory == null) {
        break missingId;
      }

      id = R.id.llTheme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      id = R.id.lpPost;
      // LinkPreview is likewise an app view class and must match exactly or by subclass.
      LinkPreview lpPost = ViewBindings.findChildViewById(rootView, id);
      if (lpPost == null) {
        break missingId;
      }

      id = R.id.marginBottom;
      Guideline marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.marginEnd;
      Guideline marginEnd = ViewBindings.findChildViewById(rootView, id);
      if (marginEnd == null) {
        break missingId;
      }

      id = R.id.marginStart;
      Guideline marginStart = ViewBindings.findChildViewById(rootView, id);
      if (marginStart == null) {
        break missingId;
      }

      id = R.id.marginTop;
      Guideline marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.rvShowMultimedia;
      RecyclerView rvShowMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (rvShowMultimedia == null) {
        break missingId;
      }

      id = R.id.rvTheme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      // The root itself cannot be found by findChildViewById, because that search skips the root.
      // A lookup would return null and report this view missing, so the root is cast directly and
      // id is left unchanged.
      ConstraintLayout viewAddPostParent = (ConstraintLayout) rootView;

      id = R.id.viewBelowAddPostParent;
      FrameLayout viewBelowAddPostParent = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowAddPostParent == null) {
        break missingId;
      }

      id = R.id.viewBelowEt;
      View viewBelowEt = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowEt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as viewAddPostParent.
      return new FragmentAddPostBinding((ConstraintLayout) rootView, btnAddBluePost, btnAddCategory,
          btnAddPinkPost, btnAddPost, btnCancelAddPost, btnImage, btnVideo, btnVoice, etPost,
          fragmentContainerRecordAudio, groupBanner, groupMultimedia, ivBanner, ivPostCategory,
          labelPost, llAddCategory, llTheme, lpPost, marginBottom, marginEnd, marginStart,
          marginTop, rvShowMultimedia, rvTheme, viewAddPostParent, viewBelowAddPostParent,
          viewBelowEt);
    }
    // Reached only through a break. id then holds the failed id; for example, it holds R.id.lpPost
    // if the link preview is absent while all earlier views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
