/*
 * Supplies a pull-to-refresh header for SpringView. getView inflates the layout and keeps its
 * binding. onPreDrag prepares a slow half-turn and sets the label, and onDropAnim starts that turn
 * once the drag reaches the header's own height. Because binding is lateinit, getView has to run
 * before either of those callbacks or they throw. The size and timing hooks return fixed values or
 * the header height.
 */
package com.ixdato.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.ixdato.databinding.HeaderRefreshPostHomeBinding
import com.liaoinstan.springview.widget.SpringView
import timber.log.Timber

class HomePostRefreshHeaderView : SpringView.DragHander {
    private lateinit var binding: HeaderRefreshPostHomeBinding
    var isRecent = true
    /**
     * Half-turn from 0 to 180 degrees around the view's centre (0.5 of its own width and height);
     * duration and interpolator are set later in onPreDrag.
     */
    private val rotate = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

    fun setIsRecent(recent: Boolean) {
        isRecent = recent
    }

    override fun getView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        Timber.d("inside get view")
        binding = HeaderRefreshPostHomeBinding.inflate(inflater,viewGroup,false)
        return binding.root
    }

    override fun onPreDrag(rootView: View) {
      Timber.d("inside on pre drag")
        // Set again on every drag: 5000 ms at constant speed, so the icon turns 36 degrees per
        // second.
        rotate.duration = 5000
        rotate.interpolator = LinearInterpolator()
        binding.tvRefreshTag.text = "Refreshing"
    }

    override fun onDropAnim(rootView: View, dy: Int) {
        // The threshold is the same rootView.height that getDragSpringHeight returns; for a 120 px
        // header the turn starts once dy reaches 120.
        if (dy >= rootView.height) {
            binding.ivRefresh.startAnimation(rotate)
        }
    }

    override fun onLimitDes(rootView: View, upORdown: Boolean) {
        Timber.d("inside on limit des:$upORdown")
    }

    override fun onStartAnim() {
        Timber.d("inside on start anima")
    }

    override fun onFinishAnim() {
        Timber.d("inside on finish anima")
    }

    override fun onFinishDrag(rootView: View) {
        Timber.d("inside on finish drag")
    }

    override fun getType(): SpringView.Type {
        return SpringView.Type.FOLLOW
    }

    override fun getDragLimitHeight(rootView: View): Int {
        return 30
    }

    override fun getDragMaxHeight(rootView: View): Int {
        return 0
    }

    override fun getDragSpringHeight(rootView: View): Int {
        return rootView.height
    }

    override fun onResetAnim() {
        Timber.d("inside on reste anima")
    }

    override fun onEndingAnimStart() {
        Timber.d("inside ending anim start ")
    }

    override fun onEndingAnimEnd() {
        Timber.d("inside ending anim end ")
    }

    override fun getEndingAnimHeight(rootView: View): Int {
        return 0
    }

    override fun getEndingAnimTime(): Int {
        return 0
    }

    override fun getMovePara(): Float {
        return 0f
    }
}
