/*
 * Holds four optional social profile links, each defaulting to null.
 */
package com.cyteren.mobile.engine.model.data

data class UserProfileSocialMediaLinks(
        var facebook: String? = null,
        var instagram: String? = null,
        var linkedin: String? = null,
        var twitter: String? = null
)
