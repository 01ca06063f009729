/*
 * Carries a single interest flag, held as a string rather than a boolean.
 */
package com.cyteren.mobile.engine.model.data

data class Interests(
    val is_interested: String,
)
