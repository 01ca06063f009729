package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import com.cyteren.mobile.engine.model.data.MarketplaceProduct

@Composable
fun ConstraintLayoutScope.ProductCardConstraintLayoutHost(item : MarketplaceProduct)
{
    val (layout) = createRefs()

    val layoutModifier = Modifier
        .constrainAs(ref = layout, constrainBlock = LayoutConstraints)

    // Nested constraint layout holding the product title.
    val measurer = remember { Measurer() }
    // Measurer, scope and requester are remembered so constraint state persists across
    // recompositions instead of restarting.
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequester = remember { mutableStateOf(false) }
    // The returned callback forces a new measure pass when helpers change.
    val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
        257, scope, remeasureRequester, measurer
    )

    // MultiMeasureLayout lets children be measured more than once, as constraint solving needs;
    // its deprecation is suppressed.
    @Suppress("DEPRECATION")
    MultiMeasureLayout(
        modifier = layoutModifier.semantics(false, ProductTitleSemantics(measurer)),
        content = {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            scope.ProductTitleConstraintContent(item)
            // Helpers changed during composition, so the layout has to be measured again.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        },
        measurePolicy = measurePolicy)
}
