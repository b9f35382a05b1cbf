// Stand-in for the backend's auth and user endpoints (AuthService, UserService), part of the
// stand-in server. Social sign-in accepts the tokens the SDK stand-ins hand back.
package stubs.server

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/** The interests users pick from. */
val INTERESTS = listOf(
    "Music" to "🎵", "Travel" to "✈️", "Sports" to "⚽", "Food" to "🍔", "Art" to "🎨",
    "Movies" to "🎬", "Books" to "📚", "Gaming" to "🎮", "Fashion" to "👗", "Nature" to "🌿",
).mapIndexed { i, (title, emoji) -> mapOf("_id" to "interest-${i + 1}", "title" to title, "iconEmoji" to emoji) }

/** Social sign-in tokens the SDK stand-ins hand back, and the accounts they stand for. */
private val SOCIAL_TOKENS = mapOf(
    "facebook" to mapOf("fb-test-token" to ("fb-test@example.com" to "Facebook Tester")),
    "google" to mapOf("google-test-token" to ("google-test@example.com" to "Google Tester")),
)

private val awsKey = "AKST" + UUID.randomUUID().toString().replace("-", "").take(16).uppercase()
private val awsSecret = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().take(8)

/** A date the app sends as a string, in the app's server format ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); a plain "yyyy-MM-dd" is widened to it. */
private fun serverDate(value: String?): String? {
    if (value.isNullOrBlank()) return null
    if (Regex("\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}Z").matches(value)) return value
    return runCatching {
        iso(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(value.take(10))!!.time)
    }.getOrNull() ?: throw HttpError(422, "Invalid date $value")
}

fun Router.authRoutes(s: Store) {
    fun signedIn(user: User, message: String) =
        mapOf("message" to message, "data" to s.userResponse(user, user), "token" to s.issueToken(user))

    fun deviceInfo(c: Call, user: User) {
        c.body.obj("deviceInfo")?.str("fcmToken")?.let { user.fcmToken = it }
    }

    route("POST", "auth/signup", open = true) { c ->
        val email = c.body.str("email")?.trim()?.lowercase().orEmpty()
        val userName = c.body.str("userName")?.trim().orEmpty()
        val password = c.body.str("password").orEmpty()
        val fullName = c.body.str("fullName")?.trim().orEmpty()
        if (email.isEmpty() || userName.isEmpty() || password.isEmpty() || fullName.isEmpty()) throw HttpError(422, "Please fill all the required details")
        if (s.users.values.any { !it.deleted && it.email == email }) throw HttpError(409, "Email already registered")
        if (s.users.values.any { !it.deleted && it.userName.equals(userName, true) }) throw HttpError(409, "Username not available")
        val user = s.newUser(email, password, fullName, userName)
        c.body.str("profileImage")?.let { user.profileImage = it }
        deviceInfo(c, user)
        signedIn(user, "Signed up successfully")
    }
    route("POST", "auth/sign-in", open = true) { c ->
        val email = c.body.str("email")?.trim()?.lowercase()
        val user = s.users.values.firstOrNull { !it.deleted && it.email == email && it.password != null && it.password == c.body.str("password") }
            ?: throw HttpError(401, "Invalid email or password")
        deviceInfo(c, user)
        signedIn(user, "Signed in successfully")
    }
    for ((provider, key) in listOf("facebook" to "accessToken", "google" to "idToken")) {
        route("POST", "auth/$provider", open = true) { c ->
            val token = c.body.str(key).orEmpty()
            // Only the two fixed strings in SOCIAL_TOKENS are accepted, and nothing is checked
            // with Facebook or Google. A genuine token from either service therefore never matches
            // and gets 401, whereas those services would accept it as valid.
            val (email, name) = SOCIAL_TOKENS.getValue(provider)[token] ?: throw HttpError(401, "Invalid $provider token")
            val user = s.socialAccounts["$provider:$token"]?.let { s.users[it] }?.takeIf { !it.deleted }
                ?: (s.users.values.firstOrNull { !it.deleted && it.email == email } ?: s.newUser(email, null, name, null))
                    .also { s.socialAccounts["$provider:$token"] = it.id }
            deviceInfo(c, user)
            signedIn(user, "Signed in successfully")
        }
    }
    route("GET", "users/checkUsername", open = true) { c ->
        val name = c.query("userName")?.trim().orEmpty()
        if (name.isEmpty() || s.users.values.any { !it.deleted && it.userName.equals(name, true) }) throw HttpError(409, "Username not available")
        mapOf("message" to "Username is available")
    }
    route("POST", "users/forget-password", open = true) { c ->
        val email = c.body.str("email")?.trim()?.lowercase()
        s.users.values.firstOrNull { !it.deleted && it.email == email } ?: throw HttpError(404, "No account with this email")
        mapOf("message" to "A link to reset your password was sent to $email")
    }
    route("PUT", "user/fcm-token") { c ->
        c.user.fcmToken = c.body.str("fcmToken")
        mapOf("message" to "Token saved")
    }
    route("GET", "setting/aws-info", open = true) { c ->
        if (c.request.getHeader("x-api-key").isNullOrBlank()) throw HttpError(401, "Unauthorized")
        mapOf("message" to "AWS info", "data" to mapOf("key" to awsKey, "secrete" to awsSecret))
    }
}

fun Router.userRoutes(s: Store) {
    fun profile(c: Call, message: String) = mapOf("message" to message, "data" to s.userResponse(c.user, c.user))

    route("GET", "user/discover") { c ->
        val me = c.user
        val query = c.query("search")?.trim().orEmpty()
        val list = s.visibleUsers(me)
            .filter { c.query("listingType") != "DOPPELMATES" || s.twins(me, it) }
            .filter { query.isEmpty() || it.fullName.contains(query, true) || it.userName?.contains(query, true) == true }
            .sortedByDescending { it.activityPoint }
        mapOf("message" to "Users", "data" to c.page(list).map { s.userRes(it, me) }, "total" to list.size)
    }
    route("GET", "user/search") { c ->
        val query = c.query("search")?.trim().orEmpty()
        val list = s.visibleUsers(c.user).filter { it.id != c.user.id }
            .filter { it.fullName.contains(query, true) || it.userName?.contains(query, true) == true }
        mapOf("message" to "Users", "data" to list.map { s.userRes(it, c.user) }, "total" to list.size)
    }
    route("GET", "users/user/{userId}") { c ->
        val user = s.user(c.path("userId"))
        if (s.blocked(c.user.id, user.id)) throw HttpError(404, "User not found")
        mapOf("message" to "Profile", "user" to s.userResponse(user, c.user))
    }
    route("GET", "users/me") { c -> mapOf("message" to "Profile", "user" to s.userResponse(c.user, c.user)) }
    route("GET", "user/interests") { _ -> mapOf("message" to "Interests", "data" to INTERESTS) }
    route("PUT", "user/interests") { c ->
        val ids = c.body.strings("interests").orEmpty().filter { id -> INTERESTS.any { it["_id"] == id } }
        c.user.interests.apply { clear(); addAll(ids) }
        mapOf("message" to "Interests updated", "data" to ids.map { id -> INTERESTS.first { it["_id"] == id } })
    }
    route("GET", "user/logout") { c ->
        s.tokens.remove(c.request.getHeader("Authorization")!!.removePrefix("Bearer "))
        mapOf("message" to "Logged out")
    }
    route("PUT", "users/update-profile") { c ->
        val u = c.user
        val b = c.body
        b.str("email")?.trim()?.lowercase()?.takeIf { it != u.email }?.let { email ->
            if (s.users.values.any { !it.deleted && it.email == email }) throw HttpError(409, "Email already registered")
            u.email = email
            u.emailVerified = false
        }
        b.str("fullName")?.let { u.fullName = it }
        if (b.has("gender")) u.gender = b.str("gender")
        b.str("country")?.let { u.country = it }
        b.str("state")?.let { u.state = it }
        b.str("city")?.let { u.city = it }
        serverDate(b.str("birthDate"))?.let { u.birthDate = it }
        serverDate(b.str("ixdatoDate"))?.let { u.ixdatoDate = it }
        if (b.has("bio")) u.bio = b.str("bio").orEmpty()
        b.strings("interests")?.let { ids -> u.interests.apply { clear(); addAll(ids) } }
        u.updatedAt = System.currentTimeMillis()
        profile(c, "Profile updated")
    }
    route("PUT", "user/profile-image") { c ->
        c.user.profileImage = c.body.str("profileImage") ?: PLACEHOLDER_IMAGE
        profile(c, "Profile image updated")
    }
    route("DELETE", "user/profile-image") { c ->
        c.user.profileImage = PLACEHOLDER_IMAGE
        profile(c, "Profile image removed")
    }
    route("PUT", "users/change-password") { c ->
        if (c.user.password == null || c.user.password != c.body.str("oldPassword")) throw HttpError(422, "Current password is incorrect")
        c.user.password = c.body.str("newPassword")?.takeIf { it.isNotEmpty() } ?: throw HttpError(422, "New password is required")
        mapOf("message" to "Password updated")
    }
    route("POST", "user/verification-document") { c ->
        val documents = c.body.get("documents")?.takeIf { it.isJsonArray }?.asJsonArray
        if (documents == null || documents.size() == 0) throw HttpError(422, "No document")
        c.user.verificationStatus = "Pending"
        // the request waits for review
        documents.map { it.asObjectOrEmpty() }.forEach {
            s.reports += mapOf("verification" to c.user.id, "documentType" to it.str("documentType"), "documentUrl" to it.str("documentUrl"))
        }
        mapOf("message" to "Documents submitted for verification")
    }
    route("POST", "user/complete-profile") { c ->
        val u = c.user
        u.birthDate = serverDate(c.body.str("birthDate")) ?: throw HttpError(422, "Birth date is required")
        u.ixdatoDate = serverDate(c.body.str("ixdatoDate")) ?: u.birthDate
        u.country = c.body.str("country") ?: throw HttpError(422, "Country is required")
        u.state = c.body.str("state") ?: throw HttpError(422, "State is required")
        u.isComplete = true
        u.updatedAt = System.currentTimeMillis()
        profile(c, "Profile completed")
    }
    route("PATCH", "user/reset-batch-count") { c ->
        c.user.badgeCount = 0
        mapOf("message" to "Badge count reset")
    }
    route("POST", "users/get-verification-email") { c ->
        val email = c.body.firstString()?.trim()?.lowercase() ?: c.user.email
        if (email != c.user.email) throw HttpError(422, "Email does not match the profile")
        mapOf("message" to "A verification email was sent to $email")
    }
    route("DELETE", "user") { c ->
        c.user.deleted = true
        s.tokens.values.removeAll { it == c.user.id }
        s.reports += mapOf("deletedUser" to c.user.id, "reason" to c.body.firstString())
        mapOf("message" to "Account deleted")
    }
    fun blockUser(u: User) = mapOf("_id" to u.id, "fullName" to u.fullName, "profileImage" to u.profileImage, "country" to (u.country ?: ""))
    route("POST", "users/block-user") { c ->
        val other = s.user(c.body.firstString() ?: throw HttpError(422, "User is required"))
        if (other.id == c.user.id) throw HttpError(422, "You can't block yourself")
        s.blocks += c.user.id to other.id
        s.follows.keys.removeAll { it == c.user.id to other.id || it == other.id to c.user.id }
        mapOf("message" to "User blocked", "blockedUser" to blockUser(other))
    }
    route("POST", "users/unblock-user") { c ->
        val other = s.user(c.body.firstString() ?: throw HttpError(422, "User is required"))
        if (!s.blocks.remove(c.user.id to other.id)) throw HttpError(404, "User is not blocked")
        mapOf("message" to "User unblocked", "blockedUser" to blockUser(other))
    }
    route("POST", "users/report/{userId}") { c ->
        val other = s.user(c.path("userId"))
        s.reports += mapOf("user" to other.id, "by" to c.user.id, "reason" to c.body.str("reportReason"), "info" to c.body.str("reportMoreInfo"))
        mapOf("message" to "User reported")
    }
    route("GET", "users/blocked-users") { c ->
        mapOf("message" to "Blocked users", "blockedUsers" to s.blocks.filter { it.first == c.user.id }.mapNotNull { s.users[it.second] }.map { blockUser(it) })
    }
    route("POST", "chat/contact-us-message") { c ->
        s.reports += mapOf("contactUs" to c.user.id, "message" to c.body.str("message"), "attachments" to c.body.get("attachments")?.toString())
        mapOf("message" to "Thanks for your message, we will get back to you")
    }
}
