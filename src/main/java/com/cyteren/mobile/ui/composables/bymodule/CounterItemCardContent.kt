/*
 * Renders the inside of one counter card: a centered column with the item's value in large bold
 * white text above its title in smaller bold white text. The caller passes the card's column scope
 * and composer, and the column body is invoked directly with that composer. Both texts use the
 * font family from EventInfoComposables, and a null value or title is shown as empty text.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.engine.model.data.EventLayoutElementCounterItem

/**
 * Keeps one counter item and the shared font holder. A new instance is built for each card on each
 * pass.
 */
internal class CounterItemCardContent(
    private val item: EventLayoutElementCounterItem,
    private val composables: EventInfoComposables
    ): Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The body is always called with zero change flags, whatever changed holds.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // Card body, run with the given composer
        val cardContent: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // For example, "12.0" becomes "12", "12.5" stays as it is, and "3.0.0" becomes
                // "3.0". The value may wrap to at most two lines.
                Text(
                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    // Shows the value without a trailing ".0"
                    text = item.value?.removeSuffix(".0") ?: "" ,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 25.sp,
                        lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
                        fontFamily = composables.effraFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    ),
                    maxLines = 2
                )
                // The title is limited to a single line within the card's width.
                Text(
                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                    text = item.title ?: "",
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 15.sp,
                        lineHeight = androidx.compose.ui.unit.TextUnit.Unspecified,
                        fontFamily = composables.effraFamily,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    ),
                    maxLines = 1
                )
            }
        }
        // The cast lets the composable lambda be invoked as a plain function that takes the
        // composer and the flags.
        @Suppress("UNCHECKED_CAST")
        (cardContent as (Composer, Int) -> Unit)(composer, 0)
    }


}
