/*
 * Shared constants: argument keys for passing values between screens, integer request codes that
 * tell capture and pick intents apart, and key names for the user's account fields.
 */
package com.ixdato.util

class AppText {

  companion object {
    const val ARG_PARAM_MULTIMEDIA_TYPE = "multimediaType"
    const val ARG_PARAM_MULTIMEDIA_OPERATION = "multimediaOperation"
    /**
     * Zero-based index of the first page requested when paging.
     */
    val STARTING_PAGE_INDEX: Int = 0

    /**
     * Request codes 1 to 8 are distinct, so a result handler can tell which capture or selection
     * intent returned.
     */
    val INTENT_CAPTURE_IMAGE: Int = 1
    val INTENT_CAPTURE_VIDEO: Int = 2
    val INTENT_SELECT_SINGLE_IMAGE: Int = 3
    val INTENT_SELECT_MULTIPLE_IMAGE: Int = 4
    val INTENT_SELECT_SINGLE_VIDEO: Int = 5
    val INTENT_SELECT_MULTIPLE_VIDEO: Int = 6
    val INTENT_SELECT_IMAGE_AND_VIDEO: Int = 7
    val INTENT_SELECT_AUDIO: Int = 8

    /**
     * Key names for the user's access token, first and last name, id and email.
     */
    val KEY_USER_ACCESS_TOKEN: String = "userAccessToken"
    val KEY_USER_FIRST_NAME: String = "userFirstName"
    val KEY_USER_LAST_NAME: String = "userLastName"
    val KEY_USER_ID: String = "userId"
    val KEY_USER_EMAIL: String = "userEmail"

    val ARG_PARAM_COUNTRY: String = "country"
    val ARG_PARAM_COUNTRY_CODE: String = "countryCode"
    val ARG_PARAM_POST_LIST: String = "parameterPostList"
    val ARG_PARAM_DISCOVER_TYPE: String = "parameterDiscoverType"
    val ARG_PARAM_NOTIFICATION_LIST: String = "notificationList"
    val ARG_PARAM_HOME_CATEGORY: String = "homeCategory"
    val ARG_PARAM_CHAT_CATEGORY: String = "ChatCategory"
    val ARG_PARAM_POST_ID: String = "postId"

    /**
     * These key strings mix upper and lower case, so readers must use the constants rather than
     * retyping the strings.
     */
    val ARG_PARAM_EMAIL: String = "EMAIL"
    val ARG_PARAM_SOCIAL_LOGIN_TYPE: String = "socialLoginType"
    val ARG_PARAM_PURCHASABLE_ITEM: String = "purchasableItem"
    val ARG_PARAM_TRAVEL_PLAN: String = "travelPlan"
    val ARG_PARAM_LOCATION_LIST_TYPE: String = "locationListType"
    val ARG_PARAM_DRAFT_ID: String = "draftId"
    val ARG_PARAM_FORWARD_MSG: String = "ForwardMsg"

  }

}
