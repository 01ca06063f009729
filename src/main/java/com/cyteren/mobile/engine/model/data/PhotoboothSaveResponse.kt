/*
 * Holds item_id and image_url, with property names already in snake_case.
 */
package com.cyteren.mobile.engine.model.data

data class PhotoboothSaveResponse(val item_id: String, val image_url: String)
