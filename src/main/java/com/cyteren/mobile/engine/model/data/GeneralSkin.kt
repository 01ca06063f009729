/*
 * Describes a color skin in which every field has a default, so GeneralSkin() needs no arguments
 * and can serve as the default_colors fallback in GeneralResources.
 */
package com.cyteren.mobile.engine.model.data

/**
 * Each color is a hex string, while background and additionalColors have no color defaults of
 * their own.
 */
data class GeneralSkin(
    val primaryColor: String = "#000000",
    val secondaryColor: String = "#5c666f",
    val tertiaryColor: String = "#FFFFFF",
    val primaryAccentColor: String = "#f40009",
    val secondaryAccentColor: String = "#5ea8a1",
    val tertiaryAccentColor: String = "#f5c800",
    val quaternaryAccentColor: String = "#5c666f",
    val quinaryAccentColor: String = "#d9d9d9",
    val background: String = "",
    val additionalColors: List<String> = emptyList()
)
