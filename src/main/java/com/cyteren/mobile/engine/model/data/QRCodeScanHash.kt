/*
 * Jackson wrapper around a QRCodeScanObject; unknown JSON properties are skipped, not rejected.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class QRCodeScanHash(val data: QRCodeScanObject)
