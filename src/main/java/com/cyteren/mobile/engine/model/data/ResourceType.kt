/*
 * Resource kinds, each tagged with a lowercase string id; ALL appears beside the specific kinds.
 */
package com.cyteren.mobile.engine.model.data

enum class ResourceType(val resourceId: String) {
    ALL("all"),
    TRANSLATIONS("translations"),
    TIMEZONES("timezones"),
    SKINS("skins")
}
