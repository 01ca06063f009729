/*
 * Registers a navigation destination through the Compose Navigation composable builder, and fills
 * any transition the caller leaves null with a default horizontal slide paired with a fade. Going
 * forward, the new screen moves in from the right and the old one leaves to the left, and popping
 * the back stack reverses both directions.
 */
package com.cyteren.mobile.ui.utils

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Each transition argument is replaced on its own, so passing only enterTransition still keeps the
 * default exit and pop animations.
 */
fun NavGraphBuilder.customNavigationComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (
    @JvmSuppressWildcards
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
    )? = null,
    exitTransition: (
    @JvmSuppressWildcards
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
    )? = null,
    popEnterTransition: (
    @JvmSuppressWildcards
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
    )? = null,
    popExitTransition: (
    @JvmSuppressWildcards
    AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
    )? = null,
    content: @Composable
    @JvmSuppressWildcards
    AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // The offset lambda receives the full width, so on a 1080-pixel-wide screen the entering
    // screen starts 540 pixels to the right; its 300 ms fade ends before the 500 ms slide does.
    val customEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) =
        {
            slideInHorizontally(tween(500, easing = FastOutSlowInEasing)) { it / 2 } + fadeIn(
                tween(300)
            )
        }
    // This mirrors the forward enter: starting at minus half the width, the returning screen
    // slides in from the left.
    val customPopEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition) =
        {
            slideInHorizontally(tween(500, easing = FastOutSlowInEasing)) { -it / 2 } + fadeIn(
                tween(300)
            )
        }

    // The outgoing screen travels one full width to the left, so it ends fully off screen after
    // its shorter fade has finished.
    val customExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) =
        {
            slideOutHorizontally(tween(500, easing = FastOutSlowInEasing)) { -it } + fadeOut(
                tween(300)
            )
        }
    // On back navigation, the top screen leaves one full width to the right.
    val customPopExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition) =
        {
            slideOutHorizontally(tween(500, easing = FastOutSlowInEasing)) { it } + fadeOut(tween(300))
        }

    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = enterTransition ?: customEnterTransition,
        exitTransition = exitTransition ?: customExitTransition,
        popEnterTransition = popEnterTransition ?: customPopEnterTransition,
        popExitTransition = popExitTransition ?: customPopExitTransition,
        content = content
    )
}
