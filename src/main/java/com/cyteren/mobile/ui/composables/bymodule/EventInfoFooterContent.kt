/*
 * Renders the event-info footer as a centred, full-width column: a constraint-laid block first,
 * then up to three optional sections for contact emails, custom links and legal items, in that
 * order. Each section appears only when its list from content is non-null and non-empty. It shows
 * a semibold 13sp label, then a bottom-padded column of 12sp tappable rows. Tapping a row builds a
 * footer action from the item and the activity and invokes it at once. All text passes through
 * Utils.decodeHTMLToString and uses composables.effraFamily; the fragment reaches only the
 * constraint block.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.ui.composables.*
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

/**
 * Declared on ColumnScope, so it can only be called from inside a Column. Its own outer Column
 * then stacks the constraint block and the sections vertically.
 */
@Composable
fun ColumnScope.EventInfoFooterContent(
    content: EventLayoutElementContent,
    composables: EventInfoComposables,
    fragment: EventInfoFragment,
    activity: GeneralActivity
){
    // Arrangements
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Build layout with constraints
        ConstraintLayout (
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Called with the ConstraintLayout scope as receiver, so it is the only place the
            // fragment is passed. It is laid out before, and independently of, the list sections
            // below.
            footerConstraints(content, fragment, activity)
        }

        // Contact items
        val emailItems = content.emailItemsAsObject
        // isNullOrEmpty covers both a null and an empty emailItemsAsObject. In either case the
        // label and the column are both skipped, so no heading is left without rows.
        if (!emailItems.isNullOrEmpty()) {
            // Label
            val label: String = Utils.decodeHTMLToString(
                content.contact_label ?: ""
            )
            // A null contact_label becomes an empty string before decoding. With a non-empty list
            // this still renders the row, only with empty text. maxLines of 100 lets long labels
            // wrap instead of being cut at one line.
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, end = 10.dp),
                maxLines = 100,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = composables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // The bottom padding of 20dp separates this section from the next one. The rows inside
            // keep their own 5dp top padding, so three emails take 3 × 5dp of spacing plus their
            // text heights.
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        bottom = 20.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Contact pressables
                for (emailItem in emailItems) {
                    // Pressable item
                    val text = emailItem.title ?: ""
                    // Each email item gets one row, in list order. A null title shows as an empty
                    // but still clickable row. The click lambda captures this row's emailItem,
                    // builds FooterSendEmail from it and the activity, and invokes the result
                    // straight away with the trailing ().
                    Text(
                        text = Utils.decodeHTMLToString(text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 20.dp, top = 5.dp, end = 10.dp)
                            .clickable(onClick = {
                                FooterSendEmail(emailItem, activity)()
                            }),
                        maxLines = 100,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = composables.effraFamily,
                            textAlign = TextAlign.Left
                        )
                    )
                }
            }
        }

        // Custom link items
        val customLinkItems = content.customLinkItemsAsObject
        // This is the same null-or-empty gate as the email section, applied to
        // customLinkItemsAsObject. Sections are independent, so any mix of the three may show.
        if (!customLinkItems.isNullOrEmpty()) {
            // Label
            val label: String = Utils.decodeHTMLToString(
                content.custom_links_label ?: ""
            )
            // The label comes from custom_links_label, falling back to an empty string when null,
            // with the same 13sp semibold style as the contact heading.
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, end = 10.dp),
                maxLines = 100,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = composables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        bottom = 20.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Link pressables
                for (customLinkItem in customLinkItems) {
                    // Pressable item
                    val text = customLinkItem.title ?: ""
                    // Each link row captures its own customLinkItem. A tap constructs
                    // FooterOpenCustomLink with the activity and calls it immediately.
                    Text(
                        text = Utils.decodeHTMLToString(text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 20.dp, top = 5.dp, end = 10.dp)
                            .clickable(onClick = {
                                FooterOpenCustomLink(customLinkItem, activity)()
                            }),
                        maxLines = 100,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = composables.effraFamily,
                            textAlign = TextAlign.Left
                        )
                    )
                }
            }
        }

        // Legal items
        val legalItems = content.legalItemItemsAsObject
        // The whole legal section, including the fixed terms row below, depends on
        // legalItemItemsAsObject. If that list is null or empty, the terms row is not shown
        // either.
        if (!legalItems.isNullOrEmpty()) {
            // Label
            val label: String = Utils.decodeHTMLToString(
                content.legal_label ?: ""
            )
            Text(
                text = label,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, end = 10.dp),
                maxLines = 100,
                style = TextStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = composables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // Inside this column the fixed terms row always comes first, followed by one row per
            // legal item.
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        bottom = 20.dp,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Legal pressables
                // Pressable item
                val text = "Platform Terms & Conditions"
                // The hardcoded text is still passed through Utils.decodeHTMLToString like every
                // other string. Its click builds FooterOpenTerms from the activity alone, with no
                // item, and invokes it.
                Text(
                    text = Utils.decodeHTMLToString(text),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 20.dp, top = 5.dp, end = 10.dp)
                        .clickable(onClick = {
                            FooterOpenTerms(activity)()
                        }),
                    maxLines = 100,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = composables.effraFamily,
                        textAlign = TextAlign.Left
                    )
                )
                // This loop's text shadows the outer val text of the fixed row. For example, two
                // legal items produce three rows in total: the terms row, then the two items.
                for (legalItem in legalItems) {
                    // Pressable item
                    val text = legalItem.title ?: ""
                    // Each row captures its own legalItem for FooterOpenLegalItem. A null title
                    // gives an empty but still tappable row, matching the email and link rows.
                    Text(
                        text = Utils.decodeHTMLToString(text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 20.dp, top = 5.dp, end = 10.dp)
                            .clickable(onClick = {
                                FooterOpenLegalItem(legalItem, activity)()
                            }),
                        maxLines = 100,
                        style = TextStyle(
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = composables.effraFamily,
                            textAlign = TextAlign.Left
                        )
                    )
                }
            }
        }

    }

}

// End EventInfoFooterContent
/* ----------------------------------------------------------------------------------------- */
/* ----------------------------------------------------------------------------------------- */
