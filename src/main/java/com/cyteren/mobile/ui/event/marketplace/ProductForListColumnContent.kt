/*
 * Draws the body of one product card as a column holding two constraint layouts: the upper one
 * holds the title, price, condition and a right arrow, and the lower one holds quantity and
 * shipping. The card passes its ColumnScope, the composer and the changed bits to invoke. invoke
 * either skips the whole group or emits the layout between a pair of trace calls that run only
 * while tracing is on. The only state is the product given at construction, and it is read on each
 * composition.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension

import com.cyteren.mobile.engine.model.data.MarketplaceProduct

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ProductForListColumnContent(
    private val item: MarketplaceProduct
) : Lambda<Unit>(3), Function3<ColumnScope, Composer?, Int, Unit> {

    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer?,
        changed: Int
    ) {
        // Skips only when the changed bits masked with 0x51 equal exactly 0x10 and the composer
        // reports it may skip. For example, changed 0x10 with a skipping composer keeps the
        // previous output, while changed 0x11 or 0 always recomposes.
        if ((changed and 0x51) == 0x10 && composer!!.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The trace section opened here is closed by the matching traceEventEnd after the
                // layout, so the work between them shows as one event while tracing is on.
                traceEventStart(
                    -572014885,
                    changed,
                    -1,
                    "com.cyteren.mobile.ui.event.marketplace.MarketplaceComposables.ProductForList.<anonymous> (MarketplaceComposables.kt:288)"
                )
            }
            val product = item

            // Two stacked ConstraintLayouts: the first holds title, price, condition and arrow,
            // and the second holds quantity and shipping. Each child is placed by its layoutId
            // string in the layout's ConstraintSet, so renaming an id unlinks that child.
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                content = {
                    androidx.constraintlayout.compose.ConstraintLayout(
                        // Title, price and condition stacked at the start, the arrow centred at the end.
                        constraintSet = ConstraintSet {
                            // Destructuring takes the references in list order, so each string
                            // must keep the same position as its variable and match the layoutId
                            // set on the child below.
                            val (title, productPrice, condition, detailsArrow) =
                                listOf("title", "productPrice", "condition", "detailsArrow").map { createRefFor(it) }
                            constrain(title) {
                                top.linkTo(parent.top)
                                // Linking the title between the parent start and the arrow start
                                // with bias 0 keeps it at the start. fillToConstraints makes its
                                // width the gap up to the arrow, so a long title wraps instead of
                                // running under the arrow.
                                linkTo(parent.start, detailsArrow.start, bias = 0f)
                                width = Dimension.fillToConstraints
                            }
                            // The 10 dp start margin matches the title's 10 dp padding, so the
                            // price and condition text line up with the title text, and each row
                            // hangs from the bottom of the one above.
                            constrain(productPrice) { top.linkTo(title.bottom); start.linkTo(parent.start, 10.dp) }
                            constrain(condition) { top.linkTo(productPrice.bottom); start.linkTo(parent.start, 10.dp) }
                            // Centred against the whole first layout, so the arrow stays at
                            // mid-height whether the title takes one line or several.
                            constrain(detailsArrow) { centerVerticallyTo(parent); end.linkTo(parent.end) }
                        },
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        content = {
                            androidx.compose.material3.Text(
                                text = product.title,
                                modifier = Modifier
                                    .layoutId("title")
                                    .padding(10.dp),
                                fontSize = 19.sp,
                            )
                            androidx.compose.material3.Text(
                                text = "$" + product.price,
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier
                                    .layoutId("productPrice")
                            )
                            androidx.compose.material3.Text(
                                text = product.condition.condition,
                                modifier = Modifier
                                    .layoutId("condition")
                            )
                            Icon(
                                imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight,
                                contentDescription = null,
                                modifier = Modifier
                                    .layoutId("detailsArrow")
                                    .scale(1.33f)
                                    .padding(8.dp)
                            )
                        }
                    )
                    androidx.constraintlayout.compose.ConstraintLayout(
                        // Quantity at the start, shipping at the end, both centred vertically.
                        constraintSet = ConstraintSet {
                            // The quantity text is the count followed by " items", so quantity 3
                            // reads "3 items", and it sits against the start edge inside the 20 dp
                            // padding while shipping sits against the end edge.
                            constrain(createRefFor("productQuantity")) { centerVerticallyTo(parent); start.linkTo(parent.start) }
                            constrain(createRefFor("shippingCost")) { centerVerticallyTo(parent); end.linkTo(parent.end) }
                        },
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(20.dp, 20.dp, 20.dp, 20.dp),
                        content = {
                            androidx.compose.material3.Text(
                                text = product.quantity.toString() + " items",
                                modifier = Modifier
                                    .layoutId("productQuantity")
                            )
                            androidx.compose.material3.Text(
                                text = "Shipping: " + when (product.shippingMethod.id) {
                                    1 -> "Free"
                                    // The shipping text depends only on the method id: id 1 gives
                                    // "Shipping: Free", id 2 gives "Shipping: " followed by the
                                    // fee's string form, and any other id gives "Shipping: Contact
                                    // Seller".
                                    2 -> product.shippingFee.toString()
                                    else -> "Contact Seller"
                                },
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier
                                    .layoutId("shippingCost")
                            )
                        }
                    )
                },
            )

            // Uses the same guard as the start call and closes the section opened before the
            // layout.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
