/*
 * Compound view holding an avatar image and a twin label, sized once during construction from the
 * UserProfile styled attribute; callers then fill it either from a URL with an optional twin badge
 * or with a fixed anonymous placeholder.
 */
package com.ixdato.user.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixdato.R
import com.ixdato.util.loadProfileImage

import unnamed.dpToPx
import unnamed.hide
import unnamed.show

class UserProfile(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  lateinit var userProfile: ImageView
  lateinit var isTwin: TextView

  var profileSize: ProfileSize

  init {
    inflate(context, R.layout.layout_user_profile, this)

    val typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.UserProfile)

    // Attribute index 0 is read as an enum ordinal; when it is absent the default 0 selects SMALL.
    profileSize = ProfileSize.values()[typedArray.getInt(0, 0)]

    typedArray.recycle()
    // Must follow inflate and the profileSize assignment, since the lookups need the inflated
    // children and the sizing reads profileSize.
    initView()
  }

  private fun initView() {
    userProfile = findViewById(R.id.ivUserProfile)
    isTwin = findViewById(R.id.ivIsTwin)

    setUpImageSize()
  }

  private fun setUpImageSize() {
    val layoutParams = userProfile.layoutParams
    when (profileSize) {
      ProfileSize.SMALL -> {
        layoutParams.width = context.dpToPx(46)
        layoutParams.height = context.dpToPx(46)

        isTwin.setTextSize(COMPLEX_UNIT_SP, 11f)
        // Narrows horizontal padding by 2 px on each side and fixes vertical padding at 1 px to
        // fit the 11sp badge text.
        isTwin.setPadding(isTwin.paddingLeft - 2, 1, isTwin.paddingRight - 2, 1)
      }
      ProfileSize.MEDIUM -> {
        layoutParams.width = context.dpToPx(70)
        layoutParams.height = context.dpToPx(70)
      }
    }
  }

  fun setUpProfile(profileUrl: String, isTwinProfile: Boolean?) {
    // A null flag is handled like false, so the badge is hidden and the image padding reset to
    // zero.
    if (isTwinProfile == true) {
      isTwin.show()
      userProfile.setPadding(1, 1, 1, 1)
    } else {
      isTwin.hide()
      userProfile.setPadding(0, 0, 0, 0)
    }

    userProfile.loadProfileImage(profileUrl)
  }

  fun setUpAnonymousProfile() {
    isTwin.hide()
    userProfile.setPadding(0, 0, 0, 0)
    userProfile.setImageResource(R.drawable.img_placeholder_trial_user)
  }

  enum class ProfileSize {
    SMALL,
    MEDIUM
  }
}
