/*
 * Two-value flag telling whether a photo action is NEW or DELETE.
 */
package com.ixdato.user.ui.userProfile

enum class PhotoUploadAction {
    NEW, DELETE
}
