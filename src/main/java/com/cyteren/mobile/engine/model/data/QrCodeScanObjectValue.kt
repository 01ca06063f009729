/*
 * One custom field from a QR scan, with its id and string value.
 */
package com.cyteren.mobile.engine.model.data

data class QrCodeScanObjectValue(
        val id: String,
        val value: String
)
