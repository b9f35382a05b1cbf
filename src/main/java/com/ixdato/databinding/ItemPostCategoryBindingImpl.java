/*
 * Concrete item_post_category binding that shows the category's name in tvCategoryName. Setting
 * the category records a dirty bit and requests a rebind. executeBindings later copies and clears
 * the bits under the lock, and updates the text only when the category bit or the full-refresh bit
 * is set. The view model is stored, but no expression reads it.
 */
package com.ixdato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public class ItemPostCategoryBindingImpl extends ItemPostCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id-keyed slot. Slots 0 and 1, the root LinearLayout and the name
        // text, are located by tags that the constructor clears.
        sViewsWithIds.put(R.id.ivPostCategory, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. executeBindings tests the mask 0x5, so this
                // bit alone makes the name text update.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 8 route to setCategory and setViewModel; any other id leaves variableSet
        // false.
        if (2 == variableId) {
            setCategory((com.ixdato.post.ui.postCategory.PostCategoryItem) variable);
        }
        else if (8 == variableId) {
            setViewModel((com.ixdato.post.ui.postCategory.PostCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(@Nullable com.ixdato.post.ui.postCategory.PostCategoryItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            // ORing keeps bits already pending, so a full refresh set earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable routes to setCategory.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixdato.post.ui.postCategory.PostCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set by a setter during this pass stay
            // pending for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixdato.post.ui.postCategory.PostCategoryItem category = mCategory;
        int categoryCategoryName = 0;

        // Example: after construction the flags are 0x4, and 0x4 & 0x5 is nonzero, so the name is
        // written. After only setCategory they are 0x1, which is also nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null category the value stays 0, and that 0 is what reaches setText.
                if (category != null) {
                    // read category.categoryName
                    categoryCategoryName = category.getCategoryName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The value is an int, so TextView's int overload runs and treats it as a string
            // resource id rather than as text.
            this.tvCategoryName.setText(categoryCategoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
