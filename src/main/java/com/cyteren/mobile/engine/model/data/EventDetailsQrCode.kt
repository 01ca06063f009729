/*
 * Holds an event's QR code content and image URL, read from JSON by Jackson.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonProperty

data class EventDetailsQrCode(
    @param:JsonProperty("qr_code_content") val qrCodeContent: String?,
    @param:JsonProperty("qr_code_url") val qrCodeUrl: String?
)
