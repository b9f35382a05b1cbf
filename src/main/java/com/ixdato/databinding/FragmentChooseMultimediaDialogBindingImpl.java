/*
 * Maps the dialog's inflated views and pushes each MultimediaOption's title and icon into its
 * TextView and ImageView. Each setter stores the new option, sets its dirty bit under the object's
 * lock, notifies listeners and requests a rebind. executeBindings then takes and clears the mask,
 * updating only the views whose option changed. invalidateAll sets a bit that refreshes both
 * options, and the constructor calls it so the first pass fills every view.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdato.R;
import com.ixdato.multimedia.ui.MultimediaOption;

public class FragmentChooseMultimediaDialogBindingImpl extends FragmentChooseMultimediaDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions are found by id and placed in slots 5 and 6 of the
        // 7-slot bindings array. Slots 0 to 4 come from views the layout tags for binding.
        sViewsWithIds.put(R.id.viewOption1, 5);
        sViewsWithIds.put(R.id.viewOption2, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;
    // Bit 0x1: Option2, bit 0x2: option1, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentChooseMultimediaDialogBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentChooseMultimediaDialogBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable objects are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
        );
        this.chooseMultimediaOption1.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multimediaImageOption1.setTag(null);
        this.multimediaImageOption2.setTag(null);
        this.multimediaTextOption2.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills both options' views even
        // when no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 and 4 are the property ids the setters pass to notifyPropertyChanged. Any other id
        // leaves state untouched and returns false, and a value that is not a MultimediaOption
        // throws ClassCastException.
        if (5 == variableId) {
            setOption2((com.ixdato.multimedia.ui.MultimediaOption) variable);
        } else if (4 == variableId) {
            setOption1((com.ixdato.multimedia.ui.MultimediaOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption2(@Nullable com.ixdato.multimedia.ui.MultimediaOption Option2) {
        // Stored before the dirty bit is set under the lock, so an executeBindings that observes
        // bit 0x1 also reads this value.
        this.mOption2 = Option2;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setOption1(@Nullable MultimediaOption option1) {
        this.mOption1 = option1;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the mask under the lock means changes arriving during a binding
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String option1Title = null;
        com.ixdato.multimedia.ui.MultimediaOption Option2 = mOption2;
        java.lang.String option2Title = null;
        int option1Icon = 0;
        com.ixdato.multimedia.ui.MultimediaOption option1 = mOption1;
        int option2Icon = 0;

        // Mask 0x5 combines option2's bit 0x1 with the invalidate-all bit 0x4. For example, after
        // only setOption1, dirtyFlags is 0x2, 0x2 & 0x5 is 0, and option2's views are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null option leaves the title null and the icon 0, so its text is cleared and
            // setImageResource(0) shows no image.
            if (Option2 != null) {
                // read Option2.icon
                option2Icon = Option2.getIcon();
                // read Option2.title
                option2Title = Option2.getTitle();
            }
        }
        // Mask 0x6 is option1's bit 0x2 plus the invalidate-all bit.
        if ((dirtyFlags & 0x6L) != 0) {
            if (option1 != null) {
                // read option1.icon
                option1Icon = option1.getIcon();
                // read option1.title
                option1Title = option1.getTitle();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.chooseMultimediaOption1, option1Title);
            this.multimediaImageOption1.setImageResource(option1Icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.multimediaImageOption2.setImageResource(option2Icon);
            TextViewBindingAdapter.setText(this.multimediaTextOption2, option2Title);
        }
    }
}
