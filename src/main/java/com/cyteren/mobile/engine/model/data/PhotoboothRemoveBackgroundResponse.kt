/*
 * Response holder carrying a single image string as its only field.
 */
package com.cyteren.mobile.engine.model.data

data class PhotoboothRemoveBackgroundResponse(val image: String)
