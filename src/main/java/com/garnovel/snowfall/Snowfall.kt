/*
 * Draws randomly placed flakes behind a composable, clipped to its bounds, driven by one endless
 * 6-second linear progress value. snowfall makes flakes move down at full size and opacity.
 * snowmelt keeps them in place while they shrink and fade. Both share flakes and differ only in
 * AnimType. FlakeType.Custom supplies painters; any other type draws white circles.
 */
package com.garnovel.snowfall

// Small own version of the snowfall/snowmelt modifiers the agenda reactions call: flakes (circles
// or the given painters) fall, or stay and melt away, drawn behind the content on a loop.

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import com.garnovel.snowfall.types.AnimType
import com.garnovel.snowfall.types.FlakeType
import kotlin.random.Random

private class Flake(val x: Float, val y: Float, val speed: Float, val sizeDp: Float, val pick: Int)

fun Modifier.snowfall(type: FlakeType = FlakeType.Snowflakes, count: Int = 40): Modifier =
    flakes(type, AnimType.Falling, count)

fun Modifier.snowmelt(type: FlakeType = FlakeType.Snowflakes, count: Int = 40): Modifier =
    flakes(type, AnimType.Melting, count)

private fun Modifier.flakes(type: FlakeType, anim: AnimType, count: Int): Modifier = composed {
    val flakes = remember(count) {
        // Positions are fractions in [0, 1), speeds span 0.5 to 1.5 cycles per loop, and sizes
        // span 8 to 24 dp. The list is rebuilt only when count changes.
        List(count) { Flake(Random.nextFloat(), Random.nextFloat(), 0.5f + Random.nextFloat(), 8f + Random.nextFloat() * 16f, Random.nextInt(1000)) }
    }
    val progress by rememberInfiniteTransition(label = "snow").animateFloat(
        0f, 1f, infiniteRepeatable(tween(6000, easing = LinearEasing)), label = "progress"
    )
    val painters = (type as? FlakeType.Custom)?.data.orEmpty()
    clipToBounds().drawBehind {
        flakes.forEach { f ->
            val t = (progress * f.speed + f.y) % 1f
            val falling = anim == AnimType.Falling
            // Example: speed 1.2, y 0.5 and progress 0.75 give t = 1.4 % 1 = 0.4. A falling flake
            // then sits at 40% of the height, and a melting one is drawn at 60% size and opacity.
            val px = f.sizeDp * density * (if (falling) 1f else 1f - t)
            val center = Offset(f.x * size.width, (if (falling) t else f.y) * size.height)
            val alpha = if (falling) 1f else 1f - t
            if (painters.isEmpty()) {
                drawCircle(Color.White, px / 2, center, alpha)
            } else {
                // Painters draw from their own origin, so translate moves it to the flake's
                // top-left corner. pick modulo the painter count always gives a valid index.
                translate(center.x - px / 2, center.y - px / 2) {
                    with(painters[f.pick % painters.size]) { draw(Size(px, px), alpha) }
                }
            }
        }
    }
}
