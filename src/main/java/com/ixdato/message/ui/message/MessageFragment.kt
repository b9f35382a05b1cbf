/*
 * Shows one conversation and sends the user's actions to MessageViewModel, which owns the chat id,
 * the pages of messages and the current selection. On a first view the fragment fetches chat
 * detail by chat id, or else by participant id. When the view model publishes a chat id, the
 * fragment starts collecting message pages into MessageAdapter, once per view. A tap on a message
 * opens a bottom sheet, and the chosen option comes back through MessageReactOptionListener, which
 * is bound to that message. The fragment's own state is small: messagesJob guards the page
 * collection, isGotApproach marks an unanswered approach, and reactingMessage is the target of the
 * emoji keyboard.
 */
package com.ixdato.message.ui.message

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aghajari.emojiview.view.AXSingleEmojiView
import com.ixdato.R
import com.ixdato.databinding.FragmentMessageBinding
import com.ixdato.download.DownloadUtils
import com.ixdato.message.data.ApproachUserParameter
import com.ixdato.message.data.ChatCategory
import com.ixdato.message.data.ChatResponse
import com.ixdato.message.data.ChatType
import com.ixdato.message.data.Message
import com.ixdato.message.data.MessageType
import com.ixdato.message.data.OnlineStatus
import com.ixdato.message.data.toChatCategory
import com.ixdato.message.ui.message.options.MessageMoreBottomSheet
import com.ixdato.message.ui.message.options.MessageOptionDialogFragment
import com.ixdato.message.ui.message.options.MoreOptionClickListener
import com.ixdato.message.ui.message.options.MoreOptions
import com.ixdato.message.ui.message.options.OptionClickListener
import com.ixdato.message.ui.message.options.ReactMessageModalBottomSheet
import com.ixdato.message.ui.message.options.ReactOptions
import com.ixdato.message.ui.message.options.ReactionsMessageModalBottomSheet
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.SelectedFile
import com.ixdato.multimedia.ui.audio.RecordAudioFragment
import com.ixdato.multimedia.ui.selected.SelectedMultimediaAdapter
import com.ixdato.util.ResultWrapper
import com.ixdato.util.containsLink
import com.ixdato.util.copyToClipBoard
import com.ixdato.util.getMultimediaFromUri
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.loadMediumImageWithCorner
import com.ixdato.util.loadProfileImage
import com.ixdato.util.navigateToLink
import com.ixdato.util.setUpFragmentContainer
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.afterTextChanged
import unnamed.hide
import unnamed.show

/**
 * Passed as parentType when opening a message's media, and as actionFrom when opening the media
 * chooser.
 */
const val MESSAGE = "MESSAGE"

/**
 * The conversation screen: a chat opened by its id, or by the other user's id (no chat yet means
 * the first message approaches that user). Sends text, pictures and voice, replies, reactions,
 * deletes, and accepts a received approach by replying to it.
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentMessageBinding
    /**
     * Scoped to the fragment, so it outlives view recreation; onViewCreated uses its chatId to
     * avoid fetching the chat again.
     */
    val messageViewModel: MessageViewModel by viewModels()
    private val args: MessageFragmentArgs by navArgs()

    /**
     * Cleared in onDestroyView, so code that runs after the view is gone finds null.
     */
    var messageBoxAdapter: MessageAdapter? = null
    /**
     * Non-null once the page collection has started for the current view; the coroutine runs in
     * the view's lifecycle scope and is cancelled with it.
     */
    private var messagesJob: Job? = null

    /** True while the chat is an approach this user received and has not answered yet. */
    private var isGotApproach = false

    private lateinit var emojiView: AXSingleEmojiView
    /** The message the emoji keyboard reacts to, while it is open. */
    private var reactingMessage: Message? = null

    /**
     * Receives the adapter's callbacks for taps on messages, profiles, links, media, audio and
     * reactions.
     */
    private val messageListener = object : MessageAdapter.MessageListener {
        override fun onMessageClicked(message: Message) {
            // Passes the sheet two flags: whether the message is text, and whether its attachment
            // is an image. The sheet's choice returns through a listener bound to this message.
            ReactMessageModalBottomSheet(
                MessageReactOptionListener(message),
                message.messageType == MessageType.TEXT,
                message.attachments?.type == MultiMediaType.IMAGE
            ).show(childFragmentManager, ReactMessageModalBottomSheet.TAG)
        }

        override fun ivProfileClicked(message: Message) {
            // A message without a sender opens no profile.
            message.sender?.let {
                findNavController().navigate(MessageFragmentDirections.actionMainNavigateProfile(it.id))
            }
        }

        override fun linkClicked(message: Message) {
            // Only the second element of the pair from containsLink is opened.
            navigateToLink(message.message.containsLink().second)
        }

        override fun onMultimediaClicked(chatId: String, position: Int) {
            findNavController().navigate(
                MessageFragmentDirections.actionNavigatePostMultimedias(MESSAGE, chatId, position)
            )
        }

        override fun onPausePreviousAudio(position: Int) {
            // Releases the player only when the holder at that position is an audio holder; a
            // position that is not laid out yields null, and nothing is released.
            when (val holder = binding.rvChats.findViewHolderForAdapterPosition(position)) {
                is MessageMineAudioViewHolder -> holder.releasePlayer()
                is MessageOtherAudioViewHolder -> holder.releasePlayer()
            }
        }

        override fun onReactClicked(message: Message) {
            // The sheet gets a mutable copy of the reactions and the current user id; removals go
            // through ReactionRemoveListener.
            ReactionsMessageModalBottomSheet(
                ReactionRemoveListener(this@MessageFragment, message),
                message.reactions.toMutableList(),
                messageViewModel.userId
            ).show(childFragmentManager, ReactionsMessageModalBottomSheet.TAG)
        }
    }

    /**
     * An inner class, so each instance reaches the view model and navigation while acting on the
     * one message it was created for.
     */
    private inner class MessageReactOptionListener(private val message: Message) : OptionClickListener {
        override fun itemClicked(options: ReactOptions, emoji: CharSequence) {
            when (options) {
                // The emoji picked in the sheet is sent as this message's reaction.
                ReactOptions.EMOJI -> messageViewModel.sendMessageReact(message, emoji.toString())
                ReactOptions.MORE_EMOJI -> openEmojiKeyboard(message)
                ReactOptions.REPLY -> showReplyView(message)
                ReactOptions.FORWARD -> findNavController().navigate(
                    MessageFragmentDirections.actionNavigateToForward(message)
                )
                ReactOptions.COPY -> requireContext().copyToClipBoard(message.message)
                // The dialog is told whether the message is the user's own; its result goes to
                // MessageOptionClickListener.
                ReactOptions.DELETE -> MessageOptionDialogFragment(
                    MessageOptionClickListener(this@MessageFragment, message), message.isMineChat
                ).show(childFragmentManager, MessageOptionDialogFragment::class.simpleName)
                // Save works only when the attachment has a server url; otherwise nothing happens.
                ReactOptions.SAVE -> message.attachments?.url?.let {
                    DownloadUtils().beginDownload(requireContext(), it)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, because a result launcher has to be registered before
     * the fragment is started. A grant opens or closes the recorder; a denial only shows a toast.
     */
    private val recordAudioPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) toggleRecordAudio() else showToast("Grant audio permission")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the toolbar's up button to the navigation controller.
        binding.toolbarMessage.setupWithNavController(findNavController())
        // The name and picture from the navigation arguments show at once; showChatDetail replaces
        // them when the detail arrives.
        binding.tvMessageUsername.text = args.participantName
        binding.ivUserProfileMessage.loadProfileImage(args.participantProfile)
        // Info text, group options, reply bar and send button stay hidden until a result or user
        // input calls for them.
        binding.tvMessageInfo.hide()
        binding.btnMessageOptions.hide()
        binding.clReply.root.hide()
        binding.btnSendMessage.hide()

        // Newest message first, drawn from the bottom up.
        binding.rvChats.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        // With no item animator, inserts and changes such as new reactions are drawn at once.
        binding.rvChats.itemAnimator = null
        // The adapter is told whether the chat is a group, as given by the navigation arguments.
        messageBoxAdapter = MessageAdapter(messageListener, args.chatType == ChatType.GROUP)
        binding.rvChats.adapter = messageBoxAdapter
        // A new message lands below the newest one shown: the list follows it while at its end.
        messageBoxAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // The layout is reversed, so position 0 is the newest message. The list follows an
                // insert at 0 only when the first visible position is 0 to 2. For example, at 1 it
                // scrolls down; at 5, while reading older messages, it stays put; at -1, with
                // nothing laid out, it does not scroll.
                val first = (binding.rvChats.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (positionStart == 0 && first in 0..2) scrollToBottom()
            }
        })
        // A new view needs its own page collection, so the guard from any earlier view is cleared.
        messagesJob = null

        // Setting up attachments calls addInitialFiles before anything observes the selection.
        setUpAttachments()
        setUpEmojiKeyboard()
        setUpInput()
        observeViewModel()

        // A chat id held by the view model means it has already been loaded. The chat id takes
        // precedence over the participant id, and when both are null or empty nothing is fetched.
        if (messageViewModel.chatId.value == null) {
            val chatId = args.chatId
            val participantId = args.participantId
            if (!chatId.isNullOrEmpty()) messageViewModel.fetchChatDetail(chatId)
            else if (!participantId.isNullOrEmpty()) messageViewModel.fetchUserChatDetail(participantId)
        }
    }

    private fun observeViewModel() {
        // Each chat id that arrives goes to updateShowNotification, but only the first one for
        // this view starts collecting pages. collectLatest drops an unfinished submit when newer
        // paging data arrives.
        messageViewModel.chatId.observe(viewLifecycleOwner) { chatId ->
            messageViewModel.updateShowNotification(chatId)
            if (messagesJob == null) {
                val submitter = PagingDataSubmitter(this)
                messagesJob = viewLifecycleOwner.lifecycleScope.launch {
                    messageViewModel.getMessages().collectLatest { submitter.submit(it) }
                }
            }
        }

        messageViewModel.chatDetailResponse.observe(viewLifecycleOwner) { result ->
            binding.pbChat.hide()
            when (result) {
                is ResultWrapper.Success -> {
                    // A successful result with a null chat means there is no conversation yet.
                    val chat = result.value?.chat
                    if (chat != null) showChatDetail(chat)
                    else {
                        // No chat with this user yet: the first message approaches them.
                        binding.tvMessageInfo.text = "Your first message will approach this user"
                        binding.tvMessageInfo.show()
                    }
                }
                else -> showToast("Could not load this chat")
            }
        }

        // Keeps the user's own detail loaded: reactions sent from here are built from it.
        messageViewModel.appUser.observe(viewLifecycleOwner) {}

        messageViewModel.hideInfoMsg.observe(viewLifecycleOwner) {
            // Only true hides the info text; false leaves it as it is.
            if (it) binding.tvMessageInfo.hide()
        }

        messageViewModel.refreshAdapterLiveData.observe(viewLifecycleOwner) {
            // Reloading from the server replaces the locally cached sends with the stored ones.
            if (it) {
                messageBoxAdapter?.refresh()
                // The flag is reset right after refreshing; otherwise a later observer would get
                // true again and refresh once more.
                messageViewModel.startRefresh(false)
            }
        }

        messageViewModel.showRefreshDialogLiveData.observe(viewLifecycleOwner) {
            // The progress dialog follows the flag, shown on true and hidden on false.
            if (it) showProgressDialog() else hideProgressDialog()
        }
    }

    /**
     * Fills the header from the loaded chat, and records whether it is an unanswered approach.
     */
    private fun showChatDetail(chat: ChatResponse) {
        val myId = messageViewModel.userId
        if (chat.chatType == ChatType.GROUP) {
            // With no title, the group name is built from the other members, each passed through
            // FirstNameSelector and joined with ", ". For example, the current user plus A and B
            // give "A', B'", where A' and B' are what FirstNameSelector returns for A and B.
            binding.tvMessageUsername.text = chat.title
                ?: chat.users.filter { it.getUser().id != myId }.joinToString(transform = FirstNameSelector)
            binding.ivUserProfileMessage.loadProfileImage(chat.profile)
            binding.ivUserOnlineStatusMessage.hide()
            // Only groups get the options button; it passes the chat id and the name shown at the
            // moment of the click.
            binding.btnMessageOptions.show()
            binding.btnMessageOptions.setOnClickListener {
                findNavController().navigate(
                    MessageFragmentDirections.actionNavigateGroupChatSettings(
                        chat.chatId, binding.tvMessageUsername.text.toString()
                    )
                )
            }
        } else {
            // The first member who is not the current user is the other party; fields it lacks
            // fall back to the navigation arguments.
            val other = chat.users.firstOrNull { it.getUser().id != myId }?.getUser()
            binding.tvMessageUsername.text = other?.fullName ?: args.participantName
            binding.ivUserProfileMessage.loadProfileImage(other?.profileImage ?: args.participantProfile)
            // The online dot shows only when online is exactly true; false or null hides it.
            if (other?.online == true) binding.ivUserOnlineStatusMessage.show()
            else binding.ivUserOnlineStatusMessage.hide()
        }
        // Read and cleared by sendMessage on the first reply.
        isGotApproach = chat.toChatCategory(myId) == ChatCategory.GOT_APPROACH
    }

    private fun setUpInput() {
        binding.etMyChat.afterTextChanged {
            // Empty text brings back the mic only when no attachment is selected, so attachments
            // can still be sent with no text.
            if (it.isNotEmpty()) {
                binding.btnSendMessage.show()
                binding.btnChatCaptureAudio.hide()
            } else if (messageViewModel.selectedAttachment.value.isNullOrEmpty()) {
                binding.btnSendMessage.hide()
                binding.btnChatCaptureAudio.show()
            }
        }
        binding.btnSendMessage.setOnClickListener { sendMessage() }
        binding.clReply.ibRemoveReply.setOnClickListener { removeReplyView() }
        binding.btnSelectMultimedia.setOnClickListener {
            MessageMoreBottomSheet(object : MoreOptionClickListener {
                // Every option leads to the same image chooser; the option that was picked is not
                // read.
                override fun itemClicked(options: MoreOptions) {
                    // The chooser offers the camera as well as the gallery.
                    findNavController().navigate(
                        MessageFragmentDirections.actionMainNavigateChooseMultimedia(MultiMediaType.IMAGE, MESSAGE)
                    )
                }
            }).show(childFragmentManager, MessageMoreBottomSheet.TAG)
        }
        binding.btnChatCaptureAudio.setOnClickListener {
            // Each tap asks for permission again; the result callback decides whether the recorder
            // opens.
            recordAudioPermission.launch(Manifest.permission.RECORD_AUDIO)
        }
        // RecordAudioFragment hands its recording back under this key.
        childFragmentManager.setFragmentResultListener("requestKey", viewLifecycleOwner) { _, bundle ->
            val chatId = messageViewModel.chatId.value
            // The chat id is read when the result arrives. With no chat yet, the recording is
            // dropped, though the recorder still closes.
            val audioUri = bundle.getString("audioUri")
            binding.fragmentChatContainerRecordAudio.hide()
            if (chatId != null && audioUri != null) {
                val multimedia = requireContext().getMultimediaFromUri(Uri.parse(audioUri), MultiMediaType.AUDIO)
                // The count of 1 is set before the send, as the multi-file path also does; the
                // audio goes out with empty text.
                messageViewModel.setAttchmentSize(1)
                messageViewModel.sendMessage("", chatId, multimedia)
            }
        }
    }

    private fun toggleRecordAudio() {
        // Each opening places a new RecordAudioFragment in the container.
        if (binding.fragmentChatContainerRecordAudio.isVisible) {
            binding.fragmentChatContainerRecordAudio.hide()
        } else {
            binding.fragmentChatContainerRecordAudio.show()
            setUpFragmentContainer(RecordAudioFragment(), R.id.fragmentChatContainerRecordAudio)
        }
    }

    /**
     * Sends either a first approach or a chat message, then resets the input, the reply bar and
     * the scroll position.
     */
    private fun sendMessage() {
        val text = binding.etMyChat.text.toString()
        val chatId = messageViewModel.chatId.value
        if (chatId == null) {
            // First contact: the text goes out as an approach, which creates the chat.
            val participantId = args.participantId
            // Returns before the input is cleared, so nothing is lost. This path sends only text;
            // selected attachments are ignored.
            if (participantId.isNullOrEmpty() || text.isBlank()) return
            messageViewModel.approachUser(
                ApproachUserParameter(
                    toUser = participantId,
                    messageType = MessageType.TEXT.name,
                    attachments = null,
                    message = text.trim(),
                    messageId = UUID.randomUUID().toString()
                )
            )
        } else {
            // Replying to a received approach accepts it.
            if (isGotApproach) {
                // The flag is cleared first, so only the first reply calls acceptApproachRequest.
                isGotApproach = false
                messageViewModel.acceptApproachRequest(chatId)
            }
            // toList copies the selection, so removeAllFiles below cannot change the list during
            // the loop.
            val files: List<SelectedFile> = messageViewModel.selectedAttachment.value.orEmpty().toList()
            if (files.isEmpty()) {
                // With no files, the text is sent untrimmed and without an attachment.
                messageViewModel.sendMessage(text, chatId, null)
            } else {
                messageViewModel.setAttchmentSize(files.size)
                // Each file goes out as its own message carrying the same text; for example, three
                // images with "hi" make three sendMessage calls, each with "hi", after
                // setAttchmentSize(3).
                files.forEach {
                    val multimedia = requireContext().getMultimediaFromUri(Uri.parse(it.uri), it.type)
                    messageViewModel.sendMessage(text, chatId, multimedia)
                }
                messageViewModel.removeAllFiles()
            }
        }
        // Clearing the text triggers the listener in setUpInput, which brings back the mic when no
        // attachment is selected.
        binding.etMyChat.setText("")
        removeReplyView()
        scrollToBottom()
    }

    private fun setUpAttachments() {
        val multimediaAdapter = SelectedMultimediaAdapter(object : SelectedMultimediaAdapter.SelectedFileListener {
            // Selecting a file does nothing here; only removal reaches the view model.
            override fun onFileSelected(availableMedia: SelectedFile, selectedPosition: Int) {}

            override fun onSelectedFileRemoved(availableMedia: SelectedFile) {
                messageViewModel.removeSelectedFile(availableMedia)
            }
        })
        // Media picked in the chooser is waiting in the repository when this screen comes back.
        messageViewModel.addInitialFiles()
        // The observer is called with each new selection list and keeps multimediaAdapter in step
        // with it.
        val observer = MultimediaListObserver(multimediaAdapter, this)
        messageViewModel.selectedAttachment.observe(viewLifecycleOwner) { observer(it) }
    }

    private fun setUpEmojiKeyboard() {
        // A new emoji view for each view, writing into the hidden etvCustomEmoji field.
        emojiView = AXSingleEmojiView(requireContext())
        emojiView.editText = binding.etvCustomEmoji
        binding.emojiLayout.initPopupView(emojiView)
        // The emoji views stay hidden until openEmojiKeyboard shows them.
        hideEmojiKeyboardViews()
        // The emoji view writes the picked emoji here; it becomes the reaction.
        binding.etvCustomEmoji.afterTextChanged { emoji ->
            val message = reactingMessage
            // Blank text, such as the clearing done on open and close, is ignored, and so is text
            // with no target message.
            if (emoji.isNotBlank() && message != null) {
                messageViewModel.sendMessageReact(message, emoji.trim())
                // Only one reaction is sent per opening, since the keyboard closes after it.
                closeEmojiKeyboard()
            }
        }
        // Switches to the soft keyboard, to type or search an emoji there.
        binding.btnSearchKeyboard.setOnClickListener { binding.emojiLayout.toggle() }
    }

    /**
     * Opens the emoji keyboard for one message; the next emoji written into etvCustomEmoji is sent
     * as that message's reaction.
     */
    private fun openEmojiKeyboard(message: Message) {
        reactingMessage = message
        // Clears leftover text, so an earlier emoji is not taken for the new one.
        binding.etvCustomEmoji.setText("")
        binding.llMoreEmoji.show()
        binding.etvCustomEmoji.show()
        binding.btnSearchKeyboard.show()
        binding.emojiLayout.show()
        // The popup listener is set each time the keyboard opens, and closeEmojiKeyboard removes
        // it.
        binding.emojiLayout.setPopupListener(EmojiKeyboardPopupListener(emojiView, this))
        emojiView.popupInterface.show()
    }

    private fun closeEmojiKeyboard() {
        // The target is cleared before the text, so the setText below cannot send a reaction.
        reactingMessage = null
        binding.emojiLayout.setPopupListener(null)
        binding.emojiLayout.dismiss()
        binding.etvCustomEmoji.setText("")
        hideEmojiKeyboardViews()
    }

    private fun hideEmojiKeyboardViews() {
        binding.llMoreEmoji.hide()
        binding.etvCustomEmoji.hide()
        binding.btnSearchKeyboard.hide()
    }

    private fun showReplyView(message: Message) {
        // Stored on the view model, so it goes with the next message sent; removeReplyView resets
        // it.
        messageViewModel.replyMsg = message
        with(binding.clReply) {
            // The user's own messages show "You" in place of a sender name.
            tvReplyTo.text = if (message.isMineChat) "You" else message.sender?.fullName
            tvReplyToMessage.text = message.message
            ivUserProfileChatOther.loadProfileImage(message.sender?.profileImage)
            val image = message.attachments?.takeIf { it.type == MultiMediaType.IMAGE }
            if (image != null) {
                // The server url is used first, with the local uri as the fallback.
                ivReplyMsg.loadMediumImageWithCorner(image.url ?: image.uri)
                ivReplyMsg.show()
            } else {
                ivReplyMsg.hide()
            }
            root.show()
        }
        binding.etMyChat.requestFocus()
    }

    /**
     * Called after every send and from the reply bar's close button.
     */
    fun removeReplyView() {
        messageViewModel.resetReplyMsg()
        binding.clReply.root.hide()
    }

    fun scrollToBottom() {
        // Position 0 is the newest message, because the layout is reversed.
        binding.rvChats.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is dropped with the view; binding is left as it is.
        messageBoxAdapter = null
    }
}
