/*
 * Gives typed access to the four child views of the fragment_group_chat_name layout: a button, a
 * text input, a toolbar and a MessageUserProfile. Both inflate overloads end in bind, which looks
 * each view up by id and builds the object only when all four exist. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.ixdato.message.ui.widget.MessageUserProfile;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("unused")
public final class FragmentGroupChatNameBinding implements ViewBinding {
    /**
     * bind casts the given view to ConstraintLayout, so the layout root must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSetGroupName;

    @NonNull
    public final TextInputEditText groupnameEt;

    @NonNull
    public final MaterialToolbar toolbarCreateGroupName;

    /**
     * The lookup assigns whatever view carries this id to a MessageUserProfile, so the view in the
     * layout must be of that type.
     */
    @NonNull
    public final MessageUserProfile userProfile;

    private FragmentGroupChatNameBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialButton btnSetGroupName, @NonNull TextInputEditText groupnameEt,
        @NonNull MaterialToolbar toolbarCreateGroupName, @NonNull MessageUserProfile userProfile) {
        this.rootView = rootView;
        this.btnSetGroupName = btnSetGroupName;
        this.groupnameEt = groupnameEt;
        this.toolbarCreateGroupName = toolbarCreateGroupName;
        this.userProfile = userProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupChatNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller is responsible for adding getRoot
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupChatNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater. addView does it below, so parent may be
        // null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_group_chat_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupChatNameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups stop at the first null. For example, if userProfile is missing, the first three
        // succeed and id is R.id.userProfile when the block is left.
        missingId: {
            id = R.id.btnSetGroupName;
            MaterialButton btnSetGroupName = ViewBindings.findChildViewById(rootView, id);
            if (btnSetGroupName == null) {
                break missingId;
            }

            // The field is groupnameEt, but the lookup uses the layout id groupname_et.
            id = R.id.groupname_et;
            TextInputEditText groupnameEt = ViewBindings.findChildViewById(rootView, id);
            if (groupnameEt == null) {
                break missingId;
            }

            id = R.id.toolbarCreateGroupName;
            MaterialToolbar toolbarCreateGroupName = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCreateGroupName == null) {
                break missingId;
            }

            id = R.id.userProfile;
            MessageUserProfile userProfile = ViewBindings.findChildViewById(rootView, id);
            if (userProfile == null) {
                break missingId;
            }

            return new FragmentGroupChatNameBinding((ConstraintLayout) rootView, btnSetGroupName,
                groupnameEt, toolbarCreateGroupName, userProfile);
        }
        // Turns the numeric id of the missing view into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
