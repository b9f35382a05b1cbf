/*
 * Fills the settings row from a UserProfileSetting. setSetting stores the object, sets dirty bit
 * 0x1 and requests a rebind; executeBindings later reads title, tag and icon and writes them into
 * the two text views and the image view. invalidateAll sets bit 0x2 instead, so a full refresh and
 * a new setting both pass the same 0x3 test. mDirtyFlags is shared by these methods and is read or
 * written only under the object's lock.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.user.ui.profileSetting.UserProfileSetting;

/**
 * Binds a UserProfileSetting to a settings row. On each rebind, icon, title and tag are read from
 * it as resource ids.
 */
public class ItemProfileSettingBindingImpl extends ItemProfileSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
        // mapBindings is asked for 4 slots for three ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettingIcon, 1);
        sViewsWithIds.put(R.id.tvSettingTitle, 2);
        sViewsWithIds.put(R.id.tvSettingTag, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemProfileSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from sViewsWithIds, with title in 2 and tag in 3, while the base constructor
        // takes icon, tag, title, hence the indices 1, 3, 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, then setRootTag attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first executeBindings writes the views even before any
        // setting is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which changes nothing because 0x2 alone
                // already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only variable id 7 is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value that is not a UserProfileSetting fails the cast.
        if (7 == variableId) {
            setSetting((UserProfileSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable UserProfileSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; either bit leads to the same full write.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 7, the same id setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setSetting that arrives during the
            // rest of this method sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // mSetting is read once into a local, so all three values come from one object even if
        // setSetting runs meanwhile.
        UserProfileSetting setting = mSetting;
        int settingTitleInt = 0;
        int settingTagInt = 0;
        int settingIconInt = 0;

        // Example: after setSetting alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the getters
        // run. After a pass has cleared the word it is 0, and nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null setting, the three ids keep their default 0, and that 0 is what
                // reaches the views.
                if (setting != null) {
                    // read setting.title
                    settingTitleInt = setting.getTitle();
                    // read setting.tag
                    settingTagInt = setting.getTag();
                    // read setting.icon
                    settingIconInt = setting.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSettingIcon.setImageResource(settingIconInt);
            this.tvSettingTag.setText(settingTagInt);
            this.tvSettingTitle.setText(settingTitleInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
