/*
 * Concrete binding for item_post that locates all 23 view slots once and hands them to
 * ItemPostBinding. The static table maps each view id to its slot. The constructor resolves the
 * slots with mapBindings, wraps the included media-control view, clears the lookup tags and
 * schedules a first rebind. No variables or observable fields are bound, so a rebind only resets
 * the dirty flag.
 */
package com.ixdato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public class ItemPostBindingImpl extends ItemPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 22. Slots 0 and 1, the card and the RelativeLayout, are
        // not keyed by id; they are found through tags that the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerViewAudio, 2);
        sViewsWithIds.put(R.id.postParentLL, 3);
        sViewsWithIds.put(R.id.ivPostCreator, 4);
        sViewsWithIds.put(R.id.tvPostCreator, 5);
        sViewsWithIds.put(R.id.tvPostCreatorAddress, 6);
        sViewsWithIds.put(R.id.ivPostOptions, 7);
        sViewsWithIds.put(R.id.tvRelativeDate, 8);
        sViewsWithIds.put(R.id.tvPostStatement, 9);
        sViewsWithIds.put(R.id.tvBannerStatement, 10);
        sViewsWithIds.put(R.id.lpPost, 11);
        sViewsWithIds.put(R.id.nsh, 12);
        sViewsWithIds.put(R.id.viewPagerImagePost, 13);
        sViewsWithIds.put(R.id.tvShowMultimedaCount, 14);
        sViewsWithIds.put(R.id.btnPostCategory, 15);
        sViewsWithIds.put(R.id.btnComments, 16);
        sViewsWithIds.put(R.id.postRatingBar, 17);
        sViewsWithIds.put(R.id.btnRate, 18);
        sViewsWithIds.put(R.id.tvTotalRating, 19);
        sViewsWithIds.put(R.id.tvRate, 20);
        sViewsWithIds.put(R.id.btnShare, 21);
        sViewsWithIds.put(R.id.llComment, 22);
    }

    public ItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one more than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local-field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. The included layout at slot 2 is wrapped in its own
        // binding only when found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ixdato.user.ui.widget.UserProfile) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (com.ixdato.util.LinkPreview) bindings[11]
            , (com.ixdato.util.NestedScrollableHost) bindings[12]
            , bindings[2] != null ? com.ixdato.databinding.LayoutMediaControlBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ixdato.post.ui.rating.RatingBar) bindings[17]
            , (com.ixdato.util.ExpandableTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ixdato.util.ExpandableTextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // The tags on slots 0 and 1 served only to locate them during mapBindings and are reset
        // here.
        this.cvPost.setTag(null);
        this.flPostMain.setTag(null);
        setRootTag(root);
        // Sets a dirty bit and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; hasPendingBindings treats any nonzero
                // value as pending.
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

    /**
     * No variable id is dispatched; the flag starts true and is returned unchanged.
     */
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
            // With no bound expressions, executing only clears the dirty bits, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
