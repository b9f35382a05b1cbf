/*
 * Names the form input fields, from sign-up and profile details to chat, comments and account
 * deletion.
 */
package com.ixdato.util

enum class FORM_FIELDS {
    EMAIL,
    PASSWORD,
    CONFIRM_PASSWORD,
    FULL_NAME,
    GENDER,
    BIRTH_DAY,
    CITY,
    STATE,
    COUNTRY,
    POST,
    CHAT_MESSAGE,
    COMMENT,
    USERNAME,
    BIO,
    DELETE_REASON
}
