/*
 * Holds a single composable lambda for a Row that shows the localized logout label as 16sp
 * normal-weight text in effraFamily.
 */
package com.cyteren.mobile.ui.user.profile.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.effraFamily

/**
 * ComposableSingletons class
 */
internal object ComposableSingletonsProfileMenuKt {
  /**
   * The RowScope receiver lets this lambda be passed as the content slot of a Row-based
   * composable.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit =
      {
        Text(
            stringResource(R.string.user_profile_logout_button_text),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = effraFamily,
        )
      }
}
