package com.telrofen.welcome_sdk.data.remote.beans

/**
 * Which of the user's IDs a flow step captures: the workflow mapper sends a SECONDARY rank to the
 * capture as IdCategory.SECOND; the face match configuration keeps the rank it matches against.
 */
enum class IdRank {
    PRIMARY,
    SECONDARY
}
