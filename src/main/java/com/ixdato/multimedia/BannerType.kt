/*
 * Enumerates fifteen banner variants as plain constants with no attached data or behavior.
 */
package com.ixdato.multimedia

enum class BannerType {
    BLUE, PINK, GRAY, THEME3, THEME4, THEME5, THEME6, THEME7, THEME8, THEME9, THEME10, THEME11, THEME12, THEME13, THEME14
}
