/*
 * Fills the icon and title of an account settings row whenever the setting variable changes or the
 * whole binding is invalidated. setSetting and invalidateAll raise bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the same lock and, if any bit
 * in the 0x3 mask was set, reads the current setting and writes its values to the views. The lock
 * guards only the flag word, so a set that arrives during a pass leaves a fresh bit for the next
 * one.
 */
package com.ixdato.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.user.ui.profileSetting.accountSetting.UserAccountSetting;

/**
 * Binds a UserAccountSetting to an account settings row: its icon, a drawable id, and its title,
 * an already resolved string.
 */
public class ItemAccountSettingBindingImpl extends ItemAccountSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes in the array mapBindings returns; slot 0 is the root, which
        // is why the array size below is 3.
        sViewsWithIds.put(R.id.ivSettingIcon, 1);
        sViewsWithIds.put(R.id.tvSettingTitle, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The cast assumes the layout root is a LinearLayout; another root type throws
        // ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the row is written even if setSetting is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 bit is dropped, but 0x2 also falls inside
                // the 0x3 mask in executeBindings, so every view is still rebound.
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
        // Only id 7 is accepted; any other id returns false and leaves the binding unchanged.
        if (7 == variableId) {
            setSetting((UserAccountSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable UserAccountSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 7 that setVariable accepts, so callbacks registered on this
        // binding hear about the new setting.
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so several sets made before one pass are folded into a
        // single write of the latest value.
        UserAccountSetting setting = mSetting;
        java.lang.String settingTitle = null;
        int settingIconId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null setting leaves the title null and the icon id 0, and those values are
                // still written to the views.
                if (setting != null) {
                    // read setting.title
                    settingTitle = setting.getTitle();
                    // read setting.iconId
                    settingIconId = setting.getIconId();
                }
        }
        // Example: after setSetting dirtyFlags is 0x1, and 0x1 & 0x3 is 1; after invalidateAll it
        // is 0x2, and 0x2 & 0x3 is 2. Both write the views; only 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSettingIcon.setImageResource(settingIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingTitle, settingTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
