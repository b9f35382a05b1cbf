/*
 * Runs the screen for composing a post: the user types text, optionally styles it with a banner
 * theme, attaches images, video or recorded audio, and picks a category and a post type before the
 * post is built. Text, selected files, banner and category live in AddPostViewModel, and the
 * fragment restores the saved text when its view is recreated. Pressing the add button opens a
 * post-type dialog whose choice is posted to the view model's post type; the post-type observer
 * then builds a Draft and hands it to shareButtonPressed. Separately, the first entry of the
 * drafts LiveData is enqueued as a unique WorkManager upload, and the work state drives the
 * progress dialog, an error snackbar or leaving the screen.
 */
package com.ixdato.post.ui.addPost

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.ixdato.R
import com.ixdato.base.BaseMultimediaFragment
import com.ixdato.databinding.FragmentAddPostBinding
import com.ixdato.draft.data.DRAFTTYPE
import com.ixdato.draft.data.Draft
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.SelectedFile
import com.ixdato.multimedia.ui.audio.RecordAudioFragment
import com.ixdato.multimedia.ui.selected.SelectedMultimediaAdapter
import com.ixdato.multimedia.upload.MultimediaUploadService
import com.ixdato.post.data.Banner
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType
import com.ixdato.post.ui.postType.SelectPostTypeDialogFragment
import com.ixdato.util.AppText
import com.ixdato.util.FORM_FIELDS
import com.ixdato.util.ValidateResponse
import com.ixdato.util.containsLink
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.setUpFragmentContainer
import com.ixdato.util.showProgressDialog
import com.ixdato.util.validate
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.afterTextChanged
import unnamed.disable
import unnamed.enable
import unnamed.hide
import unnamed.invisible
import unnamed.show
import java.util.Locale

@AndroidEntryPoint
class AddPostFragment : Hilt_AddPostFragment(), BaseMultimediaFragment.PermissionListener {
    /**
     * Shared state for the screen; it outlives view recreation, which is why the text and files
     * can be read back in onViewCreated.
     */
    private val addPostViewModel: AddPostViewModel by viewModels()
    private lateinit var binding: FragmentAddPostBinding
    /**
     * True between expandFabMenu and collapseFabMenu; the category button and icon use it to
     * toggle the category sheet.
     */
    private var isFabMenuOpen = false
    /**
     * Uri of the last recorded audio, or null. closeExistingMedias uses it to clear the audio
     * attachment before image or video selection.
     */
    private var audioUri: String? = null
    private lateinit var cancelModalBottomSheet: CancelPostModalBottomSheet
    /**
     * Kept so destroyBannerView can clear the theme selection; it stays null until onViewCreated
     * builds the ThemeAdapter.
     */
    private var adapter: ThemeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the system back press goes to
        // handleCancel and its discard prompt only while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleCancel()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled; the file observer and the text validation enable it once there is media
        // or valid text.
        binding.btnAddPost.disable()
        setUpClickListeners()
        setUpObservers()
        // Runs before the theme adapter is assigned, so the adapter?.resetSelection() call inside
        // destroyBannerView does nothing on this first pass.
        setUpDefaultView()
        // Restores text saved by setStatement, for example before navigating to image selection.
        binding.etPost.setText(addPostViewModel.getStatement().value)
        // A link preview is rebuilt for restored text only when it is non-empty and containsLink
        // reports a link.
        addPostViewModel.getStatement().value?.takeIf { it.isNotEmpty() }?.let {
            if (it.containsLink().first) {
                binding.lpPost.setString(it)
            }
        }

        // Removing a file in the list updates the view model, and the observer below re-renders
        // the list from there.
        val mediaAdapter = SelectedMultimediaAdapter(object : SelectedMultimediaAdapter.SelectedFileListener {
            override fun onSelectedFileRemoved(availableMedia: SelectedFile) {
                addPostViewModel.removeSelectedFile(availableMedia)
            }

            override fun onFileSelected(
                availableMedia: SelectedFile,
                selectedPosition: Int,
            ) {

            }
        })

        // Null or empty list: media hidden, themes shown, and the add button disabled only if the
        // text is empty too. Any file: themes and the banner group are hidden, so banner styling
        // and attachments are not offered together.
        addPostViewModel.selectedFileLiveDataList.observe(viewLifecycleOwner) { selectedFile ->
            if (selectedFile.isNullOrEmpty()) {
                // Handle the case where there are no selected files
                binding.rvShowMultimedia.hide()
                binding.llTheme.show()
                if (binding.etPost.text.isNullOrEmpty()) {
                    binding.btnAddPost.disable()
                }
            } else {
                binding.btnAddPost.enable()
                binding.rvShowMultimedia.show()
                binding.groupBanner.hide()
                binding.llTheme.hide()

                // Update adapter
                binding.btnAddPost.enable()
                binding.rvShowMultimedia.show()
                mediaAdapter.submitList(selectedFile)
                // The adapter is reassigned on each non-empty update; submitList has already been
                // called with the new list.
                binding.rvShowMultimedia.adapter = mediaAdapter
            }
        }

        // Only the first draft in the list is uploaded. A draft whose upload is still pending is
        // not enqueued again.
        addPostViewModel.drafts.observe(viewLifecycleOwner) { drafts ->
            drafts.firstOrNull()?.let { draft ->
                addNewPostFromDraft(draft)
            }
        }

        binding.rvTheme.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val adapter = ThemeAdapter(
            addPostViewModel.getBannerList(),
            object : ThemeAdapter.BannerClickListener {
                override fun onBannerClicked(pos: Int, banner: Banner) {
                    // Tapping the banner that is already applied while the field is in banner mode
                    // toggles back to the default style instead of reapplying it.
                    if (binding.etPost.tag == AddPostType.BANNER &&
                        addPostViewModel.getSelectedBanner()?.bannerName == banner.bannerName
                    ) {
                        setUpDefaultView()
                        return
                    }
                    manageBanner(banner)
                }
            }
        )
        this.adapter = adapter

        binding.rvTheme.adapter = adapter

        // Listener
        binding.viewBelowEt.setOnClickListener {
            binding.etPost.requestFocus()
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.showSoftInput(binding.etPost, InputMethodManager.SHOW_IMPLICIT)

        }

        binding.etPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // No-op
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // No-op
            }

            // Runs on every edit. Going past MAX_LINE_COUNT lines drops any banner, and the link
            // preview is only rechecked for non-banner posts.
            override fun afterTextChanged(p0: Editable?) {

                // lineCount is the rendered line count, so wrapping counts too; six lines exceeds
                // the limit of 5.
                if (binding.etPost.lineCount > MAX_LINE_COUNT) {
                    setUpDefaultView()
                }

                val isBanner = addPostViewModel.isBannerPost
                if (!isBanner) {
                    val postValue = p0?.toString()
                    if (!postValue.isNullOrBlank()) {
                        // The preview is refreshed only after a word is finished: typing "abc"
                        // does nothing, "abc " triggers the check on the lowercased text.
                        if (postValue.last().isWhitespace()) {
                            val text = postValue.lowercase(Locale.ROOT)
                            if (text.trim().containsLink().first) {
                                binding.lpPost.show()
                                binding.lpPost.setString(text)
                            } else {
                                binding.lpPost.hide()
                            }
                        }
                    }
                }

                // Clearing the field hides any preview even in banner mode.
                if (p0.toString().isEmpty()) {
                    binding.lpPost.hide()
                }
                p0?.let {
                    // Marks web URLs in the Editable itself with link spans each time the text
                    // changes.
                    Linkify.addLinks(p0, Linkify.WEB_URLS)
                }

            }
        })
    }

    /**
     * Applies a banner only while the text fits within MAX_LINE_COUNT lines; otherwise it shows a
     * snackbar and resets to the default style.
     */
    private fun manageBanner(banner: Banner) {
        if (binding.etPost.lineCount > MAX_LINE_COUNT) {
            Snackbar.make(
                binding.viewBelowAddPostParent,
                "banner not available for text more than 6 lines",
                Snackbar.LENGTH_SHORT
            ).show()
            setUpDefaultView()

        } else {
            setUpBannerView(banner)
        }
    }

    /**
     * Switches to banner mode: records the banner in the view model, hides the multimedia buttons
     * and restyles the field with the banner's text and hint colours, bold font and centred text.
     * It also hides the link preview.
     */
    private fun setUpBannerView(banner: Banner) {
        addPostViewModel.isBannerPost = true
        binding.ivBanner.show()
        binding.ivBanner.setBackgroundResource(banner.resource)
        addPostViewModel.setSelectedBanner(banner)
        binding.groupMultimedia.hide()

        with(binding.etPost) {
            // The tag marks the current mode; onBannerClicked reads it to detect a repeated tap on
            // the active banner.
            tag = AddPostType.BANNER
            elevation = 2f

            val textColor = requireContext().getColor(banner.textColor)
            val hintColor = requireContext().getColor(banner.hintColor)
            setMentionColor(textColor)
            setShouldUnderline(true)
            resetText()
            val params = layoutParams
            // Matches the field height to the banner image so the centred text sits over it.
            params.height = binding.ivBanner.height
            setHintTextColor(hintColor)
            setTextColor(textColor)
            gravity = Gravity.CENTER
            // Uses the dimension's pixel size with COMPLEX_UNIT_PX so it is not scaled a second
            // time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimensionPixelSize(R.dimen.banner_text_size).toFloat()
            )
            typeface = ResourcesCompat.getFont(context, R.font.inter_bold)
            paint.isAntiAlias = true
        }

        binding.lpPost.hide()
    }

    /**
     * Copies the current constraints of the parent, anchors etPost between the add button's bottom
     * and the category button's top with bias 0 so it sits at the top, then applies them.
     */
    private fun updateDefaultViewConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.viewAddPostParent)
        constraintSet.connect(R.id.etPost, ConstraintSet.TOP, R.id.btnAddPost, ConstraintSet.BOTTOM, 0)
        constraintSet.connect(R.id.etPost, ConstraintSet.BOTTOM, R.id.btnAddCategory, ConstraintSet.TOP, 0)
        constraintSet.setVerticalBias(R.id.etPost, 0.0f) // adjust bias if necessary
        constraintSet.applyTo(binding.viewAddPostParent)
    }

    /**
     * Centres etPost over the banner image by tying its top and bottom to the image's edges with
     * bias 0.5.
     */
    private fun updateBannerViewConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.viewAddPostParent)
        constraintSet.connect(R.id.etPost, ConstraintSet.TOP,
            R.id.ivBanner, ConstraintSet.TOP, 0)
        constraintSet.connect(R.id.etPost, ConstraintSet.BOTTOM,
            R.id.ivBanner, ConstraintSet.BOTTOM, 0)
        constraintSet.setVerticalBias(R.id.etPost, 0.5f)
        constraintSet.applyTo(binding.viewAddPostParent)
    }

    /**
     * Clears banner state in both the view and the view model and shows the multimedia buttons
     * again.
     */
    private fun destroyBannerView() {
        binding.ivBanner.invisible()
        addPostViewModel.isBannerPost = false
        binding.groupMultimedia.show()
        addPostViewModel.setBannerType(null)
        addPostViewModel.setSelectedBanner(null)

        adapter?.resetSelection()

        binding.lpPost.hide()
    }

    /**
     * Returns the field to plain styling. destroyBannerView runs first so the view model no longer
     * reports a banner post when the text watcher next runs.
     */
    private fun setUpDefaultView() {
        destroyBannerView()

        with(binding.etPost) {
            tag = AddPostType.DEFAULT
            setMentionColor(Color.parseColor("#30C0D6"))
            setShouldUnderline(false)
            resetText()
            setHintTextColor(Color.parseColor("#9CA3AF"))
            setTextColor(Color.parseColor("#111827"))
            setTextSize(14f)   // Default text size without px conversion
            val params = layoutParams
            // Undoes the fixed banner height set in setUpBannerView.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
            gravity = Gravity.NO_GRAVITY
        }

        // Shows the preview view again after destroyBannerView hid it.
        binding.lpPost.show()
    }

    /**
     * Reapplies the draft's banner when its metaData names a known banner; with no match the
     * current style stays. It then enqueues the upload, which requires a connected network.
     */
    private fun addNewPostFromDraft(draft: Draft) {
        draft.metaData?.let { metaData ->
            val filteredBanner = Banner.objects().filter { banner ->
                banner.bannerName == metaData
            }
            if (filteredBanner.isNotEmpty()) {
                setUpBannerView(filteredBanner.first())
            }
        }


        val workManager = WorkManager.getInstance(requireContext())
        val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(MultimediaUploadService::class.java).setInputData(
            createInputData(draft.draftId)
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // One unique name per draft id. For id 42 the name is post_upload_42, and KEEP drops the
        // new request while work under that name is still unfinished.
        val workName = "post_upload_${draft.draftId}"
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, request)

        val workInfo = workManager.getWorkInfosForUniqueWorkLiveData(workName)

        // Pending states keep the progress dialog on screen. Only success clears the post and
        // leaves the screen; failure or cancellation hides the dialog and reports it.
        workInfo.observe(viewLifecycleOwner) { workInfos ->
            val workInfo = workInfos?.firstOrNull { !it.state.isFinished } ?: workInfos?.firstOrNull()
            if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
                addPostViewModel.clearPost()
                hideProgressDialog()
                findNavController().popBackStack()
            } else if (workInfo?.state == WorkInfo.State.FAILED || workInfo?.state == WorkInfo.State.CANCELLED) {
                hideProgressDialog()
                Snackbar.make(
                    binding.viewBelowAddPostParent,
                    "Post could not be uploaded",
                    Snackbar.LENGTH_SHORT
                ).show()
            } else {
                showProgressDialog()
            }
        }
    }

    /**
     * Validates the text for the POST field. Success stores the validated text and enables
     * posting; an error disables posting only when the media list is known and empty, so attached
     * files keep the button enabled.
     */
    private fun validateAndUpdatePost(postContent: String) {
        when (val response = validate(postContent, FORM_FIELDS.POST)) {
            is ValidateResponse.Success -> {
                addPostViewModel.setStatement(response.data)
                binding.btnAddPost.enable()
            }

            is ValidateResponse.Error -> {
                val postMediaTypeError = addPostViewModel.selectedFileLiveDataList.value
                if (postMediaTypeError != null && postMediaTypeError.isEmpty()) {
                    binding.btnAddPost.disable()
                }
            }
        }
    }

    /**
     * The same permission callback toggles the recorder: it opens it when hidden and collapses it
     * when shown.
     */
    override fun onRecordAudioPermissionGranted() {
        if (binding.fragmentContainerRecordAudio.visibility != View.VISIBLE) {
            setUpRecordAudio()
        } else {
            collapseAudioView()
        }
    }

    override fun onCameraPermissionGranted() {
    }

    override fun onMultimediaSelected(selectedFiles: List<SelectedFile>) {
        // No-op
    }

    /**
     * Hides the recorder and re-enables the text field that setUpRecordAudio disabled.
     */
    private fun collapseAudioView() {
        binding.fragmentContainerRecordAudio.hide()
        binding.etPost.isEnabled = true
    }

    /**
     * With a null id the Data has no draft id entry at all.
     */
    private fun createInputData(draftId: Long?): Data {
        val builder = Data.Builder()
        if (draftId != null) {
            builder.putLong(AppText.ARG_PARAM_DRAFT_ID, draftId)
        }
        return builder.build()
    }

    /**
     * Maps a category to its icon, label and colour; any other category gives null, and the
     * category observer then leaves the button unchanged.
     */
    private fun getResourceForCategory(category: PostCategory): CategoryButtonResource? {
        return when (category) {
            PostCategory.GENERAL -> CategoryButtonResource(
                drawableId = R.drawable.icon_general,
                textId = R.string.post_category_general,
                colorId = R.color.postTypeGeneral
            )

            PostCategory.LIFESTYLE -> CategoryButtonResource(
                drawableId = R.drawable.icon_lifestyle,
                textId = R.string.post_category_lifestyle,
                colorId = R.color.postTypeLifestyle
            )

            PostCategory.TALENT -> CategoryButtonResource(
                drawableId = R.drawable.icon_talent,
                textId = R.string.post_category_talent,
                colorId = R.color.postTypeTalent
            )

            PostCategory.THOUGHTS -> CategoryButtonResource(
                drawableId = R.drawable.icon_thoughts,
                textId = R.string.post_category_thought,
                colorId = R.color.postTypeThought
            )

            PostCategory.TRENDS -> CategoryButtonResource(
                drawableId = R.drawable.ic_post_category_trend,
                textId = R.string.post_category_trends,
                colorId = R.color.postTypeTrends
            )

            else -> null
        }
    }

    /**
     * Resource ids for one category button; only drawableId and textId are read in this fragment.
     */
    data class CategoryButtonResource(
        val drawableId: Int,
        val textId: Int,
        val colorId: Int,
    )

    /**
     * Wires the post-type, audio-result and category observers plus text validation; they rely on
     * binding, so this runs from onViewCreated.
     */
    private fun setUpObservers() {
        addPostViewModel.getPostType().observe(viewLifecycleOwner) {
            if (it != null) {
                // Resetting the value to null means LiveData redelivers null, not the same type,
                // when the observer is attached again, so one selection builds only one draft.
                addPostViewModel.get_postType().postValue(null)
                val selectedBanner = addPostViewModel.getSelectedBanner()
                val bannerName =
                    if (binding.etPost.tag != "DEFAULT" && selectedBanner != null) selectedBanner?.bannerName else null
                val allSelectedFiles = addPostViewModel.selectedFileLiveDataList.value
                val mentionedUsers = binding.etPost.getMentionedUsers()
                // The id is the current time in milliseconds and also names the upload work. The
                // category is read with !!, so a post type arriving while no category is set
                // throws.
                val draft = Draft(
                    draftId = System.currentTimeMillis(),
                    draftType = DRAFTTYPE.POST,
                    draftText = binding.etPost.getTextForApi(mentionedUsers),
                    draftCategory = addPostViewModel.getPostCategory().value!!.name,
                    draftSubCategory = it.name,
                    metaData = bannerName,
                    selectedFiles = allSelectedFiles,
                    mentions = mentionedUsers.map { user -> user.id }
                )
                addPostViewModel.shareButtonPressed(draft)
            }
        }

        /**
         * Result from RecordAudioFragment. Any existing files are removed first, so a recording
         * replaces the current attachments rather than joining them.
         */
        childFragmentManager.setFragmentResultListener(
            "requestKey", viewLifecycleOwner
        ) { _, bundle ->
            // Handle the result of the audio
            addPostViewModel.removeAllFiles()
            val audioUri = bundle.getString("audioUri")

            if (audioUri != null) {
                addPostViewModel.addSelectedFile(
                    SelectedFile(
                        id = Math.random().toString(),
                        type = MultiMediaType.AUDIO,
                        uri = audioUri
                    )
                )
            } else {
                Timber.e("Audio url is not available")
            }
            // Stored even when null, which tells closeExistingMedias there is no audio to clear.
            this.audioUri = audioUri
            collapseAudioView()
        }

        addPostViewModel.getPostCategory().observe(viewLifecycleOwner) {
            // Choosing a category updates the button and also ends the menu state opened by
            // expandFabMenu.
            val button = getResourceForCategory(it) ?: return@observe
            binding.ivPostCategory.setImageResource(button.drawableId)

            binding.btnAddCategory.text = getString(button.textId)
            collapseFabMenu()
        }

        /**
         * A second text listener, separate from the TextWatcher above, that revalidates the text
         * on each change.
         */
        binding.etPost.afterTextChanged { validateAndUpdatePost(it) }
    }

    private fun setUpClickListeners() {
        // Button click listeners
        binding.btnAddPost.setOnClickListener {
            displayAddCategoryDialog()
        }

        binding.btnAddCategory.setOnClickListener {
            if (isFabMenuOpen) {
                collapseFabMenu()
            } else {
                expandFabMenu()
            }

        }
        binding.ivPostCategory.setOnClickListener{
            if (isFabMenuOpen) {
                collapseFabMenu()
            } else {
                expandFabMenu()
            }
        }

        binding.btnCancelAddPost.setOnClickListener {
            handleCancel()
        }

        // Image button
        binding.btnImage.setOnClickListener {
            // Resets recorder, menu, audio and banner state so images replace them, and saves the
            // text so it is restored when this screen returns.
            closeExistingMedias()
            addPostViewModel.setStatement(binding.etPost.text.toString())
            findNavController().navigate(
                AddPostFragmentDirections.actionMainNavigateChooseMultimedia(
                    mediaType = MultiMediaType.IMAGE,
                    actionFrom = "POST"
                )
            )
        }

        // Video button
        binding.btnVideo.setOnClickListener {
            closeExistingMedias()
            findNavController().navigate(
                AddPostFragmentDirections.actionMainNavigateChooseMultimedia(
                    mediaType = MultiMediaType.VIDEO,
                    actionFrom = "POST"
                )
            )
        }

        // Voice button
        binding.btnVoice.setOnClickListener {
            checkPermissionForAudio()
        }
    }

    /**
     * A TRIAL post with any mentioned user is refused with a dialog; otherwise the type is posted,
     * which triggers draft creation in setUpObservers.
     */
    private fun validatePost(postType: PostType) {
        val mentionedUsers = binding.etPost.getMentionedUsers()
        if (postType == PostType.TRIAL && mentionedUsers.isNotEmpty()) {
            AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                .setTitle("Error")
                .setMessage("You cannot mention IxdaTo user in a trial post")
                .setCancelable(true)
                .setPositiveButton("Ok") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        } else {
            addPostViewModel.get_postType().postValue(postType)
        }
    }

    /**
     * Leaves at once when there is no text and no files; otherwise asks before clearing the post,
     * and Cancel keeps the edits.
     */
    private fun handleCancel() {
        val textContent = binding.etPost.text
        val filesSelected = addPostViewModel.selectedFileLiveDataList.value

        if (textContent.isEmpty() && filesSelected.isNullOrEmpty()) {
            addPostViewModel.clearPost()
            findNavController().popBackStack()
            return
        }

        AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            .setTitle("Discard this post?")
            .setMessage("If you leave, your edits won't be saved.")
            .setCancelable(true)
            .setPositiveButton("Discard") { _, _ ->
                addPostViewModel.clearPost()
                findNavController().popBackStack()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * SAVE leaves without clearing the view model, DISCARD clears then leaves, and any other
     * option only dismisses the sheet. The property is assigned before show, so the listener can
     * dismiss it.
     */
    private fun handleCancelBottomSheet() {
        cancelModalBottomSheet = CancelPostModalBottomSheet(
            object : OptionClickListener {
                override fun itemClicked(options: CancelOptions) {
                    when (options) {
                        CancelOptions.SAVE -> {
                            findNavController().popBackStack()
                        }

                        CancelOptions.DISCARD -> {
                            addPostViewModel.clearPost()
                            findNavController().popBackStack()
                        }

                        else -> {
                            cancelModalBottomSheet.dismiss()
                        }
                    }
                }
            }
        )

        cancelModalBottomSheet.show(
            childFragmentManager,
            "ModalBottomSheetCancel"
        )
    }

    private fun displayAddCategoryDialog() {
        SelectPostTypeDialogFragment { postType ->
            validatePost(postType)
        }.show(
            childFragmentManager, SelectPostTypeDialogFragment::class.simpleName
        )
    }

    /**
     * Prepares for image or video selection: closes the recorder and category menu, drops recorded
     * audio and returns banner mode to the default view.
     */
    private fun closeExistingMedias() {
        if (binding.fragmentContainerRecordAudio.visibility == View.VISIBLE) {
            collapseAudioView()
        }

        if (isFabMenuOpen) {
            collapseFabMenu()
        }

        if (audioUri != null) {
            addPostViewModel.removeAllFiles()
            audioUri = null
        }

        if (isFabMenuOpen) {
            collapseFabMenu()
        }

        if (audioUri != null) {
            addPostViewModel.removeAllFiles()
        }

        if (binding.etPost.tag != "DEFAULT") {
            setUpDefaultView()
            binding.groupMultimedia.show()
        }

    }

    /**
     * Finishes editing the field and disables it while the recorder is visible; collapseAudioView
     * enables it again.
     */
    private fun setUpRecordAudio() {
        with(binding.etPost) {
            onEditorAction(EditorInfo.IME_ACTION_DONE)
            isEnabled = false
        }

        binding.fragmentContainerRecordAudio.show()
        setUpFragmentContainer(RecordAudioFragment(), R.id.fragmentContainerRecordAudio)
    }

    private fun expandFabMenu() {
        with(binding.etPost) {
            onEditorAction(EditorInfo.IME_ACTION_DONE)
            isEnabled = false
        }

        // Open the bottom sheet to select the post category
        val postCategory = addPostViewModel.getPostCategory().value ?: PostCategory.GENERAL
        val modalBottomSheet = CategoriesModalBottomSheet(
            postCategory, object : ItemClickListener {
                override fun itemClicked(postCategory: PostCategory) {
                    addPostViewModel.setPostCategory(postCategory)
                }
            }

        )


        modalBottomSheet.show(childFragmentManager, "ModalBottomSheet")


        // Change the background color of the category button
        binding.btnAddCategory.setBackgroundColor(Color.WHITE)
        // Stays true until collapseFabMenu runs, which the category observer does after a
        // selection.
        isFabMenuOpen = true
    }

    private fun collapseFabMenu() {
        binding.etPost.isEnabled = true
        binding.btnAddCategory.iconPadding = 8
        isFabMenuOpen = false
    }

    /**
     * Values stored in etPost.tag to mark which style the field currently has.
     */
    enum class AddPostType {
        DEFAULT,
        BANNER
    }

    companion object {
        /**
         * Text longer than this many lines cannot use a banner; a sixth line resets the field to
         * the default view.
         */
        const val MAX_LINE_COUNT = 5
    }
}
