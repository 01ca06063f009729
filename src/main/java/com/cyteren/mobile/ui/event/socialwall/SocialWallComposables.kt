/*
 * Holds the Compose font families for the social wall screens, mapping font resources to weights.
 */
package com.cyteren.mobile.ui.event.socialwall

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.cyteren.mobile.R

object SocialWallComposables {
    /**
     * The Light weight comes from an Effra file, and every other weight comes from a Poppins file.
     */
    val poppinsFamily = FontFamily(
        Font(R.font.effra_light, FontWeight.Light),
        Font(R.font.poppins, FontWeight.Normal),
        Font(R.font.poppins_medium, FontWeight.Medium),
        Font(R.font.poppins_semibold, FontWeight.SemiBold),
        Font(R.font.poppins_bold, FontWeight.Bold),
    )
    /**
     * Only Normal is declared, so Compose matches other requested weights to it.
     */
    val faProRegularFamily = FontFamily(
        Font(R.font.fa_pro_regular, FontWeight.Normal)
    )
    val effraFamily = FontFamily(
        Font(R.font.effra_light, FontWeight.Light),
        Font(R.font.effra_regular, FontWeight.Normal),
        Font(R.font.effra_bold, FontWeight.Bold)
    )
}
