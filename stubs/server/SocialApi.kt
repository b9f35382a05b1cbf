// Stand-in for the backend's follow, notification and static country endpoints (FollowService,
// NotificationService, LocationService), part of the stand-in server.
package stubs.server

fun Router.followRoutes(s: Store) {
    fun followUser(u: User) = mapOf("_id" to u.id, "profileImage" to u.profileImage, "fullName" to u.fullName)

    route("GET", "user/followers/{userId}") { c ->
        val id = s.user(c.path("userId")).id
        val list = s.follows.keys.filter { it.second == id }.reversed().mapNotNull { s.users[it.first] }.filter { !it.deleted }
        mapOf("message" to "Followers", "data" to c.page(list).map { followUser(it) }, "totalRecords" to list.size, "totalFollowers" to list.size)
    }
    route("GET", "user/followings/{userId}") { c ->
        val id = s.user(c.path("userId")).id
        val list = s.follows.keys.filter { it.first == id }.reversed().mapNotNull { s.users[it.second] }.filter { !it.deleted }
        mapOf("message" to "Followings", "data" to c.page(list).map { followUser(it) }, "totalRecords" to list.size, "totalFollowings" to list.size)
    }
    route("POST", "user/follow/{userId}") { c ->
        val other = s.user(c.path("userId"))
        if (other.id == c.user.id) throw HttpError(422, "You can't follow yourself")
        if (s.blocked(c.user.id, other.id)) throw HttpError(403, "You can't follow this user")
        if (s.follows.putIfAbsent(c.user.id to other.id, System.currentTimeMillis()) == null) {
            s.notify(other.id, "Follow", c.user.id, null, c.user, "${c.user.fullName} started following you", "You started following ${other.fullName}")
        }
        mapOf("message" to "Followed ${other.fullName}", "userId" to other.id)
    }
    route("DELETE", "user/follow/{userId}") { c ->
        val other = s.user(c.path("userId"))
        if (s.follows.remove(c.user.id to other.id) == null) throw HttpError(422, "You don't follow this user")
        s.notify(other.id, "UnFollow", c.user.id, null, c.user, "${c.user.fullName} unfollowed you", "You unfollowed ${other.fullName}")
        mapOf("message" to "Unfollowed ${other.fullName}", "userId" to other.id)
    }
}

fun Router.notificationRoutes(s: Store) {
    fun actionUser(id: String?) = id?.let { s.users[it] }?.let {
        mapOf("profileImage" to it.profileImage, "_id" to it.id, "fullName" to it.fullName, "userName" to it.userName,
            "verificationStatus" to it.verificationStatus)
    }

    route("GET", "notification") { c ->
        val list = s.notices.filter { it.userId == c.user.id && !it.activity }.reversed()
        mapOf("message" to "Notifications", "total" to list.size, "notifications" to c.page(list).map {
            mapOf("read" to it.read, "_id" to it.id, "user" to it.userId, "notificationType" to it.type, "activityType" to it.type,
                "itemId" to it.itemId, "parentItemId" to it.parentItemId, "title" to it.title, "description" to it.title,
                "createdAt" to iso(it.createdAt), "actionUser" to actionUser(it.actorId))
        })
    }
    route("GET", "activityLog") { c ->
        val list = s.notices.filter { it.userId == c.user.id && it.activity }.reversed()
        mapOf("message" to "Activity log", "activityLogs" to c.page(list).map {
            mapOf("read" to it.read, "_id" to it.id, "user" to it.userId, "activityType" to it.type, "itemId" to it.itemId,
                "parentItemId" to it.parentItemId, "title" to it.title, "createdAt" to iso(it.createdAt), "actionUser" to actionUser(it.actorId))
        })
    }
    route("PATCH", "notification/{notificationId}") { c ->
        val notice = s.notices.firstOrNull { it.id == c.path("notificationId") && it.userId == c.user.id } ?: throw HttpError(404, "Notification not found")
        notice.read = true
        mapOf("message" to "Notification read")
    }
    route("GET", "user/badge-count") { c -> mapOf("message" to "Badge count", "data" to c.user.badgeCount) }
}

/** The static countries files: a few countries and their states. */
object Countries {
    private class Country(val code: String, val code3: String, val name: String, val dialCode: String, val states: List<Pair<String, String>>)

    private val countries = listOf(
        Country("AU", "AUS", "Australia", "+61", listOf("NSW" to "New South Wales", "QLD" to "Queensland", "VIC" to "Victoria", "WA" to "Western Australia")),
        Country("CA", "CAN", "Canada", "+1", listOf("AB" to "Alberta", "BC" to "British Columbia", "ON" to "Ontario", "QC" to "Quebec")),
        Country("DE", "DEU", "Germany", "+49", listOf("BE" to "Berlin", "BY" to "Bavaria", "HH" to "Hamburg", "NW" to "North Rhine-Westphalia")),
        Country("GB", "GBR", "United Kingdom", "+44", listOf("ENG" to "England", "NIR" to "Northern Ireland", "SCT" to "Scotland", "WLS" to "Wales")),
        Country("IN", "IND", "India", "+91", listOf("DL" to "Delhi", "KA" to "Karnataka", "MH" to "Maharashtra", "TN" to "Tamil Nadu")),
        Country("US", "USA", "United States", "+1", listOf("CA" to "California", "FL" to "Florida", "NY" to "New York", "TX" to "Texas")),
    )

    /** Flag emoji (regional indicators), for the hotline filters. */
    fun flag(code: String) = code.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")

    val codes get() = countries.map { it.code to it.name }

    /** static/countries/countries.json and static/countries/states/{code}.json. */
    fun answer(path: List<String>): Any = when {
        path == listOf("countries.json") -> countries.map { mapOf("code" to it.code, "code3" to it.code3, "name" to it.name, "dialCode" to it.dialCode) }
        path.size == 2 && path[0] == "states" && path[1].endsWith(".json") ->
            countries.firstOrNull { it.code.equals(path[1].removeSuffix(".json"), true) }
                ?.let { c -> mapOf("states" to c.states.map { (code, name) -> mapOf("code" to code, "name" to name) }) }
                ?: throw HttpError(404, "Not found")
        else -> throw HttpError(404, "Not found")
    }
}
