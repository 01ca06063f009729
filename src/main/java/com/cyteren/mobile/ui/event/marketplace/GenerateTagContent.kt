/*
 * Renders one filter tag as a row holding a colored checkbox and the tag's label. The checkbox's
 * checked state lives only inside this composable. It starts as true when tagValue appears in
 * appliedFilters, and GenerateTagCheckedChange writes each toggle back into that same state, so
 * the change stays local to this row.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R

/** Card content for a single filter tag: a checkbox, initially checked if the tag is applied, and its label. */
@Composable
internal fun ColumnScope.GenerateTagContent(
    tagValue: String,
    appliedFilters: List<String>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 20.dp),
    ) {
        // The remember call has no key, so the contains check runs only once, on first
        // composition. For example, tag "Red" with appliedFilters ["Red"] starts checked, and
        // later changes to either argument do not reset it while the row stays composed.
        val checked = remember { mutableStateOf(appliedFilters.contains(tagValue)) }
        // Keying on the checked state object gives back the same callback instance on each
        // recomposition, unless that state object changes.
        Checkbox(
            checked = checked.value,
            onCheckedChange = remember(checked) { GenerateTagCheckedChange(checked = checked) },
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            colors = CheckboxDefaults.colors(
                checkedColor = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcRedAccent)),
                uncheckedColor = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcLightGray)),
            ),
        )
        // With fillMaxHeight and CenterVertically, the label is centered vertically within the
        // row, level with the checkbox.
        Text(
            text = tagValue,
            modifier = Modifier
                .wrapContentWidth()
                .fillMaxHeight()
                .align(Alignment.CenterVertically),
        )
    }
}
