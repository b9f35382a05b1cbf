/*
 * Shows the post categories in a bottom sheet, hands the tapped one to a listener, then closes.
 * The view binding is inflated first, then a check badge is placed beside the icon of the category
 * passed in. Click handlers are set once the view exists. Each tap stores its choice in
 * selectedCategory, and itemSelected reports it and dismisses, so one sheet serves one choice.
 */
package com.ixdato.post.ui.addPost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ixdato.databinding.LayoutBadgeCheckBinding
import com.ixdato.databinding.ModalBottomSheetContentCategoriesBinding
import com.ixdato.post.data.PostCategory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Both arguments have defaults, so the sheet can be built with none; the listener is then null and
 * onCreate closes it.
 */
class CategoriesModalBottomSheet(
    private val selectedItem: PostCategory = PostCategory.GENERAL,
    private val postItemClickListener: ItemClickListener? = null
) : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ModalBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, the sheet has no listener to report to, so it closes.
        if (postItemClickListener == null) dismiss()
    }

    private lateinit var binding: ModalBottomSheetContentCategoriesBinding
    private lateinit var checkBinding: LayoutBadgeCheckBinding

    /**
     * Starts as GENERAL and changes only on a tap; itemSelected sends this value, never
     * selectedItem.
     */
    var selectedCategory: PostCategory = PostCategory.GENERAL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalBottomSheetContentCategoriesBinding.inflate(inflater, container, false)
        // Adds the check badge to the FrameLayout around the icon of selectedItem. It must follow
        // the line above, because getSelectedView reads binding.
        checkBinding = LayoutBadgeCheckBinding.inflate(
            inflater,
            getSelectedView(selectedItem).parent as FrameLayout
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each category has a button and a surrounding frame, and both set the same value and call
        // itemSelected, so a tap on either one counts.
        binding.btnPostCategoryTrend.setOnClickListener {
            selectedCategory = PostCategory.TRENDS
            itemSelected()
        }
        binding.flPostCategoryTrend.setOnClickListener {
            selectedCategory = PostCategory.TRENDS
            itemSelected()
        }

        binding.btnPostCategoryLifestyle.setOnClickListener {
            selectedCategory = PostCategory.LIFESTYLE
            itemSelected()
        }
        binding.flPostCategoryLifestyle.setOnClickListener {
            selectedCategory = PostCategory.LIFESTYLE
            itemSelected()
        }

        binding.btnPostCategoryGeneral.setOnClickListener {
            selectedCategory = PostCategory.GENERAL
            itemSelected()
        }
        binding.flPostCategoryGeneral.setOnClickListener {
            selectedCategory = PostCategory.GENERAL
            itemSelected()
        }

        binding.btnPostCategoryTalent.setOnClickListener {
            selectedCategory = PostCategory.TALENT
            itemSelected()
        }
        binding.flPostCategoryTalent.setOnClickListener {
            selectedCategory = PostCategory.TALENT
            itemSelected()
        }

        binding.btnPostCategoryThought.setOnClickListener {
            selectedCategory = PostCategory.THOUGHTS
            itemSelected()
        }
        binding.flPostCategoryThought.setOnClickListener {
            selectedCategory = PostCategory.THOUGHTS
            itemSelected()
        }
    }

    /**
     * Sends selectedCategory to the listener, if there is one, and then dismisses. With no
     * listener the choice is dropped, but the sheet still closes.
     */
    private fun itemSelected() {
        getSelectedView(selectedCategory)
        getSelectedView(selectedItem)

        postItemClickListener?.itemClicked(selectedCategory)
        dismiss()
    }

    /**
     * Maps a category to its icon view, and any value not listed falls back to the general icon.
     * For example, the default selectedItem GENERAL gives ibPostCategoryGeneral.
     */
    private fun getSelectedView(selectedItem: PostCategory): View {
        return when (selectedItem) {
            PostCategory.TRENDS -> {
                binding.ibPostCategoryTrend
            }

            PostCategory.LIFESTYLE -> {
                binding.ibPostCategoryLifestyle
            }

            PostCategory.GENERAL -> {
                binding.ibPostCategoryGeneral
            }

            PostCategory.TALENT -> {
                binding.ibPostCategoryTalent
            }

            PostCategory.THOUGHTS -> {
                binding.ibPostCategoryThought
            }

            else -> {
                binding.ibPostCategoryGeneral
            }
        }
    }
}
