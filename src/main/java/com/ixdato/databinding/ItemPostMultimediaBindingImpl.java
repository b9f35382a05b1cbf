/*
 * Concrete binding for a post media item. A single scan of the view tree fills a four-slot array:
 * slot 0 is the root FrameLayout, then the image at 1, the player at 2 and the progress bar at 3.
 * These are passed to the superclass in its name order rather than slot order. No values are
 * bound. mDirtyFlags is the only mutable state, set by invalidateAll and cleared by
 * executeBindings under synchronization.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * No variables are bound. Views are resolved once by id; PostMultimediaAdapter fills them.
 */
public class ItemPostMultimediaBindingImpl extends ItemPostMultimediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPostItem, 1);
        sViewsWithIds.put(R.id.vvPost, 2);
        // Slots follow this table: ivPostItem 1, vvPost 2, pbVv 3. With the root at 0, that makes
        // the 4 passed to mapBindings.
        sViewsWithIds.put(R.id.pbVv, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemPostMultimediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPostMultimediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is ivPostItem, pbVv, vvPost, so bindings[3] comes before bindings[2].
        // Keep this when slots or fields change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[3]
            , (PlayerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the FrameLayout root's tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every final field is set, so the first rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
