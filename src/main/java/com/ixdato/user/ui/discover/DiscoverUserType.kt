/*
 * Two-value enum, TOP_USERS or DOPPELMATES, declared with no properties.
 */
package com.ixdato.user.ui.discover

enum class DiscoverUserType {
  TOP_USERS, DOPPELMATES
}
