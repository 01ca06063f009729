package com.cyteren.mobile.ui.user.profile.components

import androidx.compose.runtime.Composable
import com.skydoves.balloon.compose.BalloonWindow

/**
 * ComposableSingletons class
 */
internal object ComposableSingletonsProfileDropdownTextFieldKt {
  // Empty balloon content
  internal val lambda_1: @Composable (BalloonWindow) -> Unit =
      { }
}
