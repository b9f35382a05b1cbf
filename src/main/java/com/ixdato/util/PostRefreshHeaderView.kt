/*
 * Supplies a drag header for a SpringView. getView inflates the HeaderRefreshPostBinding layout as
 * the header, and getType reports DRAG. The drag and animation lifecycle callbacks only log
 * through Timber, except onDropAnim, which does nothing. Each height, movement and timing getter
 * returns zero.
 */
package com.ixdato.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdato.databinding.HeaderRefreshPostBinding
import com.liaoinstan.springview.widget.SpringView
import timber.log.Timber

class PostRefreshHeaderView(): SpringView.DragHander {

    private lateinit var binding:HeaderRefreshPostBinding
    override fun getView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        // The layout is not attached to viewGroup here; only its root is handed back to the
        // caller.
        binding=HeaderRefreshPostBinding.inflate(inflater,viewGroup,false)
        return binding.root
    }

    override fun getType(): SpringView.Type {
      return SpringView.Type.DRAG
    }

    override fun onPreDrag(rootView: View) {
        Timber.d("inside on pre drag")
    }

    override fun onDropAnim(rootView: View, dy: Int) {
    }

    override fun onLimitDes(rootView: View, upORdown: Boolean) {
     Timber.d("inside on limit des:"+upORdown)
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

    override fun onResetAnim() {
     Timber.d("inside on reste anima")
    }

    /**
     * The max, spring and limit drag heights all return the same zero.
     */
    override fun getDragMaxHeight(rootView: View): Int {
       return 0
    }

    override fun getDragSpringHeight(rootView: View): Int {
      return 0
    }

    override fun getDragLimitHeight(rootView: View): Int {
      return 0
    }

    /**
     * The movement parameter is zero as well, returned as a Float.
     */
    override fun getMovePara(): Float {
      return 0f
    }

    override fun getEndingAnimHeight(rootView: View): Int {
        return 0
    }

    override fun onEndingAnimStart() {
     Timber.d("inside ending anim start ")
    }

    override fun onEndingAnimEnd() {
      Timber.d("inside ending anim end ")
    }

    /**
     * The ending animation time is zero, matching the zero ending height above.
     */
    override fun getEndingAnimTime(): Int {
       return 0
    }


}
