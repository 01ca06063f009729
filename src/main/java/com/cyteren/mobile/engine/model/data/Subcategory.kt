/*
 * An id and title pair for a subcategory; both are required, non-null strings.
 */
package com.cyteren.mobile.engine.model.data

data class Subcategory(val id: String, val title: String)
