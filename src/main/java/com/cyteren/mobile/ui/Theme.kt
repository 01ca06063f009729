/*
 * Shared look for the Compose screens: named colors, one font family with three weights, and
 * drawable ids grouped by role, all exposed as top-level values that point into the app's R class.
 */
package com.cyteren.mobile.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cyteren.mobile.R

val BLACK = Color(0xFF000000)
val WHITE = Color(0xFFFFFFFF)
val CCHBC_RedAccent = Color(0xFFE4002B)
val CCHBC_Gray = Color(0xFF8D98AC)
val CCHBC_LIGHT_GRAY = Color(0xFFD9D9D9)
val CCHBC_Background_Gray = Color(0xFFF6F6F6)
val CCHBC_FILTER_BACKGROUND = Color(0xFFEFEFEF)
val CCHBC_GREEN_ACCENT = Color(0xFF2E9E4F)

/**
 * Only Light, Normal and Bold have their own font resources here; any other weight asked of this
 * family is matched by Compose from these three.
 */
val effraFamily = FontFamily(
    Font(R.font.effra_light, FontWeight.Light),
    Font(R.font.effra_regular, FontWeight.Normal),
    Font(R.font.effra_bold, FontWeight.Bold)
)

/** Drawables the Compose screens refer to by role. */
object DrawableRes {
    object SVGs {
        val dmlArrow = R.drawable.down_arrow_black
        val dmlIcon = R.drawable.ic_calendar
    }
}
