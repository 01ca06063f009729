/*
 * Holds one uploaded media file with its upload time and uploader's name.
 */
package com.cyteren.mobile.engine.model.data

data class SessionTreasureHuntOutletMediaUpload(
    val id: String,
    val file: String,
    val created_at: String,
    val firstname: String,
    val lastname: String
)
