/*
 * Defines a fixed set of fifteen banner themes as singleton subclasses of a sealed class. Each
 * theme pairs a display name with a drawable background, a hint color resource and a text color
 * resource. The companion's objects() builds a list of all of them in order from THEME0 to
 * THEME14, so a position in that list maps to exactly one theme.
 */
package com.ixdato.post.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixdato.R

/**
 * Because the class is sealed, every Banner is one of the objects declared here, so a when over
 * Banner can be exhaustive without an else branch.
 */
sealed class Banner(
    val bannerName: String,
    @DrawableRes val resource: Int,
    @ColorRes val hintColor: Int,
    @ColorRes val textColor:Int,
) {
    companion object {
        /**
         * Builds a new mutable list on each call, so one caller changing its list does not affect
         * another's. The list index equals the theme number; for example, index 4 is THEME4.
         */
        fun objects(): List<Banner> {
            return arrayListOf<Banner>().apply {
                add(THEME0)
                add(THEME1)
                add(THEME2)
                add(THEME3)
                add(THEME4)
                add(THEME5)
                add(THEME6)
                add(THEME7)
                add(THEME8)
                add(THEME9)
                add(THEME10)
                add(THEME11)
                add(THEME12)
                add(THEME13)
                add(THEME14)

            }
        }
    }

    /**
     * Only THEME0, THEME1 and THEME2 use color words as bannerName; every other theme uses its own
     * object name.
     */
    object THEME0 :Banner(
        "GRAY",
        R.drawable.bg_theme_one,
        R.color.textColorHint,
        R.color.textColorBlack
    )
    object THEME1 :Banner(
        "PINK",
        R.drawable.bg_default_post_pink_large,
        R.color.hintColorThemeOne,
        R.color.textColorBlack
    )
    object THEME2 :Banner(
        "BLUE",
        R.drawable.bg_default_post_blue_large,
        R.color.hintColorThemeTwo,
        R.color.textColorBlack
    )
    object THEME3 :Banner(
        "THEME3",
        R.drawable.bg_theme_three,
        R.color.hintColorThemethree,
        R.color.textColorBlack
    )
    /**
     * THEME4, THEME8 and THEME14 are the only themes paired with textColorWhite; all the others
     * use textColorBlack.
     */
    object THEME4 :Banner(
        "THEME4",
        R.drawable.bg_theme_four,
        R.color.hintColorThemeFour,
        R.color.textColorWhite
    )
    object THEME5 :Banner(
        "THEME5",
        R.drawable.bg_theme_five,
        R.color.hintColorThemeFive,
        R.color.textColorBlack
    )
    object THEME6 :Banner(
        "THEME6",
        R.drawable.bg_theme_six,
        R.color.hintColorThemeSix,
        R.color.textColorBlack
    )
    object THEME7 :Banner(
        "THEME7",
        R.drawable.bg_theme_seven,
        R.color.hintColorThemeSeven,
        R.color.textColorBlack
    )
    object THEME8 :Banner(
        "THEME8",
        R.drawable.img_theme_eight,
        R.color.hintColorThemeEight,
        R.color.textColorWhite
    )
    object THEME9 :Banner(
        "THEME9",
        R.drawable.bg_theme_nine,
        R.color.hintColorThemeNine,
        R.color.textColorBlack
    )
    object THEME10 :Banner(
        "THEME10",
        R.drawable.bg_theme_ten,
        R.color.hintColorThemeTen,
        R.color.textColorBlack
    )
    object THEME11 :Banner(
        "THEME11",
        R.drawable.bg_theme_eleven,
        R.color.hintColorThemeEleven,
        R.color.textColorBlack
    )
    object THEME12 :Banner(
        "THEME12",
        R.drawable.bg_theme_twelve,
        R.color.hintColorThemeTwelve,
        R.color.textColorBlack
    )
    object THEME13 :Banner(
        "THEME13",
        R.drawable.bg_theme_thirteen,
        R.color.hintColorThemeThirteen,
        R.color.textColorBlack
    )
    object THEME14 :Banner(
        "THEME14",
        R.drawable.bg_theme_fourteen,
        R.color.hintColorThemeFourteen,
        R.color.textColorWhite
    )
}
