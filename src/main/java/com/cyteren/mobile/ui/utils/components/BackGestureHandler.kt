/*
 * Calls onBack on system back while composed, through an always-enabled BackHandler.
 */
package com.cyteren.mobile.ui.utils.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun BackGestureHandler(onBack: () -> Unit) = BackHandler(onBack = onBack)
