/*
 * Holds the JSON payload decoded from a QR code scan; only type is required, and every other field
 * may be null when absent.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class QRCodeScanObject(
        val type: String,
        val module: String?,
        val id_object: String?,
        val id_parent_object: String?,
        val object_type: String?,
        val firstname: String?,
        val lastname: String?,
        val email: String?,
        val image: String?,
        val custom_fields: HashMap<String, QrCodeScanObjectValue>?,
        val id_item: String?,
        val url: String?,
)
