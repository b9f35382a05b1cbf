/*
 * Converts network response types into app models. A UserResponse becomes a UserDetail, a UserRes
 * becomes a User, and interest and chat responses become their plain model forms.
 */
package com.ixdato.user.data

fun UserResponse.toUserDetail(): UserDetail {
    // Address is always built from country, state and city, even when all three are null. A null
    // fullName falls back to the first and last names joined by a space, so "Ana" and "Lee" give
    // "Ana Lee".
    return UserDetail(
        id = _id,
        dateOfBirth = dateOfBirth,
        ixdatoDate = ixdatoDate,
        gender = gender,
        firstName = firstName,
        lastName = lastName,
        isComplete = isComplete,
        totalFollowing = totalFollowing,
        totalFollowers = totalFollowers,
        address = Address(
            country, state, city
        ),
        follower = follower,
        following = following,
        profileImage = profileImage,
        email = emails?.let { emailsList ->
            if (emailsList.isNotEmpty()) {
                // Only the first email in the list is kept.
                UserEmail(email = emailsList[0].email, emailsList[0].verified)
            } else {
                // An empty list maps to null, just as a missing list does.
                null
            }
        },
        totalPosts = totalPosts,
        activityPoint = activityPoint,
        bio = bio,
        badgeCount = badgeCount,
        userName = userName,
        fullName = fullName ?: "$firstName $lastName",
        verificationStatus = verificationStatus?.name,
        numberOfCoins = numberOfCoins,
        interest = interests?.map {
            // Builds the Interest inline with the same id and title that toInterest uses.
            Interest(
                it.id,
                it.title
            )
        },
        chatDetail = chat?.toChatDetail()
    )
}

/**
 * A non-null isTwin overrides the isIxdato flag from the response.
 */
fun UserRes.toUser(userListType: String, isTwin: Boolean? = null): User {
    // Arguments are passed by position, so they must follow User's parameter order. The
    // verification status is passed as its enum name.
    return User(
        _id,
        fullName,
        userName,
        profileImage,
        online,
        country,
        following,
        follower,
        activityPoint,
        verificationStatus?.name,
        totalFollowers,
        totalFollowing,
        isTwin ?: isIxdato,
        chat?.toChatDetail(),
        bio,
        userListType
    )
}

fun InterestRes.toInterest(): Interest {
    return Interest(id, title)
}

fun ChatDetailRes.toChatDetail(): ChatDetail {
    // A null id becomes an empty string, so the ChatDetail id is never null.
    return ChatDetail(id ?: "", isApproached)
}

fun ChatIdRes.toChatDetail(): ChatDetail {
    // Maps ChatIdRes the same way as ChatDetailRes.
    return ChatDetail(id ?: "", isApproached)
}
