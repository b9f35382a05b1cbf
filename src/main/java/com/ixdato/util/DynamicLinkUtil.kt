/*
 * Builds a Firebase short dynamic link for a shared item. getPostUri produces the deep-link
 * target. buildShortDynamicLink wraps that target with the link domain, social preview, platform
 * and redirect settings, then requests the short link asynchronously. The result goes to the
 * success or failure callback, and the Task is also returned to the caller.
 */
package com.ixdato.util

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.navigationInfoParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.dynamiclinks.ktx.socialMetaTagParameters
import com.google.firebase.ktx.Firebase
import java.util.Locale

fun DynamicLinkParameter.getPostUri(): Uri {
    return Uri.Builder()
        .scheme("https")
        .authority("www.sample-app.example")
        .appendQueryParameter("postId", id)
        .appendQueryParameter("type", type.name.lowercase(Locale.ROOT))
        .build()
}

fun buildShortDynamicLink(
    dynamicLinkParameter: DynamicLinkParameter,
    success: (ShortDynamicLink) -> Unit,
    failure: (String) -> Unit
): Task<ShortDynamicLink> = Firebase.dynamicLinks.shortLinkAsync {
    // The when has one branch per DynamicLinkType, so a new type needs its own branch here.
    when (dynamicLinkParameter.type) {
        DynamicLinkType.POST -> {
            val postUri = dynamicLinkParameter.getPostUri()

            link = postUri
            domainUriPrefix = "https://links.sample-app.example"
            socialMetaTagParameters {
                title = dynamicLinkParameter.title ?: "Ixdato"
                description = dynamicLinkParameter.description ?: "Ixdato"
                // Without multimedia, the post URI itself becomes the preview image URL.
                imageUrl = dynamicLinkParameter.multimedia ?: postUri
            }
            androidParameters("com.ixdato.development") {}
            androidParameters("com.ixdato.app") {}
            iosParameters("com.ixdato.app") {}
            navigationInfoParameters {
                forcedRedirectEnabled = true
            }
        }
    }
}.addOnSuccessListener(success).addOnFailureListener {
    // Callers receive only a message string, not the exception; a null message becomes a fixed
    // fallback text.
    failure(it.message ?: "Failed to generate dynamic link")
}
