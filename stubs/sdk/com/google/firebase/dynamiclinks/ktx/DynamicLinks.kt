// Stand-in for the Firebase Dynamic Links Kotlin extensions (not served; the vendor's link
// service is retired): the DSL hands every value on to the served firebase-dynamic-links Java
// builder and builds the long link locally; the "short" link answered is that long link.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/** Receiver of [shortLinkAsync]; each value set is handed on to [builder]. */
class DynamicLinkBuilder internal constructor(internal val builder: DynamicLink.Builder) {
    var link: Uri? = null
        set(value) {
            field = value
            value?.let { builder.setLink(it) }
        }

    var domainUriPrefix: String? = null
        set(value) {
            field = value
            value?.let { builder.setDomainUriPrefix(it) }
        }
}

class SocialMetaTagParametersBuilder internal constructor() {
    var title: String? = null
    var description: String? = null
    var imageUrl: Uri? = null

    internal fun build(): DynamicLink.SocialMetaTagParameters =
        DynamicLink.SocialMetaTagParameters.Builder().apply {
            title?.let { setTitle(it) }
            description?.let { setDescription(it) }
            imageUrl?.let { setImageUrl(it) }
        }.build()
}

class NavigationInfoParametersBuilder internal constructor() {
    var forcedRedirectEnabled: Boolean = false

    internal fun build(): DynamicLink.NavigationInfoParameters =
        DynamicLink.NavigationInfoParameters.Builder()
            .setForcedRedirectEnabled(forcedRedirectEnabled)
            .build()
}

fun DynamicLinkBuilder.androidParameters(
    packageName: String,
    init: DynamicLink.AndroidParameters.Builder.() -> Unit
) {
    builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).apply(init).build())
}

fun DynamicLinkBuilder.iosParameters(
    bundleId: String,
    init: DynamicLink.IosParameters.Builder.() -> Unit
) {
    builder.setIosParameters(DynamicLink.IosParameters.Builder(bundleId).apply(init).build())
}

fun DynamicLinkBuilder.socialMetaTagParameters(init: SocialMetaTagParametersBuilder.() -> Unit) {
    builder.setSocialMetaTagParameters(SocialMetaTagParametersBuilder().apply(init).build())
}

fun DynamicLinkBuilder.navigationInfoParameters(init: NavigationInfoParametersBuilder.() -> Unit) {
    builder.setNavigationInfoParameters(NavigationInfoParametersBuilder().apply(init).build())
}

/**
 * Builds the link with the served Java builder (buildDynamicLink works without the network) and
 * answers it as the short link; a builder error fails the task.
 */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkBuilder.() -> Unit): Task<ShortDynamicLink> =
    try {
        val builder = createDynamicLink()
        DynamicLinkBuilder(builder).init()
        Tasks.forResult<ShortDynamicLink>(LocalShortDynamicLink(builder.buildDynamicLink().uri))
    } catch (e: Exception) {
        Tasks.forException<ShortDynamicLink>(e)
    }

private class LocalShortDynamicLink(private val longLink: Uri) : ShortDynamicLink {
    override fun getShortLink(): Uri = longLink
    override fun getPreviewLink(): Uri = longLink.buildUpon().appendQueryParameter("d", "1").build()
    override fun getWarnings(): List<ShortDynamicLink.Warning> = emptyList()
}
