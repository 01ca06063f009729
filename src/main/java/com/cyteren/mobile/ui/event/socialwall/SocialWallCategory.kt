/*
 * Each category pairs an on-screen label with a separate value string.
 */
package com.cyteren.mobile.ui.event.socialwall

enum class SocialWallCategory
    (val displayName: String, val value: String) {
    RECENT("All Posts", "recent"),
    POPULAR("Popular Posts", "popularity"),
    IDEAS("Idea Space", "ideas"),
    SEARCHED("Search", "search")
}
