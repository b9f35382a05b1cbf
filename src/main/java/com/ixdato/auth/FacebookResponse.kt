/*
 * Immutable auth response value whose equality and copy cover all four fields.
 */
package com.ixdato.auth

data class FacebookResponse(
  val message: String,
  val isComplete: Boolean,
  val isNewUser: Boolean,
  val token: String
)
