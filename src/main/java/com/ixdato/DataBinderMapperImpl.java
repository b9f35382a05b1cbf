/*
 * Maps layout resource ids and view tags to the binding classes of 42 layouts, and maps
 * binding-variable ids to their names. getDataBinder turns an R.layout id into a small internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP and switches on it. The root view's tag must then equal
 * that layout's exact "layout/<name>_0" string before the matching BindingImpl is built.
 * getLayoutId goes the other way, from such a tag back to the R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup. Every table is static, filled once
 * in a static initializer, and only read afterwards.
 */
package com.ixdato;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixdato.databinding.FragmentChooseMultimediaDialogBindingImpl;
import com.ixdato.databinding.FragmentCompleteProfileBindingImpl;
import com.ixdato.databinding.FragmentForgotPasswordBindingImpl;
import com.ixdato.databinding.FragmentLoginBindingImpl;
import com.ixdato.databinding.FragmentPostDetailBindingImpl;
import com.ixdato.databinding.FragmentRegisterBindingImpl;
import com.ixdato.databinding.FragmentRegisterBirthPlaceBindingImpl;
import com.ixdato.databinding.FragmentRegisterGenderBindingImpl;
import com.ixdato.databinding.FragmentRegisterSecondStepBindingImpl;
import com.ixdato.databinding.ItemAccountSettingBindingImpl;
import com.ixdato.databinding.ItemBlockContactBindingImpl;
import com.ixdato.databinding.ItemChatBindingImpl;
import com.ixdato.databinding.ItemChatFavouriteBindingImpl;
import com.ixdato.databinding.ItemCommentBindingImpl;
import com.ixdato.databinding.ItemCountryBindingImpl;
import com.ixdato.databinding.ItemCreateGroupBindingImpl;
import com.ixdato.databinding.ItemFollowUserBindingImpl;
import com.ixdato.databinding.ItemImageButtonBindingImpl;
import com.ixdato.databinding.ItemMessageBoxBindingImpl;
import com.ixdato.databinding.ItemMessageMineAudioBindingImpl;
import com.ixdato.databinding.ItemMessageMineImageBindingImpl;
import com.ixdato.databinding.ItemMessageOtherAudioBindingImpl;
import com.ixdato.databinding.ItemMessageOtherImageBindingImpl;
import com.ixdato.databinding.ItemMessageOtherTextBindingImpl;
import com.ixdato.databinding.ItemMessageOtherTextUrlBindingImpl;
import com.ixdato.databinding.ItemNotificationActivityLogHeaderBindingImpl;
import com.ixdato.databinding.ItemNotificationBindingImpl;
import com.ixdato.databinding.ItemPostBindingImpl;
import com.ixdato.databinding.ItemPostCategoryBindingImpl;
import com.ixdato.databinding.ItemPostCommentBindingImpl;
import com.ixdato.databinding.ItemPostImageBindingImpl;
import com.ixdato.databinding.ItemPostMultimediaBindingImpl;
import com.ixdato.databinding.ItemPreferenceBindingImpl;
import com.ixdato.databinding.ItemProfileSettingBindingImpl;
import com.ixdato.databinding.ItemProfileSettingDividerBindingImpl;
import com.ixdato.databinding.ItemProfileSettingInviteBindingImpl;
import com.ixdato.databinding.ItemRatingBindingImpl;
import com.ixdato.databinding.ItemReactionBindingImpl;
import com.ixdato.databinding.ItemReportIssueBindingImpl;
import com.ixdato.databinding.ItemSelectedUserBindingImpl;
import com.ixdato.databinding.ItemStateBindingImpl;
import com.ixdato.databinding.LoadStateItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: an internal constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder with its tag string, and a key in
 * InnerLayoutIdLookup. If one is left out, that layout resolves to null or 0 in one direction
 * while still working in the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 42, one per layout, and none may be 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout it does not handle. These
   * constants serve only as values in INTERNAL_LAYOUT_ID_LOOKUP and as switch labels.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEMULTIMEDIADIALOG = 1;

  private static final int LAYOUT_FRAGMENTCOMPLETEPROFILE = 2;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 3;

  private static final int LAYOUT_FRAGMENTLOGIN = 4;

  private static final int LAYOUT_FRAGMENTPOSTDETAIL = 5;

  private static final int LAYOUT_FRAGMENTREGISTER = 6;

  private static final int LAYOUT_FRAGMENTREGISTERBIRTHPLACE = 7;

  private static final int LAYOUT_FRAGMENTREGISTERGENDER = 8;

  private static final int LAYOUT_FRAGMENTREGISTERSECONDSTEP = 9;

  private static final int LAYOUT_ITEMACCOUNTSETTING = 10;

  private static final int LAYOUT_ITEMBLOCKCONTACT = 11;

  private static final int LAYOUT_ITEMCHAT = 12;

  private static final int LAYOUT_ITEMCHATFAVOURITE = 13;

  private static final int LAYOUT_ITEMCOMMENT = 14;

  private static final int LAYOUT_ITEMCOUNTRY = 15;

  private static final int LAYOUT_ITEMCREATEGROUP = 16;

  private static final int LAYOUT_ITEMFOLLOWUSER = 17;

  private static final int LAYOUT_ITEMIMAGEBUTTON = 18;

  private static final int LAYOUT_ITEMMESSAGEBOX = 19;

  private static final int LAYOUT_ITEMMESSAGEMINEAUDIO = 20;

  private static final int LAYOUT_ITEMMESSAGEMINEIMAGE = 21;

  private static final int LAYOUT_ITEMMESSAGEOTHERAUDIO = 22;

  private static final int LAYOUT_ITEMMESSAGEOTHERIMAGE = 23;

  private static final int LAYOUT_ITEMMESSAGEOTHERTEXT = 24;

  private static final int LAYOUT_ITEMMESSAGEOTHERTEXTURL = 25;

  private static final int LAYOUT_ITEMNOTIFICATION = 26;

  private static final int LAYOUT_ITEMNOTIFICATIONACTIVITYLOGHEADER = 27;

  private static final int LAYOUT_ITEMPOST = 28;

  private static final int LAYOUT_ITEMPOSTCATEGORY = 29;

  private static final int LAYOUT_ITEMPOSTCOMMENT = 30;

  private static final int LAYOUT_ITEMPOSTIMAGE = 31;

  private static final int LAYOUT_ITEMPOSTMULTIMEDIA = 32;

  private static final int LAYOUT_ITEMPREFERENCE = 33;

  private static final int LAYOUT_ITEMPROFILESETTING = 34;

  private static final int LAYOUT_ITEMPROFILESETTINGDIVIDER = 35;

  private static final int LAYOUT_ITEMPROFILESETTINGINVITE = 36;

  private static final int LAYOUT_ITEMRATING = 37;

  private static final int LAYOUT_ITEMREACTION = 38;

  private static final int LAYOUT_ITEMREPORTISSUE = 39;

  private static final int LAYOUT_ITEMSELECTEDUSER = 40;

  private static final int LAYOUT_ITEMSTATE = 41;

  /**
   * This is the highest internal id, and the capacity 42 given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys matches this count. A larger capacity only saves the tables from
   * growing; it does not change any lookup result.
   */
  private static final int LAYOUT_LOADSTATEITEMVIEW = 42;

  /**
   * Keyed by R.layout resource id and valued by the internal constant. SparseIntArray keeps its
   * int keys sorted and finds them by binary search, with no boxing on each lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once during class initialization, before either getDataBinder overload can read the
    // table. Each R.layout id is put exactly once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_multimedia_dialog, LAYOUT_FRAGMENTCHOOSEMULTIMEDIADIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_profile, LAYOUT_FRAGMENTCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_detail, LAYOUT_FRAGMENTPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_birth_place, LAYOUT_FRAGMENTREGISTERBIRTHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_gender, LAYOUT_FRAGMENTREGISTERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_second_step, LAYOUT_FRAGMENTREGISTERSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_setting, LAYOUT_ITEMACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_block_contact, LAYOUT_ITEMBLOCKCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_favourite, LAYOUT_ITEMCHATFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_group, LAYOUT_ITEMCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_user, LAYOUT_ITEMFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_button, LAYOUT_ITEMIMAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_box, LAYOUT_ITEMMESSAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_mine_audio, LAYOUT_ITEMMESSAGEMINEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_mine_image, LAYOUT_ITEMMESSAGEMINEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_audio, LAYOUT_ITEMMESSAGEOTHERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_image, LAYOUT_ITEMMESSAGEOTHERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_text, LAYOUT_ITEMMESSAGEOTHERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_other_text_url, LAYOUT_ITEMMESSAGEOTHERTEXTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_activity_log_header, LAYOUT_ITEMNOTIFICATIONACTIVITYLOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_category, LAYOUT_ITEMPOSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_comment, LAYOUT_ITEMPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_image, LAYOUT_ITEMPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_multimedia, LAYOUT_ITEMPOSTMULTIMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preference, LAYOUT_ITEMPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting, LAYOUT_ITEMPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting_divider, LAYOUT_ITEMPROFILESETTINGDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_setting_invite, LAYOUT_ITEMPROFILESETTINGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating, LAYOUT_ITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction, LAYOUT_ITEMREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_issue, LAYOUT_ITEMREPORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_user, LAYOUT_ITEMSELECTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state, LAYOUT_ITEMSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_state_item_view, LAYOUT_LOADSTATEITEMVIEW);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For R.layout.item_chat, the
   * lookup yields 12 and the switch reaches LAYOUT_ITEMCHAT. The root tag must then equal
   * "layout/item_chat_0", and an ItemChatBindingImpl is constructed over that view with the given
   * component. A layout id missing from the table gets 0 from the lookup, and the method returns
   * null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns the SparseIntArray default of 0, which the test on the next line screens out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts inspect the tag, so views from layouts outside the table need not carry
    // one.
    if(localizedLayoutId > 0) {
      // getTag returns an Object, so the tag is kept untyped and only compared with String.equals
      // below. A tag that is not a String fails every comparison and ends in the exception of its
      // case.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched against its expected string.
      // The method therefore fails here, before any switch case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below either returns a new binding or throws, so none falls through to the next.
      // There is no default branch; an internal id without a case would drop out to the final
      // return null.
      switch(localizedLayoutId) {
        // The tag is compared with equals on the literal, so any other text fails, including a
        // difference in case or suffix. The literal must stay identical to the matching key in
        // InnerLayoutIdLookup so that getLayoutId maps the same tag back to this layout.
        case  LAYOUT_FRAGMENTCHOOSEMULTIMEDIADIALOG: {
          if("layout/fragment_choose_multimedia_dialog_0".equals(tag)) {
            return new FragmentChooseMultimediaDialogBindingImpl(component, view);
          }
          // Thrown when the layout id is known but the root view's tag names another layout or has
          // another form. The message reports the tag actually found.
          throw new IllegalArgumentException("The tag for fragment_choose_multimedia_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEPROFILE: {
          if("layout/fragment_complete_profile_0".equals(tag)) {
            return new FragmentCompleteProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTDETAIL: {
          if("layout/fragment_post_detail_0".equals(tag)) {
            return new FragmentPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERBIRTHPLACE: {
          if("layout/fragment_register_birth_place_0".equals(tag)) {
            return new FragmentRegisterBirthPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_birth_place is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERGENDER: {
          if("layout/fragment_register_gender_0".equals(tag)) {
            return new FragmentRegisterGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSECONDSTEP: {
          if("layout/fragment_register_second_step_0".equals(tag)) {
            return new FragmentRegisterSecondStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACCOUNTSETTING: {
          if("layout/item_account_setting_0".equals(tag)) {
            return new ItemAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLOCKCONTACT: {
          if("layout/item_block_contact_0".equals(tag)) {
            return new ItemBlockContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_block_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATFAVOURITE: {
          if("layout/item_chat_favourite_0".equals(tag)) {
            return new ItemChatFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREATEGROUP: {
          if("layout/item_create_group_0".equals(tag)) {
            return new ItemCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWUSER: {
          if("layout/item_follow_user_0".equals(tag)) {
            return new ItemFollowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEBUTTON: {
          if("layout/item_image_button_0".equals(tag)) {
            return new ItemImageButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEBOX: {
          if("layout/item_message_box_0".equals(tag)) {
            return new ItemMessageBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEMINEAUDIO: {
          if("layout/item_message_mine_audio_0".equals(tag)) {
            return new ItemMessageMineAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_mine_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEMINEIMAGE: {
          if("layout/item_message_mine_image_0".equals(tag)) {
            return new ItemMessageMineImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_mine_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHERAUDIO: {
          if("layout/item_message_other_audio_0".equals(tag)) {
            return new ItemMessageOtherAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHERIMAGE: {
          if("layout/item_message_other_image_0".equals(tag)) {
            return new ItemMessageOtherImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHERTEXT: {
          // Matching is exact rather than by prefix. With layout id item_message_other_text and
          // tag "layout/item_message_other_text_url_0", this comparison fails and the exception
          // below is thrown, although the tag begins with this case's expected text.
          if("layout/item_message_other_text_0".equals(tag)) {
            return new ItemMessageOtherTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEOTHERTEXTURL: {
          if("layout/item_message_other_text_url_0".equals(tag)) {
            return new ItemMessageOtherTextUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_other_text_url is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONACTIVITYLOGHEADER: {
          if("layout/item_notification_activity_log_header_0".equals(tag)) {
            return new ItemNotificationActivityLogHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_activity_log_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOST: {
          if("layout/item_post_0".equals(tag)) {
            return new ItemPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTCATEGORY: {
          if("layout/item_post_category_0".equals(tag)) {
            return new ItemPostCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTCOMMENT: {
          if("layout/item_post_comment_0".equals(tag)) {
            return new ItemPostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTIMAGE: {
          if("layout/item_post_image_0".equals(tag)) {
            return new ItemPostImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTMULTIMEDIA: {
          if("layout/item_post_multimedia_0".equals(tag)) {
            return new ItemPostMultimediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_multimedia is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREFERENCE: {
          if("layout/item_preference_0".equals(tag)) {
            return new ItemPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESETTING: {
          if("layout/item_profile_setting_0".equals(tag)) {
            return new ItemProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESETTINGDIVIDER: {
          if("layout/item_profile_setting_divider_0".equals(tag)) {
            return new ItemProfileSettingDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_setting_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESETTINGINVITE: {
          if("layout/item_profile_setting_invite_0".equals(tag)) {
            return new ItemProfileSettingInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_setting_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRATING: {
          if("layout/item_rating_0".equals(tag)) {
            return new ItemRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREACTION: {
          if("layout/item_reaction_0".equals(tag)) {
            return new ItemReactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTISSUE: {
          if("layout/item_report_issue_0".equals(tag)) {
            return new ItemReportIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDUSER: {
          if("layout/item_selected_user_0".equals(tag)) {
            return new ItemSelectedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATE: {
          if("layout/item_state_0".equals(tag)) {
            return new ItemStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_state is invalid. Received: " + tag);
        }
        // This is the last case, for internal id 42. INTERNAL_LAYOUT_ID_LOOKUP holds only the
        // values 1 to 42, and each of them has a case above.
        case  LAYOUT_LOADSTATEITEMVIEW: {
          if("layout/load_state_item_view_0".equals(tag)) {
            return new LoadStateItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_state_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case returns
    // or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array returns null at
   * once. Otherwise a known layout still requires a tag on the first view, but this method has no
   * per-layout cases, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view overload, and an unknown id skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other entries of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the same failure as in the single-view overload, raised before the method falls
        // through to null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: the tag "layout/item_post_0" returns
   * R.layout.item_post. A null tag returns 0 without touching InnerLayoutIdLookup, and an unknown
   * tag returns 0 as well. Callers cannot tell those two cases apart and must treat 0 as no
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here triggers InnerLayoutIdLookup's static initializer. That map is
    // therefore built on the first getLayoutId call rather than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null from HashMap.get would throw a NullPointerException on auto-unboxing, so it is
    // replaced by 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id from InnerBrLookup: for example, 8 gives
   * "viewModel" and 2 gives "category". An id outside 0 to 9 is not stored and comes back as null,
   * with no exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read here initializes InnerBrLookup. SparseArray.get then finds the key by binary
    // search and yields null when it is absent.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for the data binding framework to consult alongside this one. A new
   * base-adapters mapper is created on every call, so no two callers share the returned list or
   * its element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for id-to-name entries. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys. Ids 0 to 9 follow the ordering of the names by
   * character code, which puts "_all" at 0 and "viewModel" before "viewmodel".
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity 10 equals the number of ids put below, so filling the array needs no
     * regrowth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addComment");
      sKeys.put(2, "category");
      sKeys.put(3, "chat");
      sKeys.put(4, "option1");
      sKeys.put(5, "option2");
      sKeys.put(6, "postId");
      sKeys.put(7, "setting");
      // "viewModel" at 8 and "viewmodel" at 9 differ only in letter case, and each id resolves to
      // its own name.
      sKeys.put(8, "viewModel");
      sKeys.put(9, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId, loaded on its first read. Keys are the
   * same literal tags that getDataBinder compares against, and values are the R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP uses as keys. Together the tables take a tag to its layout id and
   * that id to its internal number.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity 42 matches the number of tags put below. The table grows if entries are
     * added past the load factor, so this sizing affects only allocation, never lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Every key is distinct, so each put adds a new entry, and the map ends with one entry per
      // layout.
      sKeys.put("layout/fragment_choose_multimedia_dialog_0", R.layout.fragment_choose_multimedia_dialog);
      sKeys.put("layout/fragment_complete_profile_0", R.layout.fragment_complete_profile);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_post_detail_0", R.layout.fragment_post_detail);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_birth_place_0", R.layout.fragment_register_birth_place);
      sKeys.put("layout/fragment_register_gender_0", R.layout.fragment_register_gender);
      sKeys.put("layout/fragment_register_second_step_0", R.layout.fragment_register_second_step);
      sKeys.put("layout/item_account_setting_0", R.layout.item_account_setting);
      sKeys.put("layout/item_block_contact_0", R.layout.item_block_contact);
      sKeys.put("layout/item_chat_0", R.layout.item_chat);
      sKeys.put("layout/item_chat_favourite_0", R.layout.item_chat_favourite);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_create_group_0", R.layout.item_create_group);
      sKeys.put("layout/item_follow_user_0", R.layout.item_follow_user);
      sKeys.put("layout/item_image_button_0", R.layout.item_image_button);
      sKeys.put("layout/item_message_box_0", R.layout.item_message_box);
      sKeys.put("layout/item_message_mine_audio_0", R.layout.item_message_mine_audio);
      sKeys.put("layout/item_message_mine_image_0", R.layout.item_message_mine_image);
      sKeys.put("layout/item_message_other_audio_0", R.layout.item_message_other_audio);
      sKeys.put("layout/item_message_other_image_0", R.layout.item_message_other_image);
      sKeys.put("layout/item_message_other_text_0", R.layout.item_message_other_text);
      sKeys.put("layout/item_message_other_text_url_0", R.layout.item_message_other_text_url);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notification_activity_log_header_0", R.layout.item_notification_activity_log_header);
      sKeys.put("layout/item_post_0", R.layout.item_post);
      sKeys.put("layout/item_post_category_0", R.layout.item_post_category);
      sKeys.put("layout/item_post_comment_0", R.layout.item_post_comment);
      sKeys.put("layout/item_post_image_0", R.layout.item_post_image);
      sKeys.put("layout/item_post_multimedia_0", R.layout.item_post_multimedia);
      sKeys.put("layout/item_preference_0", R.layout.item_preference);
      sKeys.put("layout/item_profile_setting_0", R.layout.item_profile_setting);
      sKeys.put("layout/item_profile_setting_divider_0", R.layout.item_profile_setting_divider);
      sKeys.put("layout/item_profile_setting_invite_0", R.layout.item_profile_setting_invite);
      sKeys.put("layout/item_rating_0", R.layout.item_rating);
      sKeys.put("layout/item_reaction_0", R.layout.item_reaction);
      sKeys.put("layout/item_report_issue_0", R.layout.item_report_issue);
      sKeys.put("layout/item_selected_user_0", R.layout.item_selected_user);
      sKeys.put("layout/item_state_0", R.layout.item_state);
      // This is the last entry. A new layout needs its tag here in exactly the form its
      // getDataBinder case compares, or getLayoutId will return 0 for that tag.
      sKeys.put("layout/load_state_item_view_0", R.layout.load_state_item_view);
    }
  }
}
