/*
 * Holds one menu entry; every field except id defaults to an empty string.
 */
package com.cyteren.mobile.engine.model.data

data class MobileMenuItem(
    val id: String,
    val url: String = "",
    val icon: String = "",
    val name: String = "",
    val new_name: String = "",
    val section: String = "",
    val custom_link: String = ""
)
