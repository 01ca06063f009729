/*
 * Renders a subcategory card body as a column: first an empty full-width ConstraintLayout, then
 * the category title. The title is drawn in upper case, in black medium-weight 18sp type from
 * MarketplaceComposables.effraFamily, and is aligned left.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyteren.mobile.engine.model.data.MarketplaceCategory

/** Card content for a subcategory entry: a constraint layout header followed by the upper-cased title. */
@Composable
internal fun ColumnScope.SubcategoryForListContent(
    item: MarketplaceCategory,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // This layout declares no children, so it places nothing above the title.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
        }
        // Upper-casing follows the current locale, so results can differ by device language, as
        // with Turkish dotted and dotless i. A trailing space is appended, so "shoes" is displayed
        // as "SHOES ". Titles longer than two lines are cut after the second, and 20dp of padding
        // surrounds the text on every side.
        Text(
            text = item.title.toUpperCase(Locale.current) + " ",
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(20.dp),
            maxLines = 2,
            style = TextStyle(
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = MarketplaceComposables.effraFamily,
                textAlign = TextAlign.Left,
            ),
        )
    }
}
