/*
 * Holds sign-up data plus device details. Email, user name, password and profile image can be
 * reassigned, and the profile image may be null.
 */
package com.ixdato.auth.data

data class RegisterParam(val fullName: String,
                         var email: String,
                         var userName: String,
                         var password: String,
                         var profileImage: String?,
                         val deviceInfo: DeviceInfo)
