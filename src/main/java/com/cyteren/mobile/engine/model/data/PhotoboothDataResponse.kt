/*
 * Wrapper whose photobooth field holds the Photobooth object, or null when absent.
 */
package com.cyteren.mobile.engine.model.data

data class PhotoboothDataResponse(val photobooth: Photobooth? = null)
