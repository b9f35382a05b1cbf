/*
 * Shows one post above its paged comments in a single RecyclerView, and lets the user add text or
 * voice comments to it. The post, a comment-count separator and the paged comments are joined into
 * one concatenated adapter with a load-state footer, which is why comment lookups add 2 to their
 * index. Text comments go straight to the view model; voice comments come back from a child
 * recorder fragment as a URI, are uploaded, and become an audio comment once the upload succeeds.
 * Sort order comes back through this back stack entry's saved state and restarts comment
 * collection. A navigation listener releases the playing comment's player on any destination
 * change, and it is removed in onDestroyView.
 */
package com.ixdato.comment.ui.commentList

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.navigation.NavOptions
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import com.ixdato.NavGraphCommentsArgs
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.base.BaseMultimediaFragment
import com.ixdato.comment.data.CreateCommentParam
import com.ixdato.databinding.FragmentCommentsBinding
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.multimedia.SelectedFile
import com.ixdato.multimedia.ui.audio.RecordAudioFragment
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.ui.postList.PostAdapter
import com.ixdato.post.ui.postList.PostListener
import com.ixdato.post.ui.postList.PostViewHolder
import com.ixdato.util.DynamicLinkParameter
import com.ixdato.util.DynamicLinkType
import com.ixdato.util.LoadStateAdapter
import com.ixdato.util.UploadWrapper
import com.ixdato.util.buildShortDynamicLink
import com.ixdato.util.getMultimediaFromUri
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.isDeviceOnline
import com.ixdato.util.loadProfileImage
import com.ixdato.util.navigateToLink
import com.ixdato.util.setUpFragmentContainer
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.hide
import unnamed.hideKeyboard
import unnamed.show
import unnamed.showKeyboard

@AndroidEntryPoint
class CommentsFragment : Hilt_CommentsFragment(), BaseMultimediaFragment.PermissionListener {

    /**
     * Assigned in onCreateView; every view access below depends on it being set first.
     */
    private lateinit var binding: FragmentCommentsBinding
    private val commentsViewModel: CommentsViewModel by viewModels()
    private val args: NavGraphCommentsArgs by navArgs()

    private var audioUri: String? = null
    /**
     * Current sort order, passed to the refresh options destination and compared against incoming
     * saved-state values.
     */
    private var isRecent: Boolean = true
    /**
     * The coroutine collecting comments, kept so getComments can cancel it before starting
     * another.
     */
    private var commentsJob: Job? = null
    /**
     * Held so the same instance can be removed from the NavController in onDestroyView.
     */
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null


    /**
     * Supplies the single post item, which sits at concatenated position 0.
     */
    private val postAdapter = PostAdapter(object : PostListener {
        override fun onCommentClicked(postId: String) {

        }
        override fun onMulltimediaClicked(postId: String, position: Int) {
            findNavController().navigate(
                NavGraphMainDirections.actionNavigatePostMultimedias(
                    "POST", postId, position
                )
            )
        }

        override fun onProfileClicked(userId: String?) {
            if (userId == null) return
            findNavController().navigate(
                NavGraphMainDirections.actionMainNavigateProfile(userId)
            )
        }

        override fun onLinkImageClicked(url: String) {
            navigateToLink(url)
        }

        override fun onUpdateMultimediaStatus(id: String, status: MultimediaStatus) {
            commentsViewModel.updateMultimedia(id, status)
        }

        override fun onPostOptionsClicked(post: Post) {
            findNavController().navigate(
                NavGraphMainDirections.actionShowPostOptions(
                    true, post.id, post.isMyPost, post.postType
                )
            )
        }

        override fun onRatePost(postId: String, averageRating: Float, rating: Int) {
            commentsViewModel.ratePost(averageRating, postId, rating)
        }

        override fun onRateVisible(holder: PostViewHolder) {}

        override fun onRateClicked(postId: String) {
            findNavController().navigate(
                NavGraphMainDirections.actionShowRatings(
                    postId
                )
            )
        }

        override fun onSharePostClicked(post: Post) {
            createDynamicLinkBasic(post)
        }

        override fun onPausePreviousAudio(pos: Int) {
            // The post is the first item of the concatenated adapter, so this lookup uses position
            // 0 and ignores pos.
            val holder = binding.rvComments.findViewHolderForAdapterPosition(0)
            (holder as PostViewHolder).releasePlayer()
        }

        override fun onPostCategoryClicked(
            postCategory: PostCategory,
            postListType: PostListType
        ) {
            // For EXPLORE lists, the back stack is popped up to and including
            // fragmentDiscoverPosts before navigating, so the new discover screen takes the old
            // one's place instead of stacking on it.
            if (postListType == PostListType.EXPLORE) {
                val optionsPinToDp = NavOptions.Builder()
                    .setPopUpTo(
                        R.id.fragmentDiscoverPosts,
                        true
                    )
                    .build()
                findNavController().navigate(
                    NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory), optionsPinToDp
                )
            } else {
                findNavController().navigate(
                    NavGraphMainDirections.actionMainNavigateDiscoverPost(
                        postCategory
                    )
                )
            }
        }
    })


    internal val commentsAdapter = CommentsAdapter(object : CommentsAdapter.CommentListener {
        override fun onCommentOptionClicked(commentId: String) {
            findNavController().navigate(
                CommentsFragmentDirections.actionShowCommentOptions(commentId, args.postId)
            )
        }

        override fun onProfileClicked(userId: String) {
            findNavController().navigate(
                NavGraphMainDirections.actionMainNavigateProfile(userId)
            )
        }


        override fun onPausePreviousAudio(pos: Int) {
            // Comments follow the post and separator items in the concat adapter
            val holder = binding.rvComments.findViewHolderForAdapterPosition(pos + 2) as? CommentViewHolder
            holder?.releasePlayer()
        }
    })

    internal val separatorAdapter =
        CommentSeparatorAdapter(object : CommentSeparatorAdapter.CommentSeparatorListener{
            override fun onCommentRefreshClicked() {
                // Hands the current sort order to the refresh options destination.
                findNavController()
                    .navigate(
                        CommentsFragmentDirections.actionShowRefreshCommentOptions(
                            isRecent
                        )
                    )
            }
        })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommentsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When args.isPn is set, post detail is refreshed before the rest of the screen is wired
        // up.
        if (args.isPn) {
            commentsViewModel.refreshPostDetail(args.postId)
        }

        binding.etComment.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etComment.showKeyboard()
                // Focusing the text field closes an open recorder, so typing and recording are not
                // shown together.
                if (binding.fragmentContainerRecordCommentsAudio.isVisible) {
                    collapseAudioView()
                }
            }
        }
        binding.etComment.requestFocus()
        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text counts as length 0. Typing "a" (length 1) hides the voice button, and
                // clearing the field back to 0 shows it again.
                if (s?.length ?: 0 > 0) {
                    binding.btnVoiceComment.hide()
                } else {
                    binding.btnVoiceComment.show()
                }
            }
        })

        binding.toolbarComments.apply {
            setupWithNavController(findNavController())
        }
        // withLoadStateFooter returns a concatenated adapter holding commentsAdapter followed by
        // the retry footer. Its retry button re-runs the failed page load.
        val retry = LoadStateAdapter { commentsAdapter.retry() }
        val footer = commentsAdapter.withLoadStateFooter(retry)
        // RecyclerView holds back restoring its scroll state until the comments adapter has items.
        commentsAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        // Only the refresh state drives the spinner and the swipe indicator. An Error state
        // matches neither branch, so both keep their previous state.
        commentsAdapter.addLoadStateListener {

            val loadState = it.refresh

            if (loadState is LoadState.NotLoading) {
                binding.srlComments.isRefreshing = false
                binding.progressBar.visibility = View.GONE
            } else if (loadState is LoadState.Loading) {
                binding.progressBar.visibility = View.VISIBLE
            }

        }

        // Inserting at indices 0 and 1 gives the final order: post, separator, comments, then
        // footer. The +2 offsets elsewhere depend on this order.
        footer.addAdapter(0, postAdapter)
        footer.addAdapter(1, separatorAdapter)
        footer.addAdapter(2, commentsAdapter)


        binding.rvComments.apply {
            adapter = footer
        }


        // A swipe reloads both the paged comments and the post itself, so the count and post
        // details update together.
        binding.srlComments.setOnRefreshListener {
            commentsAdapter.refresh()
            commentsViewModel.refreshPostDetail(args.postId)
        }
        binding.rvComments.itemAnimator = null


        // playPosition is an index inside commentsAdapter, and a negative value means nothing is
        // playing. For example, playPos 0 maps to concatenated position 2.
        destinationChangedListener = NavController.OnDestinationChangedListener { _, _, _ ->
                val playPos = commentsAdapter.playPosition
                if (playPos >= 0) {
                    val holder =
                        binding.rvComments.findViewHolderForAdapterPosition(playPos + 2) as? CommentViewHolder
                    holder?.releasePlayer()
                }
            }.also { findNavController().addOnDestinationChangedListener(it) }

        // This is the saved state of this fragment's own back stack entry.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Boolean>("isRecent")?.observe(viewLifecycleOwner) {
            // Skips restarting collection when the delivered order equals the current one.
            if (it != isRecent) {
                isRecent = it
                getComments(it)
            }
        }

        // Any value on this key closes the screen; the Boolean itself is not read.
        savedStateHandle?.getLiveData<Boolean>("isDelete")?.observe(viewLifecycleOwner) {
                findNavController().popBackStack()
        }

        // The recorder child fragment returns its result under "requestKey". A missing "audioUri"
        // leaves nothing to upload.
        childFragmentManager.setFragmentResultListener(
            "requestKey",
            viewLifecycleOwner
        ) { _, bundle ->
            audioUri = bundle.getString("audioUri")
            audioUri?.let { uriStr ->
                val multimedia = requireContext().getMultimediaFromUri(
                    Uri.parse(uriStr),
                    MultiMediaType.AUDIO
                )
                // The progress dialog stays up until uploadWrapper reports Error or Success below.
                commentsViewModel.uploadAudio(multimedia)
                binding.fragmentContainerRecordCommentsAudio.hide()
                showProgressDialog()
            }
        }


        // Progress updates are ignored. Success passes the uploaded value to addAudioComment for
        // this post, and both Success and Error close the dialog.
        commentsViewModel.uploadWrapper.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it) {
                is UploadWrapper.Error -> {
                    hideProgressDialog()
                    showToast("Upload failed")
                }
                is UploadWrapper.Progress -> {}
                is UploadWrapper.Success -> {
                    commentsViewModel.addAudioComment(args.postId, it.value)
                    hideProgressDialog()
                }
            }
        }


        binding.btnPostComment.setOnClickListener {
            // Mentions are read before the text is converted for the API, and their ids travel
            // with the comment. The field is cleared right after the call, without waiting for the
            // result.
            if (binding.etComment.text.toString().isNotEmpty()) {
                val mentionedUsers = binding.etComment.getMentionedUsers()
                commentsViewModel.addComment(
                    args.postId, CreateCommentParam(
                        binding.etComment.getTextForApi(mentionedUsers),
                        null,
                        mentionedUsers.map { it.id }
                    )
                )
                binding.etComment.setText("")
            } else {
                showToast("Nothing to post")
            }
        }

        binding.btnVoiceComment.setOnClickListener {
            checkPermissionForAudio()
        }

        commentsViewModel.appUser.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.ivCommenterProfile.loadProfileImage(it.profileImage)
            }
        }

        // The post flow is observed as LiveData tied to the view. Each non-null emission replaces
        // the single post item and sets the separator's comment count.
        commentsViewModel.getPost(args.postId)
            .asLiveData()
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    postAdapter.submitList(listOf(it))
                    separatorAdapter.submitList(listOf(it.post.commentCount))
                }
            }

        // clearCache runs only when the device reports being online.
        if (requireContext().isDeviceOnline()) {
            commentsViewModel.clearCache(args.postId)
        }

        // The first load uses the default order, which is most recent.
        getComments(isRecent)

    }

    override fun onDestroyView() {
        // The NavController outlives this view, so the listener must be removed here or it would
        // keep reaching into an old binding.
        destinationChangedListener?.let { findNavController().removeOnDestinationChangedListener(it) }
        destinationChangedListener = null
        super.onDestroyView()
    }

    private fun scrollToBottom() {
        binding.rvComments.layoutManager?.smoothScrollToPosition(binding.rvComments, null, 0)
    }


    /**
     * Each call launches a collector in the view scope in place of the previous one.
     * distinctUntilChanged skips emitting the same PagingData again.
     */
    private fun getComments(isRecent: Boolean) {
        commentsJob?.cancel()
        // The coroutine is tied to the view lifecycle, so it also stops when the view is
        // destroyed.
        commentsJob = viewLifecycleOwner.lifecycleScope.launch {
            commentsViewModel
                .getComments(args.postId, isRecent)
                .distinctUntilChanged()
                .collectLatest {
                    commentsAdapter.submitData(it)
                }
            // This collection starts only after the comments flow above completes, because both
            // run in sequence in the same coroutine. A null count flow is skipped.
            commentsViewModel.getCommentCount()?.collect {
                separatorAdapter.submitList(listOf(it))
            }
        }
    }


    private fun collapseAudioView() {
        // Clears the pending audio URI along with hiding the recorder.
        audioUri = null
        binding.fragmentContainerRecordCommentsAudio.hide()
    }

    private fun setUpRecordAudio() {
        binding.etComment.setText("")
        // Dropping focus means the next tap on the field fires a focus gain, and the focus
        // listener then collapses the recorder.
        binding.etComment.clearFocus()
        binding.etComment.hideKeyboard()
        binding.fragmentContainerRecordCommentsAudio.show()
        // A new RecordAudioFragment is placed in the container each time the recorder is opened.
        setUpFragmentContainer(
            RecordAudioFragment(),
            R.id.fragmentContainerRecordCommentsAudio
        )
    }

    override fun onCameraPermissionGranted() {

    }

    override fun onRecordAudioPermissionGranted() {
        // Acts as a toggle: an open recorder is closed, otherwise one is opened.
        if (binding.fragmentContainerRecordCommentsAudio.isVisible) {
            collapseAudioView()
        } else {
            setUpRecordAudio()
        }
    }

    override fun onMultimediaSelected(selectedFiles: List<SelectedFile>) {

    }


    fun createDynamicLinkBasic(post: Post) {
        // The dialog stays up while the short link is built and is closed in both the success and
        // the failure callback.
        showProgressDialog()
        buildShortDynamicLink(DynamicLinkParameter(
            DynamicLinkType.POST,
            post.id,
            post.statement,
            post.statement,
            null
        ),
            {
                hideProgressDialog()
                // Shares the short link as plain text through the system chooser.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
// Provide the share content as the extra
                shareIntent.putExtra(Intent.EXTRA_TEXT, it.shortLink?.toString())
                shareIntent.type = "text/plain"
// Show the Sharesheet
                startActivity(Intent.createChooser(shareIntent, "Share"))

            }, {
                hideProgressDialog()
                // A failure is only logged, so the user sees the dialog close with no share sheet.
                Timber.d("inside failure:: $it")
            })
    }

}
