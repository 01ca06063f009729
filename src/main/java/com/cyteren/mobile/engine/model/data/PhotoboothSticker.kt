/*
 * Holds a sticker entry: an Int id, a title and a file string.
 */
package com.cyteren.mobile.engine.model.data

data class PhotoboothSticker(val id: Int, val title: String, val file: String)
