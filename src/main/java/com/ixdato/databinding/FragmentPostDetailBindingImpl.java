/*
 * Concrete binding for fragment_post_detail that maps the layout's views into an array and passes
 * six of them to the parent constructor. sViewsWithIds gives each view ID a slot in that array,
 * and the private constructor reads the slots back by index. The three setters only store their
 * values, while a dirty-flag field guarded by synchronized(this) drives hasPendingBindings:
 * invalidateAll sets it and executeBindings clears it. No view is updated from the variables here.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding  {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 holds the root, so the six
        // IDs take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPostDetail, 1);
        sViewsWithIds.put(R.id.commentsRv, 2);
        sViewsWithIds.put(R.id.tvAddCommentSeparator, 3);
        sViewsWithIds.put(R.id.ivCommenterProfile, 4);
        sViewsWithIds.put(R.id.etComment, 5);
        sViewsWithIds.put(R.id.btnPostComment, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field's type, e.g. slot 6 becomes btnPostComment to match the
        // put for R.id.btnPostComment above; changing one side without the other gives fields the
        // wrong views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true; this replaces the
                // all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: postId, 1: addComment, 9: viewmodel
        if (6 == variableId) {
            setPostId((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAddComment((com.ixdato.comment.data.CreateCommentParam) variable);
        }
        else if (9 == variableId) {
            setViewmodel((com.ixdato.post.ui.postDetail.PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: no dirty bit is set and requestRebind is not called, so
     * hasPendingBindings does not change.
     */
    @Override
    public void setPostId(@Nullable java.lang.String PostId) {
        this.mPostId = PostId;
    }
    @Override
    public void setAddComment(@Nullable com.ixdato.comment.data.CreateCommentParam AddComment) {
        this.mAddComment = AddComment;
    }
    @Override
    public void setViewmodel(@Nullable com.ixdato.post.ui.postDetail.PostDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the parent constructor was given 0 observable
        // fields to track.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so after a rebind hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
