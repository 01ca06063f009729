/*
 * Builds the Compose UI for the marketplace screens: a column of category cards, a column of
 * product cards, and a filter panel. Subcategories and Products each draw one card per list
 * element, and tapping a card calls back into the owning fragment (openProducts with the category
 * id, getProduct with the product id), so the fragments handle loading and navigation. Filters
 * shows the current section title, then one collapsible header per tag. Expanding a header lists
 * that tag's values and bolds the ones found in the fragment's appliedFilters map under the tag's
 * id. The font families are built once in the object and reused on every recomposition.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MarketplaceCategory
import com.cyteren.mobile.engine.model.data.MarketplaceProduct
import com.cyteren.mobile.engine.model.data.MarketplaceTag
import com.cyteren.mobile.engine.model.data.MarketplaceTags
import com.cyteren.mobile.ui.general.GeneralActivity

object MarketplaceComposables {

    /**
     * Weights map to font files, so a Text with FontWeight.Light in this family resolves to the
     * effra_light file and FontWeight.Bold resolves to poppins_bold.
     */
    private val poppinsFamily: FontFamily = FontFamily(
        Font(R.font.effra_light, FontWeight.Light),
        Font(R.font.poppins, FontWeight.Normal),
        Font(R.font.poppins_medium, FontWeight.Medium),
        Font(R.font.poppins_semibold, FontWeight.SemiBold),
        Font(R.font.poppins_bold, FontWeight.Bold))

    private val faProRegularFamily: FontFamily = FontFamily(Font(R.font.fa_pro_regular, FontWeight.Normal))

    /**
     * Internal rather than private, so other code in the same module can reuse the Effra family.
     */
    internal val effraFamily: FontFamily = FontFamily(
        Font(R.font.effra_light, FontWeight.Light),
        Font(R.font.effra_regular, FontWeight.Normal),
        Font(R.font.effra_bold, FontWeight.Bold))

    /**
     * Draws one SubcategoryForList card per category, in list order. An empty list leaves only the
     * 20dp bottom padding.
     */
    @Composable
    fun Subcategories(categories: List<MarketplaceCategory>, userId: String, activity: GeneralActivity, fragment: MarketplaceSubcategoriesFragment) {

        // With a bounded parent height, fillMaxHeight takes the full height and wrapContentHeight
        // then measures the column at its content height. Because wrapContentHeight centres
        // vertically by default, a short list sits in the middle of that space rather than at the
        // top.
        Column (
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = 20.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each card adds 30dp above itself and the column adds 20dp below the last one. Three
            // categories therefore take 3×30 + 20 = 110dp of spacing plus the card heights.
            for (category in categories) {
                SubcategoryForList(category, userId, fragment)
            }
        }
    }

    /**
     * Draws one category card. A tap forwards category.id to the fragment, which decides what to
     * load next.
     */
    @Composable
    private fun SubcategoryForList(category: MarketplaceCategory, userId: String, fragment: MarketplaceSubcategoriesFragment) {
        // clickable comes after padding, so the 30dp side and top margins are not part of the
        // touch or ripple area. Only the visible card reacts to taps.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 30.dp, top = 30.dp, end = 30.dp)
                .clickable { fragment.openProducts(category.id) },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            // wrapContentHeight lets the card grow to the tallest of the three texts, since each
            // is constrained top and bottom to the parent.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // charText is linked from parent.start and nameText from charText.end. nbElements is
                // linked from nameText.end, so it sits after nameText.
                val (charText, nameText, nbElements) = createRefs()

                Text(
                    text = category.title,
                    modifier = Modifier
                        .constrainAs(charText) {
                            // Linking end to nameText.start, while nameText links back to this
                            // text's end, makes the three texts a horizontal chain.
                            // ConstraintLayout's default spread chain style then shares any spare
                            // width between them.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            end.linkTo(nameText.start)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        }
                        .padding(start = 20.dp, top = 20.dp, bottom = 20.dp, end = 10.dp),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = poppinsFamily,
                        textAlign = TextAlign.Start
                    )
                )

                // Smaller and lighter than the texts on either side, with 10dp start padding that
                // pairs with charText's 10dp end padding to give a 20dp gap between them.
                Text(
                    text = category.title,
                    modifier = Modifier
                        .constrainAs(nameText) {
                            start.linkTo(charText.end)
                            top.linkTo(parent.top)
                            end.linkTo(nbElements.start)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        }
                        .padding(start = 10.dp, top = 20.dp, bottom = 20.dp, end = 20.dp),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Light,
                        fontFamily = poppinsFamily,
                        textAlign = TextAlign.Start
                    )
                )

                // Closes the chain at parent.end. TextAlign.End only right-aligns the text if the
                // text ends up wider than its content.
                Text(
                    text = category.title,
                    modifier = Modifier
                        .constrainAs(nbElements) {
                            start.linkTo(nameText.end)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        }
                        .padding(all = 20.dp),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = poppinsFamily,
                        textAlign = TextAlign.End
                    )
                )

            }
        }
    }

    /**
     * Same layout as Subcategories, but it produces product cards whose taps call getProduct.
     */
    @Composable
    fun Products(products: List<MarketplaceProduct>, userId: String, activity: GeneralActivity, fragment: MarketplaceProductsFragment) {

        Column (
            modifier = Modifier
                .fillMaxHeight()
                .padding(bottom = 20.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            for (product in products) {
                ProductForList(product, userId, fragment)
            }
        }
    }

    /**
     * A tap passes product.id to fragment.getProduct. The card's ConstraintLayout has no children,
     * so the card takes its size from the modifiers and the Card defaults.
     */
    @Composable
    private fun ProductForList(product: MarketplaceProduct, userId: String, fragment: MarketplaceProductsFragment) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 30.dp, top = 30.dp, end = 30.dp)
                .clickable { fragment.getProduct(product.id) },
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
            }
        }
    }

    /**
     * appliedFilters maps a tag id to the values chosen for it. This panel only reads the map and
     * uses it to decide which values appear bold.
     */
    @Composable
    fun Filters(tags: MarketplaceTags?, categoryId: String, categoryTitle: String, appliedFilters: MutableMap<String, List<String>>, fragment: MarketplaceFiltersFragment) {
        // navigationBarsPadding and imePadding keep the panel's content out from under the system
        // navigation bar and the on-screen keyboard.
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .navigationBarsPadding()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The colour comes from ContextCompat.getColor on the composition's current context,
            // so it follows that context's resources, such as a night-mode colour set.
            Text(
                text = "In section: ",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 10.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcGrayChat)),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Center
                )
            )
            // An empty onClick makes the card clickable but leaves the action empty. The zero
            // corner radius makes it a full-width band.
            Card (
                onClick = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(0.dp),
                colors = CardDefaults.cardColors(containerColor = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcBackgroundGray)), contentColor = Color.Black),
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
            ) {
                Text(
                    text = categoryTitle,
                    modifier = Modifier.padding(horizontal = 30.dp, vertical = 10.dp)
                )
            }
            Text(
                text = "Other filters: ",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 30.dp, top = 30.dp, end = 30.dp, bottom = 10.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcGrayChat)),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Center
                )
            )

            // With null tags only the two headings and the section band are drawn, with no tag
            // rows.
            if (tags != null) {
                // Only the map values are used, and rows appear in the map's iteration order.
                for ((_, tag) in tags.tags) {
                    generateTags(tag, appliedFilters)
                }
            }

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
            }
        }
    }

    /**
     * Draws one tag header and, when it is expanded, one row per value of the tag. The expanded
     * flag is local to this call.
     */
    @Composable
    private fun generateTags(tag: MarketplaceTag, map: MutableMap<String, List<String>>) {

        // remember ties the expanded flag to this call's position inside the Filters loop, because
        // no key() wraps the call. If the tag order changes, an open state stays with the
        // position, not with the tag.
        var expanded by remember { mutableStateOf(false) }

        // The 1dp bottom padding leaves a thin gap between stacked rows, which serves as a
        // separator.
        Card (
            onClick = { },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 1.dp),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(containerColor = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcBackgroundGray)), contentColor = Color.Black),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            // Tapping the header toggles the list of this tag's values
            Text(
                text = tag.id.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { expanded = !expanded }
                    .padding(horizontal = 30.dp, vertical = 10.dp)
            )
        }
        // Values are composed only while expanded is true. Collapsing the header removes them from
        // the composition.
        if (expanded) {

            // The !! means an expanded tag must have a non-null tagValuesAsObject, or the call
            // throws NullPointerException.
            for (value in tag.tagValuesAsObject!!) {
                // If appliedFilters has no entry for this tag's id, let is skipped and no value
                // rows appear, even when the tag is expanded.
                map[tag.id]?.let { generateTag(value, it) }
            }
        }
    }

    /**
     * Draws one value row, in bold when listToModify contains the value and in normal weight
     * otherwise. For example, the value "red" with the list ["red"] is bold, and "blue" is not.
     */
    @Composable
    private fun generateTag(value: String, listToModify: List<String>) {

        Card (
            onClick = { },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 1.dp),
            shape = RoundedCornerShape(0.dp),
            colors = CardDefaults.cardColors(containerColor = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcBackgroundGray)), contentColor = Color.Black),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            // contains compares strings exactly, so a difference in case or spacing between the
            // value and the list entry leaves the row in normal weight.
            Text(
                text = value,
                modifier = Modifier.padding(horizontal = 30.dp, vertical = 10.dp),
                fontWeight = if (listToModify.contains(value)) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}
