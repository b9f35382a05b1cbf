/*
 * Holds typed references to the views of the fragment_group_chat_member_setting layout. These are
 * three cards, three switches, an inner LinearLayout and a toolbar. A caller either inflates the
 * layout through inflate or binds an existing view with bind. bind checks all eight children in
 * order and constructs the object only when every one is found, so each field is non-null for the
 * binding's lifetime.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

@SuppressWarnings("unused")
public final class FragmentGroupChatMemberSettingBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, the same type getRoot returns and bind casts to. Changing the
     * layout's root type means changing all three together.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field matches the bind lookup that uses the id of the same name. The field's declared
     * type is what the looked-up view is assigned to, so a view of another type under that id
     * fails the assignment.
     */
    @NonNull
    public final MaterialCardView cvEveryone;

    @NonNull
    public final MaterialCardView cvFollowers;

    @NonNull
    public final MaterialCardView cvFollowings;

    /**
     * A child LinearLayout found by id under the root. It is a different view from rootView even
     * though the two share a type.
     */
    @NonNull
    public final LinearLayout llEveryOne;

    @NonNull
    public final SwitchMaterial switchEveryOne;

    @NonNull
    public final SwitchMaterial switchFollowers;

    @NonNull
    public final SwitchMaterial switchFollowings;

    @NonNull
    public final MaterialToolbar toolbarGroupMemberSettings;

    /**
     * Private, so instances exist only after bind has confirmed all eight views.
     */
    private FragmentGroupChatMemberSettingBinding(@NonNull LinearLayout rootView,
        @NonNull MaterialCardView cvEveryone, @NonNull MaterialCardView cvFollowers,
        @NonNull MaterialCardView cvFollowings, @NonNull LinearLayout llEveryOne,
        @NonNull SwitchMaterial switchEveryOne, @NonNull SwitchMaterial switchFollowers,
        @NonNull SwitchMaterial switchFollowings,
        @NonNull MaterialToolbar toolbarGroupMemberSettings) {
        this.rootView = rootView;
        this.cvEveryone = cvEveryone;
        this.cvFollowers = cvFollowers;
        this.cvFollowings = cvFollowings;
        this.llEveryOne = llEveryOne;
        this.switchEveryOne = switchEveryOne;
        this.switchFollowers = switchFollowers;
        this.switchFollowings = switchFollowings;
        this.toolbarGroupMemberSettings = toolbarGroupMemberSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupChatMemberSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached. With no parent, nothing is attached and the caller must place getRoot
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupChatMemberSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The parent only informs the root's layout params, and
        // attaching is done by the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_group_chat_member_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupChatMemberSettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so leaving the block early leaves id holding the missing
        // view's id. If only toolbarGroupMemberSettings is absent, the seven earlier checks pass
        // and that id is reported.
        missingId: {
            id = R.id.cvEveryone;
            MaterialCardView cvEveryone = ViewBindings.findChildViewById(rootView, id);
            if (cvEveryone == null) {
                break missingId;
            }

            id = R.id.cvFollowers;
            MaterialCardView cvFollowers = ViewBindings.findChildViewById(rootView, id);
            if (cvFollowers == null) {
                break missingId;
            }

            id = R.id.cvFollowings;
            MaterialCardView cvFollowings = ViewBindings.findChildViewById(rootView, id);
            if (cvFollowings == null) {
                break missingId;
            }

            id = R.id.llEveryOne;
            LinearLayout llEveryOne = ViewBindings.findChildViewById(rootView, id);
            if (llEveryOne == null) {
                break missingId;
            }

            id = R.id.switchEveryOne;
            SwitchMaterial switchEveryOne = ViewBindings.findChildViewById(rootView, id);
            if (switchEveryOne == null) {
                break missingId;
            }

            id = R.id.switchFollowers;
            SwitchMaterial switchFollowers = ViewBindings.findChildViewById(rootView, id);
            if (switchFollowers == null) {
                break missingId;
            }

            id = R.id.switchFollowings;
            SwitchMaterial switchFollowings = ViewBindings.findChildViewById(rootView, id);
            if (switchFollowings == null) {
                break missingId;
            }

            id = R.id.toolbarGroupMemberSettings;
            MaterialToolbar toolbarGroupMemberSettings = ViewBindings.findChildViewById(rootView, id);
            if (toolbarGroupMemberSettings == null) {
                break missingId;
            }

            // The root cast succeeds only when the passed view is a LinearLayout. Otherwise a
            // ClassCastException is thrown after all the child lookups have already succeeded.
            return new FragmentGroupChatMemberSettingBinding((LinearLayout) rootView, cvEveryone,
                cvFollowers, cvFollowings, llEveryOne, switchEveryOne, switchFollowers,
                switchFollowings, toolbarGroupMemberSettings);
        }
        // Reached only by a break. The resource name makes the failing id readable in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
