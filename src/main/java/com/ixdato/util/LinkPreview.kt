/*
 * Shows a preview for a string: setString pulls a link out of it, rebuilds one of two layouts
 * chosen by the rounded flag, and starts a fresh OpenGraphParser whose results arrive in listener.
 * onPostResponse fills the rounded or simple binding only when the result has an image. Otherwise
 * it falls through to manageError, as onError does, which hides parts of the preview or swaps in
 * the styled error layout. Both bindings are lateinit and only setView assigns them, so setString
 * must run before any callback, manageError or isUrlTextVisibleSimple touches the binding for the
 * current mode.
 */
package com.ixdato.util

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.ixdato.R
import com.ixdato.databinding.LayoutLinkPreviewRoundedBinding
import com.ixdato.databinding.LayoutLinkPreviewSimpleBinding
import com.ixdato.ogparser.OpenGraphCacheProvider
import com.ixdato.ogparser.OpenGraphCallback
import com.ixdato.ogparser.OpenGraphParser
import com.ixdato.ogparser.OpenGraphResult

import unnamed.hide
import unnamed.show

class LinkPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private lateinit var bindingSimpleView: LayoutLinkPreviewSimpleBinding
    private lateinit var bindingRoundedView: LayoutLinkPreviewRoundedBinding
    private var errorView: View? = null
    /**
     * Layout resource read from styleable index 0; while it stays View.NO_ID, manageError does not
     * inflate a replacement for the rounded card.
     */
    private var errorLayout = View.NO_ID
    private var clickListener: ClickListener? = null
    var openGraphParser: OpenGraphParser? = null
    var currentValue = ""

    /**
     * Picks the rounded layout when true and the simple layout when false; every method below
     * branches on it to choose which binding to touch.
     */
    private var isMessagePreview = false

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.Shape, 0, 0
        )
        try {
            // attribute indexes within R.styleable.Shape
            isMessagePreview = ta.getBoolean(
                1,
                false
            )
            errorLayout =
                ta.getResourceId(0, View.NO_ID)
        } finally {
            ta.recycle()
        }
    }

    val isRounded: Boolean
        get() = isMessagePreview

    /**
     * Only flips the flag and the views already attached stay as they are, so the binding for the
     * new mode is first assigned by the next setString.
     */
    fun setIsRounded(isRoundedCorner: Boolean) {
        isMessagePreview = isRoundedCorner
        invalidate()
        requestLayout()
    }

    fun setClickListener(listener: ClickListener) {
        clickListener = listener
    }


    var listener: OpenGraphCallback = object : OpenGraphCallback {
        override fun onPostResponse(openGraphResult: OpenGraphResult) {
            Log.d("opengraph", openGraphResult.toString())
            var imageUrl: String? = null
            // An empty image counts as missing: a result with image "" leaves imageUrl null,
            // isAnyViewVisible stays null, and the result's url goes to manageError.
            imageUrl = if (openGraphResult.image == "") null else openGraphResult.image

            var isAnyViewVisible: Boolean? = null

            if (imageUrl != null) {
                if (isMessagePreview) {

                    isAnyViewVisible = true
                    imageUrl.apply {

                        bindingRoundedView.ivImgUrl.loadMediumImageWithCornerTop(this)

                        bindingRoundedView.clRoot.setOnClickListener {
                            // A null result url is reported as an empty string.
                            clickListener?.onImageClicked(openGraphResult.url ?: "")
                        }

                        bindingRoundedView.tvUrlTitle.text = openGraphResult.title
                        bindingRoundedView.tvLink.text = openGraphResult.url
                        // Whitespace-only descriptions count as absent, since "  " trims to empty
                        // and the description view is hidden.
                        if (openGraphResult.description?.trim()?.isNotEmpty() == true) {
                            bindingRoundedView.tvDesc.text = openGraphResult.description
                            bindingRoundedView.tvDesc.show()
                        } else {
                            bindingRoundedView.tvDesc.hide()
                        }

                        bindingRoundedView.ivImgUrl.show()
                        bindingRoundedView.tvLink.show()
                        bindingRoundedView.tvUrlTitle.show()
                    }
                } else {

                    isAnyViewVisible = true
                    imageUrl.apply {

                        if (openGraphResult.description?.trim()?.isNotEmpty() == true) {
                            bindingSimpleView.tvDesc.text = openGraphResult.description
                            bindingSimpleView.tvDesc.show()
                        } else {
                            bindingSimpleView.tvDesc.hide()
                        }


                        bindingSimpleView.tvUrlTitle.text = openGraphResult.title
                        bindingSimpleView.tvLink.text = openGraphResult.url

                        bindingSimpleView.tvLink.show()
                        bindingSimpleView.tvUrlTitle.show()
                        bindingSimpleView.ivImgUrl.loadMediumImageWithCornerTop(
                            this, 42f 
                        )
                        bindingSimpleView.ivImgUrl.show()
                        bindingSimpleView.clRoot.setOnClickListener {
                            clickListener?.onImageClicked(openGraphResult.url ?: "")
                        }

                        // setString hid the simple root, so it has to be shown again once content
                        // is filled in.
                        bindingSimpleView.root.show()
                        bindingSimpleView.root.invalidate()
                    }
                }
            }

            // Null here means the image branch never ran, either because no image came back or
            // because it was empty.
            if (isAnyViewVisible == null)
                manageError(openGraphResult.url ?: "")

        }

        override fun onError(error: String, url: String) {
            manageError(url)
        }
    }

    private fun manageError(url: String) {
        if (isMessagePreview) {


            bindingRoundedView.tvUrlTitle.hide()
            bindingRoundedView.ivImgUrl.hide()

            // Without an error layout attribute, the rounded card keeps its link text and only the
            // title and image are hidden.
            if (errorLayout != View.NO_ID) {
                bindingRoundedView.clRoot.hide()
                val previewImageLayout =
                    LayoutInflater.from(context).inflate(errorLayout, this, false)
                // The inflated error layout must hold a TextView with id tvMessage, which receives
                // the failing url.
                val dummyText = previewImageLayout.findViewById<TextView>(R.id.tvMessage)
                dummyText.setText("$url")
                // This drops the rounded card as well, so only a later setString brings it back
                // through setView.
                this.removeAllViews()
                this.addView(previewImageLayout)
            }
        } else {

            bindingSimpleView.root.hide()
        }
    }

    fun isUrlTextVisibleSimple(isVisible: Boolean = false) {
        // Only the simple layout is affected; in rounded mode the call returns with no change.
        if (isMessagePreview)
            return

        if (isVisible) {
            bindingSimpleView.tvLink.show()
        } else {
            bindingSimpleView.tvLink.hide()
        }
    }

    fun setString(value: String) {
        //  do not change string without call(setstring) function
        currentValue = value
        // Only the second component of containsLink's result is handed to the parser, while tvLink
        // shows the whole value.
        val stringObject = value.containsLink()
        // Rebuilds the layout first, so the binding for the current mode exists before the lines
        // below use it.
        setView()

        if (isMessagePreview) {
            bindingRoundedView.ivImgUrl.setImageDrawable(null)
            bindingRoundedView.tvLink.text = value
            bindingRoundedView.tvLink.show()
            bindingRoundedView.tvUrlTitle.hide()
            bindingRoundedView.ivImgUrl.hide()
        } else {

            bindingSimpleView.ivImgUrl.setImageDrawable(null)
            bindingSimpleView.root.hide()
        }


        // resetListener is called on the outgoing parser before it is replaced, and each call
        // builds a new parser with a new cache provider.
        openGraphParser?.resetListener()
        openGraphParser = OpenGraphParser(listener, true, OpenGraphCacheProvider())
        openGraphParser!!.parse(stringObject.second)
    }

    private fun setView() {
        if (isMessagePreview) {

            bindingRoundedView =
                LayoutLinkPreviewRoundedBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_link_preview_rounded, this, false)
                )
            // Clearing first keeps exactly one child in this FrameLayout, including replacing an
            // error layout that manageError added.
            this.removeAllViews()
            this.addView(bindingRoundedView.root)

            bindingRoundedView.tvUrlTitle.hide()
            bindingRoundedView.ivImgUrl.hide()

        } else {
            bindingSimpleView =
                LayoutLinkPreviewSimpleBinding.bind(
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_link_preview_simple, this, false)
                )
            this.removeAllViews()
            this.addView(bindingSimpleView.root)

            bindingSimpleView.tvLink.hide()
            bindingSimpleView.tvUrlTitle.hide()
            bindingSimpleView.ivImgUrl.hide()
        }

    }

    fun clear() {
        // Calls resetListener on the current parser without replacing it or changing any view.
        openGraphParser?.resetListener()
    }

}
