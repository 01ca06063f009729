@file:JvmName("PhotoboothComposablesKt")

package com.cyteren.mobile.ui.event.photobooth

/**
 * Labels carry their step numbers, so the intended tab order shows to users.
 */
private const val TAB_OVERLAY = "1. Add overlay"
private const val TAB_ENVIRONMENT = "2. Replace environment"
private const val TAB_STICKERS = "3. Add stickers"
private const val TAB_SAVE_AND_SHARE = "4. Save and share"
