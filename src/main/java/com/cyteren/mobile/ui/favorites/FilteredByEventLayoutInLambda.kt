/*
 * Draws the innermost content of a favorites card, one line of text with the label followed by the
 * size in parentheses, constrained to the parent's top and start within the nested
 * ConstraintLayout's scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.favorites

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Content of the nested ConstraintLayout: a single-line
 * "label (size)" text pinned to the parent's top and start.
 */
class FilteredByEventLayoutInLambda(
    private val layoutScope: ConstraintLayoutScope,
    private val changedBits: Int,
    private val onHelpersChanged: () -> Unit,
    private val item: FavoritesTypeObject,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With changed 2 the expression is 0, so composition is skipped when the composer allows;
        // changed 0 gives 2 and always recomposes.
        if ((changed and 11) xor 2 != 0 || !composer.skipping) {

            // The helper hash is read before reset so it can be compared once the new constraints
            // are declared.
            val constraintHash = layoutScope.helpersHashCode
            layoutScope.reset()

            val scope = layoutScope

            val references = scope.createRefs()
            val ref = references.component1()
            references.component2()

            // For label Concerts and size 3 this yields Concerts (3).
            val typeName ="${item.label} (${item.size})"

            val layout: @Composable () -> Unit = {
                Text(
                    text = typeName,
                    modifier = with(scope) {
                        // Pinned to top and start, the text then fills the space and wraps its
                        // height to its own content.
                        Modifier.constrainAs(ref, FilteredByEventConstrainTopStart)
                    }
                        .fillMaxSize()
                        .wrapContentHeight(),
                    maxLines = 1,
                    style = TextStyle(
                        fontFamily = FavoritesComposables.poppinsFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Left
                    )
                )
            }
            @Suppress("UNCHECKED_CAST")
            (layout as (Composer, Int) -> Unit)(composer, 0)

            // A changed hash is reported to the caller through onHelpersChanged.
            if (constraintHash != scope.helpersHashCode) {
                onHelpersChanged()
            }

        } else {
            composer.skipToGroupEnd()
        }
    }
}
