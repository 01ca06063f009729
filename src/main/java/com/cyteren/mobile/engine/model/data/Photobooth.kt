/*
 * Gson model of photobooth settings: overlay and environment lists, overlays_and_frames mapped to
 * overlaysAndFrames, and background and screensaver strings.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class Photobooth(
    val overlays: List<PhotoboothOverlay>? = null,
    val environments: List<PhotoboothEnvironment>? = null,
    @SerializedName("overlays_and_frames") val overlaysAndFrames: String? = null,
    val background: String? = null,
    val screensaver: String? = null
)
