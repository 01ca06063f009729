/*
 * Holds a person who can be tagged on the social wall and builds a display form and a post form of
 * the tag.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class SocialWallPersonTag(
    val id: String?,
    @SerializedName("firstname")
    val firstName: String,
    @SerializedName("lastname")
    val lastName: String
)

fun SocialWallPersonTag.getTagDisplayValue() = "@$firstName $lastName"
/**
 * JvmName gives this getter a distinct JVM name so it does not clash with getTagDisplayValue.
 */
val SocialWallPersonTag.tagDisplayValue @JvmName("tagDisplayValueOf") get() = getTagDisplayValue()
fun SocialWallPersonTag.getTagPostValue() = "[$id|@$firstName $lastName]"
