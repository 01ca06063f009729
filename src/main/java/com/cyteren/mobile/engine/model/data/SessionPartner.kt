/*
 * Carries a partner's id, title, image, and branding image and colour strings.
 */
package com.cyteren.mobile.engine.model.data

import androidx.annotation.Keep

@Keep
data class SessionPartner (
    val id: String,
    val title: String,
    val image: String,
    val branding_image: String,
    val branding_color: String
)
