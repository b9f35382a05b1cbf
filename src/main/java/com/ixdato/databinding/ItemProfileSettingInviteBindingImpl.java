/*
 * Maps the inflated views onto the base class fields and writes a UserProfileSetting's icon, tag
 * and title resources into them. One long of dirty flags, guarded by synchronizing on this,
 * records pending work: setSetting ORs in 0x1 and invalidateAll sets 0x2. Both then request a
 * rebind. executeBindings later snapshots and clears the flags, and it writes the views when
 * either bit was set.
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

public class ItemProfileSettingInviteBindingImpl extends ItemProfileSettingInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ivShare is registered by id, at binding slot 4; the other views are found through
        // their layout tags and fill slots 0 to 3.
        sViewsWithIds.put(R.id.ivShare, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemProfileSettingInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProfileSettingInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 is the icon, 4 is share, 3 is the tag and 2 is the title; 0 local fields
        // because no observable field is watched.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags used to locate views during mapping are cleared. setRootTag then links the root
        // back to this binding.
        this.ivSettingIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSettingTag.setTag(null);
        this.tvSettingTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which the 0x3 mask in
                // executeBindings still treats as a full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; the initial all-ones value also
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id passed to notifyPropertyChanged by setSetting; any other id returns false so
        // the caller knows it was not handled.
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
        // Stored before the flag is raised so the rebind reads the new value.
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a setSetting arriving while the views are being written
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileSetting setting = mSetting;
        int settingTitleInt = 0;
        int settingTagInt = 0;
        int settingIconInt = 0;

        // 0x3 covers both the setting bit and the invalidateAll bit; for example, flags 0x2 give a
        // nonzero result and a full write.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null setting, all three resource ids stay 0.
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
