/*
 * Emits a ConstraintLayout body with a title above a horizontally scrolling row of fixed-width
 * testimonial cards. The title and row are placed through TestimonialTitleConstraints and
 * TestimonialScrollConstraints, and each card is its own ConstraintLayout filled by
 * TestimonialConstraintContent. The scope is reset before references are created, and its helpers
 * hash is compared afterward so the caller learns through onHelpersChanged when helper state
 * changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import kotlin.jvm.internal.Lambda

/**
 * Captures the layout scope, the element content, shared fonts and the row's scroll state;
 * invoking it with a Composer and change flags emits the layout.
 */
class TestimonialsConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val content: EventLayoutElementContent,
    private val composables: EventInfoComposables,
    private val scrollStateHorizontal: ScrollState
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Masking with 0xb and then xor 2 gives zero only when those bits equal exactly 2, e.g. flags
     * 2 gives (2 and 11) xor 2 = 0, so skipping is possible; flags 3 gives 3 xor 2 = 1, so the
     * body runs.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous output
        if ((changedFlags and 0xb xor 2) == 0 && composer.skipping) {
            // Keeps this group's previous output without rerunning any of the body.
            composer.skipToGroupEnd()
        } else {
            // The hash is read before reset so the check at the end can tell whether this pass
            // changed the helpers; reset must precede createRefs so the first reference goes to
            // the title and the second to the row.
            val layout: @Composable () -> Unit = {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val scope = scope
            val constraints = scope.createRefs()
            val title = constraints.component1()

            val testimonialscoroutinescroll = constraints.component2()

            Text(
                content.title ?: "",
                with(scope) { Modifier.constrainAs(title, TestimonialTitleConstraints) }
                    .padding(20.dp, 0.dp, 20.dp, 0.dp),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = composables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )


            Row(
                with(scope) {
                    // remember keyed on title keeps one constraint object while the title
                    // reference stays the same.
                    Modifier.constrainAs(testimonialscoroutinescroll, remember(title) { TestimonialScrollConstraints(title) })
                }.fillMaxSize(1f).horizontalScroll(scrollStateHorizontal), Arrangement.Start, Alignment.Top
            ) {
                // A null item list leaves the row empty.
                content.testimonialItemsAsObject?.let {
                    for (testimonial in content.testimonialItemsAsObject!!) {
                        // Cards are 350 dp wide, so e.g. three cards need 1050 dp and the
                        // horizontal scroll state covers the overflow.
                        val itemModifier = Modifier.width(350.dp).wrapContentHeight()
                        ConstraintLayout(itemModifier) {
                            // Each card gets its own scope, a zero change mask and an empty
                            // helpers callback, so card-level helper changes are not reported
                            // upward.
                            TestimonialConstraintContent(this, 0, {}, composables, testimonial)(currentComposer, 0)
                        }
                    }
                }
            }

            if (scope.helpersHashCode != helpersHashCode) {
                // Fires only when the helpers hash differs from the one taken before reset.
                onHelpersChanged()
            }
            }
            // The composable lambda is called directly in its (Composer, Int) form with this
            // call's composer and flags.
            @Suppress("UNCHECKED_CAST")
            (layout as (Composer, Int) -> Unit)(composer, changedFlags)
        }
    }
}
