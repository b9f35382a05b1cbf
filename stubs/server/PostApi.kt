// Stand-in for the backend's post and comment endpoints (PostService, CommentService), part of the
// stand-in server.
package stubs.server

import com.google.gson.JsonObject

private fun Store.media(m: JsonObject) = MediaItem(
    newId(), m.str("url") ?: throw HttpError(422, "Media url is required"), m.get("size")?.asLong ?: 0,
    m.str("type") ?: "IMAGE", m.get("length")?.asLong ?: 0, m.str("s3ObjectKey") ?: "",
)

fun Router.postRoutes(s: Store) {
    fun post(id: String, me: User) = s.posts[id]?.takeIf { !s.blocked(me.id, it.userId) } ?: throw HttpError(404, "Post not found")

    route("GET", "post") { c ->
        val me = c.user
        val category = c.query("category")?.takeIf { it != "ALL" }
        val author = c.query("user")
        val feed = s.posts.values.filter { p ->
            val by = s.users[p.userId]
            by != null && !by.deleted && !s.blocked(me.id, p.userId) &&
                (category == null || p.category.equals(category, true)) &&
                (author == null || p.userId == author) &&
                when (c.query("page")) {
                    "myCave", "all" -> p.userId == me.id || s.follows(me.id, p.userId) || s.twins(me, by)
                    "twin", "ixdato", "date" -> p.userId != me.id && s.twins(me, by)
                    else -> true
                }
        }.let { list ->
            if (c.query("feedType") == "ranked") list.sortedWith(compareByDescending<Post> { p -> p.ratings.values.average().takeIf { !it.isNaN() } ?: 0.0 }.thenByDescending { it.createdAt })
            else list.sortedByDescending { it.createdAt }
        }
        mapOf("message" to "Posts", "data" to c.page(feed, itemOffset = true).map { s.postObj(it, me) }, "totalRecords" to feed.size)
    }
    route("POST", "post/create") { c ->
        val b = c.body
        val mentions = b.strings("mentions").orEmpty()
        val post = Post(
            s.newId(), c.user.id, b.str("statement").orEmpty(), b.str("type") ?: throw HttpError(422, "Post type is required"),
            b.str("category") ?: throw HttpError(422, "Category is required"),
            b.get("multiMedia")?.takeIf { it.isJsonArray }?.asJsonArray?.map { s.media(it.asJsonObject) }.orEmpty(),
            b.obj("metaData")?.str("background"), mentions,
        )
        if (post.statement.isBlank() && post.media.isEmpty()) throw HttpError(422, "Add at least one character")
        s.posts[post.id] = post
        c.user.activityPoint += 10
        mentions.filter { it in s.users }.forEach {
            s.notify(it, "Mention", post.id, null, c.user, "${c.user.fullName} mentioned you in a post", "You mentioned ${s.users[it]?.fullName} in a post")
        }
        mapOf("message" to "Post created", "post" to s.postObj(post, c.user))
    }
    route("GET", "post/{postId}") { c -> mapOf("message" to "Post", "data" to s.postObj(post(c.path("postId"), c.user), c.user)) }
    route("DELETE", "post/{postId}") { c ->
        val p = post(c.path("postId"), c.user)
        if (p.userId != c.user.id) throw HttpError(403, "You can delete only your own posts")
        s.posts.remove(p.id)
        s.comments.values.removeAll { it.postId == p.id }
        mapOf("message" to "Post deleted")
    }
    route("PUT", "post/inscribe/{postId}") { c ->
        val p = post(c.path("postId"), c.user)
        if (p.userId != c.user.id) throw HttpError(403, "You can inscribe only your own posts")
        p.type = "INSCRIBE"
        p.updatedAt = System.currentTimeMillis()
        mapOf("message" to "Post inscribed")
    }
    route("POST", "post/rate/{postId}") { c ->
        val p = post(c.path("postId"), c.user)
        val rate = c.body.int("rate")?.takeIf { it in 1..5 } ?: throw HttpError(422, "Rate must be 1 to 5")
        val first = p.ratings.put(c.user.id, rate) == null
        if (first) c.user.activityPoint += 1
        s.notify(p.userId, "Rate", p.id, null, c.user, "${c.user.fullName} rated your post $rate", "You rated a post $rate")
        mapOf("message" to "Post rated", "rate" to mapOf("ratingCount" to p.ratings.size, "rating" to rate),
            "myRate" to mapOf("rated" to true, "rating" to rate))
    }
    route("GET", "post/rate/{postId}") { c ->
        val p = post(c.path("postId"), c.user)
        val list = p.ratings.entries.reversed().mapNotNull { (userId, rating) ->
            s.users[userId]?.let { u ->
                mapOf("_id" to "${p.id}-${u.id}", "rating" to rating, "user" to mapOf("profileImage" to u.profileImage,
                    "online" to s.online(u.id), "_id" to u.id, "fullName" to u.fullName, "userName" to u.userName,
                    "verificationStatus" to u.verificationStatus))
            }
        }
        mapOf("message" to "Ratings", "data" to list, "totalRecords" to list.size)
    }
    route("POST", "post/report/{postId}") { c ->
        val p = post(c.path("postId"), c.user)
        s.reports += mapOf("post" to p.id, "by" to c.user.id, "reason" to c.body.str("reportReason"), "info" to c.body.str("reportMoreInfo"))
        mapOf("message" to "Post reported")
    }

    route("POST", "comment/{postId}") { c ->
        val p = post(c.path("postId"), c.user)
        val text = c.body.str("comment")
        val media = c.body.obj("multiMedia")?.let { s.media(it) }
        if (text.isNullOrEmpty() && media == null) throw HttpError(422, "Nothing to post")
        val comment = Comment(s.newId(), p.id, c.user.id, text, media, c.body.strings("mentions").orEmpty())
        s.comments[comment.id] = comment
        c.user.activityPoint += 2
        s.notify(p.userId, "Comment", comment.id, p.id, c.user, "${c.user.fullName} commented on your post", "You commented on a post")
        comment.mentions.filter { it in s.users }.forEach {
            s.notify(it, "Mention", comment.id, p.id, c.user, "${c.user.fullName} mentioned you in a comment", "You mentioned ${s.users[it]?.fullName} in a comment")
        }
        mapOf("message" to "Comment added", "comment" to s.commentRes(comment))
    }
    route("GET", "post/{postId}/comment") { c ->
        val p = post(c.path("postId"), c.user)
        val list = s.postComments(p).filter { !s.blocked(c.user.id, it.userId) }
            .let { if (c.query("sortingType") == "oldest") it else it.reversed() }
        mapOf("message" to "Comments", "data" to c.page(list, itemOffset = true).map { s.commentRes(it) }, "totalRecords" to list.size)
    }
    route("DELETE", "comment/{commentId}") { c ->
        val comment = s.comments[c.path("commentId")] ?: throw HttpError(404, "Comment not found")
        if (comment.userId != c.user.id) throw HttpError(403, "You can delete only your own comments")
        s.comments.remove(comment.id)
        mapOf("message" to "Comment deleted")
    }
}
