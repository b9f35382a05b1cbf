/*
 * Turns a saved draft into a published post as a WorkManager coroutine worker. doWork reads the
 * draft id and hands it to performUploadPostWork. That method uploads each selected file through
 * the upload client, then builds a CreatePostParam from the returned media and sends it to the
 * post repository. On success the draft is removed and the new post is stored locally once per
 * list type. A failed upload or create asks for a retry, and any other throwable deletes the
 * draft. One notification builder, set up in init, is reused for every progress update.
 */
package com.ixdato.multimedia.upload

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixdato.R
import com.ixdato.draft.data.Draft
import com.ixdato.draft.data.source.DraftRepository
import com.ixdato.multimedia.SelectedFile
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostType
import com.ixdato.post.data.source.CreatePostParam
import com.ixdato.post.data.source.CreatePostResponse
import com.ixdato.post.data.source.MultiMediaParam
import com.ixdato.post.data.source.PostListParameter
import com.ixdato.post.data.source.PostMetaData
import com.ixdato.post.data.source.PostObj
import com.ixdato.post.data.source.PostRepository
import com.ixdato.post.data.toMultimedia
import com.ixdato.post.data.toPost
import com.ixdato.util.AppText
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import com.ixdato.util.getMultimediaFromUri
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

@HiltWorker
class MultimediaUploadService @AssistedInject constructor(@Assisted private val appContext: Context,
    @Assisted workParams: WorkerParameters,
    private val postRepository: PostRepository,
    private val draftRepository: DraftRepository,
    private val uploadClient: AmazonUploadClient) : CoroutineWorker(appContext,workParams) {

    private val notificationManager: NotificationManager
    /**
     * Shared by every notify call in this worker, so text and progress set at one step stay on the
     * builder until a later step changes them.
     */
    private val builder: NotificationCompat.Builder

    companion object{
         private const val CHANNEL_ID ="uploadPostChannel"
         /**
          * Progress is counted on a 0 to 100 scale; setProgress(0, 0, false) with PROGRESS_CURRENT
          * as both max and value removes the bar at the end.
          */
         private const val PROGRESS_MAX = 100
         private const val PROGRESS_CURRENT = 0

    }

    init {
        notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        builder = NotificationCompat.Builder(appContext, CHANNEL_ID).apply{
            setContentTitle("Uploading Posts")
            setContentText("Upload in progress")
            setSmallIcon(R.drawable.ic_doppemate)
            priority = NotificationCompat.PRIORITY_DEFAULT
        }
        // Runs in init so the channel exists on API 26+ before the first notify in doWork.
        createNotificationChannel()
    }
    override suspend fun doWork(): Result = coroutineScope {
        val draftId = inputData.getLong(AppText.ARG_PARAM_DRAFT_ID, 0)
        return@coroutineScope try {
            performUploadPostWork(draftId)
        }
        catch (exception : CancellationException){
            // Rethrown so that a stopped worker cancels normally instead of reaching the catch
            // below and deleting the draft.
            throw exception
        }
        catch (exception : Throwable){
            // Any other throwable removes the draft and reports failure, so WorkManager never retries
            // this draft.
            draftRepository.removeDraft(draftId)
            Result.failure()
        }

    }

    private suspend fun performUploadPostWork(draftId: Long): Result{
        val draft = draftRepository.getDraft(draftId)
        // The draft id, narrowed to Int, is the notification id, so every update for this draft
        // replaces the same notification.
        val notificationIdPostUpload = draftId.toInt()
        val notificationManagerCompat = NotificationManagerCompat.from(appContext)
        val multimedias = mutableListOf<MultiMediaParam>()

        builder.setProgress(PROGRESS_MAX,PROGRESS_CURRENT,false)
        notificationManagerCompat.notify(notificationIdPostUpload,builder.build())
        // A null or empty file list skips uploading, and the post is created with an empty
        // multimedia list.
        draft.selectedFiles?.takeIf { it.isNotEmpty() }?.let { selectedFiles->
            val quota = PROGRESS_MAX/selectedFiles.size
            // Uploads the files one after another, updating the progress after each one
            selectedFiles.map { selectedFile ->
                uploadMedia(selectedFile = selectedFile, fileType = draft.draftType.name)?.let { multiMediaParam ->
                    multimedias.add(multiMediaParam)
                    // Quota uses integer division: with 3 files it is 33, so the bar shows 33, 66
                    // and 99. A null from uploadMedia returns retry at once, and because
                    // multimedias is local, the next run uploads every file again.
                    val progressCompleted = quota * multimedias.size
                    builder.setProgress(PROGRESS_MAX,progressCompleted,false)
                    notificationManagerCompat.notify(notificationIdPostUpload,builder.build())

                 } ?: return Result.retry()
            }
        }
        // Only non-null draft metadata is wrapped in PostMetaData; otherwise postMetaData is null.
        val createPostParam = CreatePostParam(draft.draftText, draft.draftSubCategory, draft.draftCategory, multimedia = multimedias,
            postMetaData = draft.metaData?.let {
                PostMetaData(it)
            }, mentions = draft.mentions)
        val postResponse = postRepository.createPost(createPostParam)

        // Any result other than Success takes the retry branch below.
        if (postResponse is ResultWrapper.Success){
            draftRepository.removeDraft(draftId)
            val postObj = postResponse.value.post
            if (postObj.multiMedias.isNotEmpty()){
                // Server media entries are tied to the new post id before being stored locally.
                val mediaList = postObj.multiMedias.map { multimedia -> multimedia.toMultimedia(postObj._id) }
                postRepository.addMultimedias(mediaList)
            }

           // The same created post is stored once for each of these four list types, with
           // getPostFromResponse called separately for each one.
           val postList = listOf<PostListType>(PostListType.IXDATO, PostListType.PROFILE, PostListType.US, PostListType.MY_CAVE_ALL)
            postList.map { postListType ->
                val post = getPostFromResponse(postResponse.value,draft,postObj,postListType)
                    postRepository.addPost(post)
            }

            // Clears the progress bar but keeps the notification showing the final text.
            builder.setContentText("Post uploaded successfully").setProgress(PROGRESS_CURRENT,PROGRESS_CURRENT,false)
            notificationManagerCompat.notify(notificationIdPostUpload,builder.build())
        }
        else{
            // A failed create keeps the draft, so its text and selections are kept for
            // another try.
            builder.setContentText("Failed to upload post").setProgress(PROGRESS_CURRENT,PROGRESS_CURRENT,false)
            notificationManagerCompat.notify(notificationIdPostUpload,builder.build())
            return Result.retry()
        }
        return Result.success()

    }

    private fun createNotificationChannel(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "postChannel"
            val descriptionText = "postChannelDescription"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, channelName, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)
        }
    }

    private suspend fun uploadMedia(selectedFile: SelectedFile,fileType:String) : MultiMediaParam?{
        // This stays null unless the flow emits Success. Errors are only logged here, and the
        // caller retries the work when a file fails.
        var multimediaParam: MultiMediaParam? = null

        // Resolves the draft's stored uri string into a local file wrapper, and its upload name is
        // then set to the draft type name.
        val uri = appContext.getMultimediaFromUri(Uri.parse(selectedFile.uri),selectedFile.type)
        uri.uploadFileName = fileType
            // collect suspends until the upload flow completes, so this method returns only after
            // the upload has finished.
            uploadClient.uploadToS3Bucket(uri).collect { wrapper->
                when(wrapper){
                    is UploadWrapper.Progress ->{
                        val progress = wrapper.fileProgress
                        val id = wrapper.fileId
                        Timber.d("the progress is:$progress,the id is:$id")
                    }
                    is UploadWrapper.Success ->{
                        // The local file is deleted as soon as its upload succeeds.
                        uri.file.delete()
                        // A null url makes !! throw, and doWork's Throwable catch then removes the
                        // draft.
                        multimediaParam = MultiMediaParam(wrapper.value.url!!,wrapper.value.size,wrapper.value.type.name,fileType,wrapper.value.duration)
                    }
                    is UploadWrapper.Error -> {
                        Timber.d("The error is:${wrapper.error}")
                    }
                }
            }

        return multimediaParam

    }

    private fun getPostFromResponse(createPostResponse: CreatePostResponse, draft: Draft, post:PostObj, postDetailType:PostListType) : Post {
       // The stored post gets the number one below what getRecentPost returns; for example 5
       // becomes 4. PostCategory.valueOf and PostType.valueOf throw if the draft strings are not
       // enum names, and a missing poster id becomes an empty string.
       val postNumber = postRepository.getRecentPost()
        return createPostResponse.post.toPost(
            createPostResponse.post.postedBy?.id ?: "",postNumber -1,
            PostListParameter(PostCategory.valueOf(draft.draftCategory),
                post.postedBy?.id,postDetailType, PostType.valueOf(draft.draftSubCategory),"recent")
        )

    }
}
