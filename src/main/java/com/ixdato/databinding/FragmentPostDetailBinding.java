/*
 * Declares the data-binding type for fragment_post_detail: it holds six child views plus three
 * bindable variables, a post ID, a CreateCommentParam and a PostDetailViewModel. Setters are
 * abstract and the concrete subclass supplies them, while the getters here read the protected
 * fields. Every inflate and bind overload ends in ViewDataBinding with this layout's resource ID,
 * using either DataBindingUtil's default component or one passed in, and the library creates the
 * concrete subclass.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdato.R;
import com.ixdato.comment.data.CreateCommentParam;
import com.ixdato.post.ui.postDetail.PostDetailViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Abstract so callers can hold this type while the library builds the concrete subclass registered
 * for the layout.
 */
public abstract class FragmentPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPostComment;

  @NonNull
  public final RecyclerView commentsRv;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCommenterProfile;

  /**
   * The bindable variables are protected and written only through the abstract setters, so the
   * subclass decides what a change triggers.
   */
  @Bindable
  protected CreateCommentParam mAddComment;

  @Bindable
  protected String mPostId;

  @Bindable
  protected PostDetailViewModel mViewmodel;

  @NonNull
  public final MaterialToolbar toolbarPostDetail;

  @NonNull
  public final TextView tvAddCommentSeparator;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass in this document passes 0.
   */
  protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPostComment, RecyclerView commentsRv, EditText etComment,
      ImageView ivCommenterProfile, MaterialToolbar toolbarPostDetail,
      TextView tvAddCommentSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostComment = btnPostComment;
    this.commentsRv = commentsRv;
    this.etComment = etComment;
    this.ivCommenterProfile = ivCommenterProfile;
    this.toolbarPostDetail = toolbarPostDetail;
    this.tvAddCommentSeparator = tvAddCommentSeparator;
  }

  /**
   * The subclass stores the value; getPostId below only reads the protected field back, so it
   * returns null until a setter runs.
   */
  public abstract void setPostId(@Nullable String postId);

  @Nullable
  public String getPostId() {
    return mPostId;
  }

  public abstract void setAddComment(@Nullable CreateCommentParam addComment);

  @Nullable
  public CreateCommentParam getAddComment() {
    return mAddComment;
  }

  public abstract void setViewmodel(@Nullable PostDetailViewModel viewmodel);

  @Nullable
  public PostDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to the library, which uses the layout ID to pick the
    // concrete class and honours root and attachToRoot as given.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root gets no LayoutParams from a container and is not
    // attached.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, null, false, component);
  }

  public static FragmentPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base ViewDataBinding type; the cast relies on this layout ID
    // mapping to a subclass of this class.
    return (FragmentPostDetailBinding)bind(component, view, R.layout.fragment_post_detail);
  }
}
