/*
 * Places one subcategory card inside a parent ConstraintLayout and fills it with the category
 * image. invoke resets the layout scope, makes a reference and constrains it with
 * SubcategoryForListConstrain. It then draws a white, rounded Card whose body is a
 * SubcategoryForListCardImage. Afterwards it compares the scope's helper hash with the value read
 * before the reset and calls onHelpersChanged when they differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.cyteren.mobile.engine.model.data.MarketplaceCategory


class SubcategoryForListCardContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: Function0<Unit>,
    private val item: MarketplaceCategory
) {

    @Composable
    operator fun invoke(composer: Composer, flags: Int) {
        // Skips only when flags masked with 0xb equal exactly 2 and the composer may skip. Flags 2
        // skips, while flags 3 or 0 recompose.
        if (((flags and 0xb) xor 0x2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Read before reset, since the comparison at the end needs the hash from before this
            // pass changed the scope.
            val helpersHashCode: Int = scope.helpersHashCode
            scope.reset()
            // Only the first of the created references is used, and it is the one the card is
            // constrained by.
            val constrainedLayoutReference = scope.createRefs().component1()
            val modifier = with(scope) {
                Modifier.constrainAs(
                    constrainedLayoutReference,
                    SubcategoryForListConstrain
                )
            }
            val modifierN = modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight()
            // The image body is called with changed 0, which never matches its 0x51 mask test, so
            // the image recomposes whenever the card does.
            val colors: CardColors = CardDefaults.cardColors(
                containerColor = Color.White,
                contentColor = Color.Black
            )
            // The card body is the image lambda, wrapped under its own composition key
            @Suppress("UNCHECKED_CAST")
            Card(
                modifier = modifierN,
                shape = RoundedCornerShape(10.dp),
                colors = colors,
                content = { SubcategoryForListCardImage(item)(this, currentComposer, 0) }
            )
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
