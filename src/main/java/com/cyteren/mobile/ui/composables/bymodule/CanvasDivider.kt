/*
 * Draws a one-dp divider across the full width of whatever DrawScope it is invoked on, usable
 * anywhere a DrawScope-to-Unit function is accepted.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.cyteren.mobile.ui.utils.Utils

// Thin light-gray separator line along the top edge of the canvas.
internal object CanvasDivider : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // The stroke width is converted using the DrawScope's own density, so it stays 1 dp on
        // every screen.
        drawScope.drawLine(
            Utils.getColor("#F6F6F6"),
            start = Offset(0f, 0f),
            end = Offset(drawScope.size.width, 1f),
            strokeWidth = drawScope.run { 1.dp.toPx() }
        )
    }
}
