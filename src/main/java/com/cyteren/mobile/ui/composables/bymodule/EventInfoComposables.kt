/*
 * Renders each kind of event-info layout block as a Jetpack Compose section, with one public
 * composable per block type. Most entry points emit nothing when their EventLayoutElementContent
 * is null. Otherwise they wrap a per-block content helper in a ConstraintLayout, Column or Surface
 * and pass this instance along, so the helper can reach the shared font families. Blocks that
 * scroll create their ScrollState here with rememberScrollState, so the scroll position survives
 * recomposition. Carousel item clicks come back through carouselActionOnClick, which chooses
 * between in-app section redirection and opening the link externally.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.composables.*
import com.cyteren.mobile.engine.model.data.EventDetailsMarketplaceConfig
import com.cyteren.mobile.engine.model.data.EventLayoutElementCarousel
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment
import com.cyteren.mobile.ui.event.redirect.Section
import com.cyteren.mobile.ui.event.redirect.SectionsRedirectEngine
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

/**
 * Holds no state other than font families, and is passed by instance into most helpers so they can
 * style their text with those families.
 */
class EventInfoComposables {

    /* To declare fonts as a font family */
    private val poppinsFamily = FontFamily(
        Font(R.font.effra_light, weight = FontWeight.Light),
        Font(R.font.poppins, weight = FontWeight.Normal),
        Font(R.font.poppins_medium, weight = FontWeight.Medium),
        Font(R.font.poppins_semibold, weight = FontWeight.SemiBold),
        Font(R.font.poppins_bold, weight = FontWeight.Bold)
    )

    /**
     * Registers a single Normal-weight face, so text asking for any other weight is matched to
     * this face by Compose's font-matching rules.
     */
    private val faProRegularFamily = FontFamily(
        Font(R.font.fa_pro_regular, weight = FontWeight.Normal)
    )

    /**
     * Public so helpers can read it through the instance they are handed. Only Light, Normal and
     * Bold are registered, so Medium or SemiBold requests resolve to the nearest registered
     * weight.
     */
    val effraFamily = FontFamily(
        Font(R.font.effra_light, weight = FontWeight.Light),
        Font(R.font.effra_regular, weight = FontWeight.Normal),
        Font(R.font.effra_bold, weight = FontWeight.Bold)
    )

    /**
     * This is not a bundled font but the platform's generic sans-serif family.
     */
    val helveticaNueFamily = FontFamily.SansSerif

    @Composable
    fun TextAndImage(content: EventLayoutElementContent?) {
        // Because of the null guard, a missing content emits no layout at all, not even an empty
        // ConstraintLayout. Most entry points below follow the same pattern.
        if (content != null) {
            ConstraintLayout {
                TextAndImageConstraintContent({}, content, this@EventInfoComposables)
            }
        }
    }

    @Composable
    fun Sessions(content: EventLayoutElementContent?, generalActivity: GeneralActivity, fragment: EventInfoFragment) {
        if (content != null) {
            // The state is remembered outside the ConstraintLayout, so the same ScrollState
            // instance is kept across recompositions and handed down to the helper that scrolls.
            val scrollState = rememberScrollState()
            ConstraintLayout(modifier = Modifier.padding(bottom = 10.dp)) {
                // The helper returns a composable value that is invoked at once with (), so its
                // content is emitted inside this ConstraintLayout, whose scope is passed as the
                // first argument.
                EventInfoComposablesSessionsConstraintLayout(this, {}, content, this@EventInfoComposables, scrollState, fragment)()
            }
        }
    }

    @Composable
    fun HeroBanner(image: String, eventTitle: String, eventDate: String, eventHostedByImage: String) {
        ConstraintLayout {
            HeroBannerContent(image, eventTitle, this@EventInfoComposables)
        }
    }

    @Composable
    fun MultipleCards(content: EventLayoutElementContent?, generalActivity: GeneralActivity) {
        if (content != null) {
            // The state is created per call site, so each multiple-cards block keeps its own
            // scroll position independently of the other blocks.
            val scrollState = rememberScrollState()
            ConstraintLayout(modifier = Modifier.padding(bottom = 10.dp)) {

                MultipleCardsConstraintLayoutContent(this, {}, content, this@EventInfoComposables, scrollState, 0, generalActivity)()
            }
        }
    }

    @Composable
    fun MarketplaceProducts(content: EventLayoutElementContent?, config: EventDetailsMarketplaceConfig?) {
        if (content != null) {
            val scrollState = rememberScrollState()
            ConstraintLayout(modifier = Modifier.padding(bottom = 10.dp)) {
                // config may be null and is forwarded as it is. Only a null content suppresses
                // this block.
                MarketplaceProductsConstraintLayout(content, this@EventInfoComposables, scrollState, config)
            }
        }
    }

    @Composable
    fun Speakers(content: EventLayoutElementContent?, generalActivity: GeneralActivity, fragment: EventInfoFragment) {
        if (content != null) {
            val scrollState = rememberScrollState()
            ConstraintLayout(modifier = Modifier.padding(bottom = 10.dp)) {
                eventInfoComposableSpeakers(this, {}, content, this@EventInfoComposables, scrollState, generalActivity)
            }
        }
    }

    @Composable
    fun Tickets(content: EventLayoutElementContent?, fragment: EventInfoFragment) {
        if (content != null) {
            ConstraintLayout(modifier = Modifier.padding(bottom = 20.dp)) {
                // Uses a bottom padding of 20 dp, the same as the footers, rather than the 10 dp
                // used by the scrolling blocks.
                TicketsContent(content, this@EventInfoComposables, fragment)
            }
        }
    }

    @Composable
    fun Partners(content: EventLayoutElementContent?, generalActivity: GeneralActivity, fragment: EventInfoFragment) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If content or partnerCategoriesAsObject is null, nothing is iterated, yet the
            // centred full-size Column is still emitted. Null entries inside the list are skipped
            // one at a time.
            content?.partnerCategoriesAsObject?.forEach { partnersCategories ->
                run {
                    if (partnersCategories != null) {
                        // This is called inside the loop, so each category gets its own
                        // ScrollState, remembered by its position in the iteration. If categories
                        // are reordered or removed between compositions, the remembered states
                        // shift to whichever category now sits at that position.
                        val scrollState = rememberScrollState()
                        ConstraintLayout(modifier = Modifier.padding(bottom = 10.dp)) {
                            PartnersCategoryContent(partnersCategories, this@EventInfoComposables, scrollState, generalActivity)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun TextAndOrVideo(content: EventLayoutElementContent?, hasText: Boolean) {
        if (content != null) {
            ConstraintLayout {
                TextAndOrVideoContent(content, this@EventInfoComposables, hasText)
            }
        }

    }

    @Composable
    internal fun loadYoutubeVideo(content: EventLayoutElementContent) {
        // factory runs once, when the Android view is first created, and it is built from the
        // content captured here. update runs after creation and again when state it reads changes.
        // If a different content arrives in a later composition, the existing view is kept,
        // because factory is not run again.
        AndroidView(
            factory = LoadYoutubeVideoFactory(content),
            update = LoadYoutubeVideoUpdate
        )
    }

    @Composable
    fun ImageGallery(content: EventLayoutElementContent?) {
        if (content != null) {
            val scrollState = rememberScrollState()
            ConstraintLayout {
                ImageGalleryContent(content, this@EventInfoComposables, scrollState)
            }
        }
    }

    @Composable
    fun Testimonials(content: EventLayoutElementContent?) {
        if (content != null) {
            val scrollState = rememberScrollState()
            ConstraintLayout(modifier = Modifier.padding(bottom = 10.dp)) {
                // Unlike the () calls elsewhere, the returned value is called explicitly with the
                // current composer and 0. Counter below is invoked the same way.
                TestimonialsConstraintLayoutContent(this, 0, {}, content, this@EventInfoComposables, scrollState)(currentComposer, 0)
            }
        }
    }

    @Composable
    fun PhotoTextOverlay(content: EventLayoutElementContent?) {
        if (content != null) {
            // The context is needed both to build the Coil ImageRequest and to resolve the overlay
            // colour resource into a Compose Color.
            val context = LocalContext.current
            Box(
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // Crossfade animates the image in once it has loaded. ContentScale.Crop scales it
                // to cover the bounds it is given and cuts off whatever overflows.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(content.image)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    contentScale = ContentScale.Crop
                )
                // Declared after the image, so the Box draws this surface on top of it.
                // requiredHeight forces exactly 200 dp regardless of incoming constraints, and the
                // 0.3 alpha lets the photo show through the tint.
                Surface(
                    modifier = Modifier
                        .requiredHeight(200.dp)
                        .fillMaxWidth(),
                    color = Color(ContextCompat.getColor(context, R.color.event_info_image_overlay_blue)).copy(alpha = 0.3f)
                ) {
                    // Insets the helper's layout 10 dp from the bottom edge of the tinted surface.
                    ConstraintLayout(modifier = Modifier.padding(bottom = 10.dp)) {
                        PhotoTextOverlayContent(this@EventInfoComposables, content)
                    }
                }
            }
        }
    }

    @Composable
    fun Contact(content: EventLayoutElementContent?) {
        if (content != null) {
            ConstraintLayout {
                ContactContent(content, this@EventInfoComposables)
            }
        }
    }

    @Composable
    fun Mozaic(content: EventLayoutElementContent?) {
        if (content != null) {
            ConstraintLayout {
                MozaicContent(content, this@EventInfoComposables)
            }
        }
    }

    @Composable
    fun HeadingAndText(content: EventLayoutElementContent?) {
        if (content != null) {
            ConstraintLayout {
                HeadingAndTextContent(content, this@EventInfoComposables)
            }
        }
    }

    @Composable
    fun CenteredText(content: EventLayoutElementContent?) {
        if (content != null) {
            ConstraintLayout {
                CenteredTextContent(content, this@EventInfoComposables)
            }
        }
    }

    @Composable
    fun Footer(content: EventLayoutElementContent?, generalActivity: GeneralActivity, fragment: EventInfoFragment) {
        if (content != null) {
            Column(
                modifier = Modifier.padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // title may be null. The heading Text is emitted only when the title is non-null
                // and non-empty, so an empty title adds neither text nor its 20 dp bottom padding.
                content.title.let {
                    if(!it.isNullOrEmpty()) {
                        Text(
                            text = it,
                            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = effraFamily,
                                textAlign = TextAlign.Left
                            )
                        )
                    }
                }
                // Read inside the Column because LocalContext is a composition local. It is used
                // only to turn the background colour resource into a Compose Color.
                val context = LocalContext.current
                // padding comes after fillMaxWidth in the modifier chain, so the 20 dp inset falls
                // inside the full-width bounds. The visible rounded card is therefore narrower
                // than the screen by 20 dp on each side.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(20.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(ContextCompat.getColor(context, R.color.event_info_counter_background)),
                        contentColor = Color.White
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
                ) {
                    EventInfoFooterContent(content, this@EventInfoComposables, fragment, generalActivity)
                }
            }
        }
    }

    /**
     * Uses the same title and card structure as Footer. Only the card's inner content differs: it
     * comes from a different helper, which does not receive this instance.
     */
    @Composable
    fun SimpleFooter(content: EventLayoutElementContent?, generalActivity: GeneralActivity, fragment: EventInfoFragment) {
        if (content != null) {
            Column(
                modifier = Modifier.padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content.title.let {
                    if(!it.isNullOrEmpty()) {
                        Text(
                            text = it,
                            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = effraFamily,
                                textAlign = TextAlign.Left
                            )
                        )
                    }
                }
                val context = LocalContext.current
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(20.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(ContextCompat.getColor(context, R.color.event_info_counter_background)),
                        contentColor = Color.White
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
                ) {
                    SimpleFooterConstraintLayout(fragment, content, generalActivity)
                }
            }
        }
    }

    @Composable
    fun Counter(content: EventLayoutElementContent?) {
        if (content != null) {
            val scrollState = rememberScrollState()
            ConstraintLayout(modifier = Modifier.padding(bottom = 10.dp)) {
                // The returned value is called the same way as in Testimonials, with the current
                // composer and 0 instead of ().
                CounterConstraintLayoutContent(this, 0, {}, content, this@EventInfoComposables, scrollState)(currentComposer, 0)
            }
        }
    }

    @Composable
    fun Tracks(content: EventLayoutElementContent?, generalActivity: GeneralActivity, fragment: EventInfoFragment) {
        if (content != null) {
            ConstraintLayout {
                // Unlike most other blocks, the tracks helper receives neither this instance nor a
                // scroll state.
                TracksContent(this, {}, content, generalActivity)
            }
        }
    }

    @Composable
    fun KeyEventDetails(content: EventLayoutElementContent?, generalActivity: GeneralActivity) {
        if (content != null) {
            ConstraintLayout(modifier = Modifier.padding(bottom = 10.dp)) {

                KeyEventDetailsContent(content, this@EventInfoComposables, generalActivity)
            }
        }
    }

    @Composable
    fun Carousel(content: EventLayoutElementContent?, generalActivity: GeneralActivity) {
        // There is no null check here. A null content goes straight to the helper, and the Surface
        // with rounded top corners is emitted either way.
        val scrollState = rememberScrollState()
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
        ) {
            CarouselContent(generalActivity, content, scrollState, this@EventInfoComposables)()
        }
    }

    /**
     * Chooses the navigation path by substring. A url containing app_url goes through
     * SectionsRedirectEngine as an in-app content page with Section.NONE. Anything else goes to
     * Utils.openURL with the url unchanged, including a null url, because the safe call then
     * yields null, which is not equal to true.
     */
    internal fun carouselActionOnClick(item: EventLayoutElementCarousel, generalActivity: GeneralActivity) {
        if (item.url?.contains("app_url") == true) {
            SectionsRedirectEngine.redirectTo(Section.NONE, generalActivity, contentPageLink = item.url ?: "", isAppUrl = true)
        } else {
            // This branch is also reached when url is null, so how a null is handled depends on
            // openURL.
            Utils.openURL(generalActivity, item.url)
        }
    }

}
