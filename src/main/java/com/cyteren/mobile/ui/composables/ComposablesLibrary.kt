/*
 * Draws the sections of an event-info screen as composables that extend ConstraintLayoutScope, so
 * each one runs inside a ConstraintLayout the caller provides. Most sections create their own
 * references, place a small title with SectionTitle, and then either stack items in a column below
 * it with BelowTitle or scroll them sideways in a Row. Text taken from the content is passed
 * through Utils.decodeHTMLToString before it is shown. Every TextStyle comes from the style
 * helper, which reads the font family from the EventInfoComposables passed in.
 * LoadYoutubeVideoFactory builds and loads a WebView once, and LoadYoutubeVideoUpdate leaves that
 * view unchanged on later updates.
 */
package com.cyteren.mobile.ui.composables

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventDetailsMarketplaceConfig
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.engine.model.data.EventLayoutElementMarketplaceProduct
import com.cyteren.mobile.engine.model.data.EventLayoutElementPartnerCategory
import com.cyteren.mobile.engine.model.data.EventLayoutElementSpeaker
import com.cyteren.mobile.ui.composables.bymodule.*
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils
import kotlin.jvm.internal.Ref

/** The event-info sections; EventInfoComposables builds them, with the *Content helpers below. */
val ComposablesLibrary = EventInfoComposables()

/**
 * With the defaults this gives black, normal-weight, left-aligned text, so style(c, 12.sp) is a
 * plain body line. The font family is read from the given composables on each call.
 */
private fun style(composables: EventInfoComposables, size: TextUnit, weight: FontWeight = FontWeight.Normal, color: Color = Color.Black, align: TextAlign = TextAlign.Left) =
    TextStyle(color = color, fontSize = size, fontWeight = weight, fontFamily = composables.effraFamily, textAlign = align)

/** The small section title every block starts with, 20dp below the top. */
@Composable
private fun ConstraintLayoutScope.SectionTitle(ref: ConstrainedLayoutReference, text: String?, composables: EventInfoComposables) =
    Text(text ?: "", Modifier.constrainAs(ref, MultipleCardsTitleConstraints).padding(start = 20.dp, end = 20.dp), style = style(composables, 10.sp))

/** A column under the section title, for the blocks whose items stack. */
@Composable
private fun ConstraintLayoutScope.BelowTitle(title: ConstrainedLayoutReference, body: ConstrainedLayoutReference, content: @Composable () -> Unit) =
    Column(Modifier.constrainAs(body, BelowTitleConstraints(title)).fillMaxWidth().padding(start = 20.dp, end = 20.dp)) { content() }

/**
 * The image fills the width at 200dp and is cropped. The title is placed inside it, 20dp above its
 * bottom edge and 20dp from the start, in white bold 20sp.
 */
@Composable
fun ConstraintLayoutScope.HeroBannerContent(image: String, eventTitle: String, composables: EventInfoComposables) {
    val (banner, title) = createRefs()
    AsyncImage(model = image, contentDescription = null, contentScale = ContentScale.Crop,
        modifier = Modifier.constrainAs(banner, CarouselTopStartEndConstraints).fillMaxWidth().height(200.dp))
    Text(eventTitle, Modifier.constrainAs(title) { bottom.linkTo(banner.bottom, 20.dp); start.linkTo(parent.start, 20.dp) },
        style = style(composables, 20.sp, FontWeight.Bold, Color.White))
}

/**
 * Each ticket from getTicketsAsObject gets its own rounded card, and the cards are stacked under
 * the title with 10dp between them. An empty list leaves only the title. TicketPriceLayout
 * receives the fragment along with each ticket.
 */
@Composable
fun ConstraintLayoutScope.TicketsContent(content: EventLayoutElementContent, composables: EventInfoComposables, fragment: EventInfoFragment) {
    val (title, tickets) = createRefs()
    SectionTitle(title, content.title, composables)
    BelowTitle(title, tickets) {
        content.getTicketsAsObject().forEach { ticket ->
            Card(Modifier.fillMaxWidth().padding(bottom = 10.dp), shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = colorResource(R.color.event_info_counter_background), contentColor = Color.White)) {
                Column(Modifier.padding(20.dp)) { TicketPriceLayout(ticket, composables, fragment) }
            }
        }
    }
}

@Composable
fun ConstraintLayoutScope.PartnersCategoryContent(category: EventLayoutElementPartnerCategory, composables: EventInfoComposables, scrollState: ScrollState, generalActivity: GeneralActivity) {
    val (title, logos) = createRefs()
    SectionTitle(title, category.title, composables)
    // The size picks the logo width: "large" gives 150, "small" gives 70, and any other value,
    // null included, gives 100.
    val width = Ref.FloatRef().apply { element = when (category.size) { "large" -> 150f; "small" -> 70f; else -> 100f } }
    // The height is two thirds of the width, so 150 gives 100, 100 gives about 66.67 and 70 gives
    // about 46.67.
    val height = Ref.FloatRef().apply { element = width.element * 2 / 3 }
    // The row scrolls sideways with the scroll state the caller passes in, so the scroll position
    // lives with the caller.
    Row(Modifier.constrainAs(logos, BelowTitleConstraints(title)).horizontalScroll(scrollState), Arrangement.Start, Alignment.Top) {
        category.getPartners().forEach { partner ->
            Card(Modifier.padding(start = 10.dp, bottom = 10.dp), shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White), elevation = CardDefaults.cardElevation(4.dp)) {
                // PartnerLogoContent returns a value that is then invoked with the card's content
                // scope, and it gets the width and height holders computed above.
                PartnerLogoContent(width, height, partner, generalActivity)(this)
            }
        }
    }
}

/**
 * When hasText is false only the text is left out. The call to loadYoutubeVideo still runs, and it
 * decides whether a video appears.
 */
@Composable
fun ConstraintLayoutScope.TextAndOrVideoContent(content: EventLayoutElementContent, composables: EventInfoComposables, hasText: Boolean) {
    val (title, body) = createRefs()
    SectionTitle(title, content.title, composables)
    BelowTitle(title, body) {
        if (hasText) Text(Utils.decodeHTMLToString(content.text), style = style(composables, 12.sp, color = colorResource(R.color.event_info_text_gray)))
        composables.loadYoutubeVideo(content)
    }
}

/** Builds the WebView that plays the content's YouTube video (the id is the url's last segment). */
class LoadYoutubeVideoFactory(private val content: EventLayoutElementContent) : (Context) -> View {
    /**
     * JavaScript and DOM storage are switched on before anything is loaded, because the page built
     * by getYoutubeContent is loaded right after.
     */
    override fun invoke(context: Context): View = WebView(context).apply {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // The video id is the part after the last slash, so ".../embed/abc" gives "abc". A null
        // video passes null to getYoutubeContent. The page is loaded as HTML text with no base
        // URL.
        loadDataWithBaseURL(null, Utils.getYoutubeContent(content.video?.split("/")?.last()), "text/html", "UTF-8", null)
    }
}

/** The video loads once, in the factory; updates change nothing. */
object LoadYoutubeVideoUpdate : (View) -> Unit {
    override fun invoke(view: View) {}
}

/**
 * Each image is drawn 250 by 200 dp, cropped, with rounded corners, and its title is used as the
 * content description. The images sit in a row that scrolls sideways with the caller's scroll
 * state.
 */
@Composable
fun ConstraintLayoutScope.ImageGalleryContent(content: EventLayoutElementContent, composables: EventInfoComposables, scrollState: ScrollState) {
    val (title, images) = createRefs()
    SectionTitle(title, content.title, composables)
    Row(Modifier.constrainAs(images, BelowTitleConstraints(title)).horizontalScroll(scrollState), Arrangement.Start, Alignment.Top) {
        content.getGalleryImageItemsAsObject().forEach { image ->
            AsyncImage(model = image.image, contentDescription = image.title, contentScale = ContentScale.Crop,
                modifier = Modifier.padding(start = 10.dp, bottom = 10.dp).size(250.dp, 200.dp).clip(RoundedCornerShape(16.dp)))
        }
    }
}

/**
 * There is no section title here. The title sits 40dp below the top and the text 10dp under it,
 * both centered and white, and nothing in this function draws a background behind them.
 */
@Composable
fun ConstraintLayoutScope.PhotoTextOverlayContent(composables: EventInfoComposables, content: EventLayoutElementContent) {
    val (title, text) = createRefs()
    Text(Utils.decodeHTMLToString(content.title), Modifier.constrainAs(title) { top.linkTo(parent.top, 40.dp); centerHorizontallyTo(parent) }.padding(horizontal = 20.dp),
        style = style(composables, 20.sp, FontWeight.Bold, Color.White, TextAlign.Center))
    Text(Utils.decodeHTMLToString(content.text), Modifier.constrainAs(text) { top.linkTo(title.bottom, 10.dp); centerHorizontallyTo(parent) }.padding(horizontal = 20.dp),
        style = style(composables, 12.sp, color = Color.White, align = TextAlign.Center))
}

@Composable
fun ConstraintLayoutScope.ContactContent(content: EventLayoutElementContent, composables: EventInfoComposables) {
    val (title, lines) = createRefs()
    SectionTitle(title, content.title, composables)
    BelowTitle(title, lines) {
        // The fields are shown in this fixed order: address, location, email, phone, fax. Null or
        // empty ones are dropped, so a contact with only an email shows a single line.
        listOf(content.address, content.location, content.email, content.phone, content.fax).filterNot { it.isNullOrEmpty() }.forEach {
            Text(Utils.decodeHTMLToString(it), Modifier.padding(bottom = 5.dp), style = style(composables, 12.sp, FontWeight.Medium))
        }
    }
}

/**
 * Each tile takes the full width, with an optional image on top and optional text below it. A tile
 * that has neither still draws as an empty colored block.
 */
@Composable
fun ConstraintLayoutScope.MozaicContent(content: EventLayoutElementContent, composables: EventInfoComposables) {
    val (title, tiles) = createRefs()
    SectionTitle(title, content.title, composables)
    BelowTitle(title, tiles) {
        content.getMozaicItemsAsObject().forEach { tile ->
            Column(Modifier.fillMaxWidth().padding(bottom = 10.dp).clip(RoundedCornerShape(16.dp))
                .background(if (tile.background.isNullOrEmpty()) Color.White else Utils.getColor(tile.background))) {
                if (!tile.image.isNullOrEmpty()) AsyncImage(model = tile.image, contentDescription = null, contentScale = ContentScale.FillWidth, modifier = Modifier.fillMaxWidth())
                if (!tile.text.isNullOrEmpty()) Text(Utils.decodeHTMLToString(tile.text), Modifier.padding(20.dp), style = style(composables, 12.sp))
            }
        }
    }
}

/**
 * The subtitle is shown only when it is not null or empty. The body text is always shown, 10dp
 * below whatever is above it.
 */
@Composable
fun ConstraintLayoutScope.HeadingAndTextContent(content: EventLayoutElementContent, composables: EventInfoComposables) {
    val (title, body) = createRefs()
    SectionTitle(title, content.title, composables)
    BelowTitle(title, body) {
        if (!content.sub_title.isNullOrEmpty()) Text(Utils.decodeHTMLToString(content.sub_title), style = style(composables, 18.sp, FontWeight.Bold))
        Text(Utils.decodeHTMLToString(content.text), Modifier.padding(top = 10.dp), style = style(composables, 12.sp, color = colorResource(R.color.event_info_text_gray)))
    }
}

/**
 * Unlike most sections, this one has no small section title. The content title itself is the
 * heading: bold 18sp, 20dp from the top, with the gray text 10dp under it, both centered.
 */
@Composable
fun ConstraintLayoutScope.CenteredTextContent(content: EventLayoutElementContent, composables: EventInfoComposables) {
    val (title, text) = createRefs()
    Text(Utils.decodeHTMLToString(content.title), Modifier.constrainAs(title) { top.linkTo(parent.top, 20.dp); centerHorizontallyTo(parent) }.padding(horizontal = 20.dp),
        style = style(composables, 18.sp, FontWeight.Bold, align = TextAlign.Center))
    Text(Utils.decodeHTMLToString(content.text), Modifier.constrainAs(text) { top.linkTo(title.bottom, 10.dp); centerHorizontallyTo(parent) }.padding(horizontal = 20.dp),
        style = style(composables, 12.sp, color = colorResource(R.color.event_info_text_gray), align = TextAlign.Center))
}

@Composable
fun ConstraintLayoutScope.KeyEventDetailsContent(content: EventLayoutElementContent, composables: EventInfoComposables, generalActivity: GeneralActivity) {
    val (title, details) = createRefs()
    SectionTitle(title, content.title, composables)
    BelowTitle(title, details) {
        // Only details whose show field equals the exact string "true" are drawn. Values such as
        // "True", "1" or null hide the detail.
        content.getKeyEventDetailsAsObject().filter { it.show == "true" }.forEach { detail ->
            androidx.constraintlayout.compose.ConstraintLayout(Modifier.fillMaxWidth().padding(bottom = 10.dp)) {
                val (icon, text) = createRefs()
                // The 40dp icon is placed by CardContentConstraints, and the title and description
                // column is placed next to it by CardBorderConstraints(icon).
                AsyncImage(model = detail.icon, contentDescription = null, modifier = Modifier.constrainAs(icon, CardContentConstraints).size(40.dp))
                Column(Modifier.constrainAs(text, CardBorderConstraints(icon)).padding(start = 10.dp)) {
                    Text(Utils.decodeHTMLToString(detail.title), style = style(composables, 13.sp, FontWeight.SemiBold))
                    Text(Utils.decodeHTMLToString(detail.description), style = style(composables, 10.sp))
                }
            }
        }
    }
}

/** The footer's top block: event logo at the start, social network icons at the top end. */
@Composable
fun ConstraintLayoutScope.footerConstraints(content: EventLayoutElementContent, fragment: EventInfoFragment, activity: GeneralActivity) {
    val (logo, links) = createRefs()
    // The default logo is shown as a placeholder until the event logo loads. The width is fixed at
    // 70dp and the height follows the image.
    AsyncImage(model = fragment.eventLogo, contentDescription = "", placeholder = painterResource(R.drawable.default_logo), contentScale = ContentScale.FillWidth,
        modifier = Modifier.constrainAs(logo, FooterConstrainTopBottomStart).width(70.dp).wrapContentHeight())
    Row(Modifier.constrainAs(links, FooterConstrainTopEnd)) {
        // Each network pairs its link with an icon and a click handler, in the order facebook,
        // instagram, linkedin, twitter. A network with a null or empty link shows no icon.
        listOf(Triple(content.facebook, R.drawable.ic_facebook, FooterOpenFacebook(activity, content)),
            Triple(content.instagram, R.drawable.ic_instagram, FooterOpenInstagram(activity, content)),
            Triple(content.linkedin, R.drawable.ic_linkedin, FooterOpenLinkedin(activity, content)),
            Triple(content.twitter, R.drawable.ic_twitter, FooterOpenTwitter(activity, content))).forEach { (link, icon, open) ->
            if (!link.isNullOrEmpty()) Image(painterResource(icon), null, Modifier.size(30.dp).padding(start = 5.dp).clickable(onClick = open))
        }
    }
}

/**
 * Name, job title and company are stacked on one line each, and a null field shows as an empty
 * string. A 65dp round image sits at the end, with the default logo as placeholder.
 */
@Composable
fun ConstraintLayoutScope.SpeakerCardContent(item: EventLayoutElementSpeaker, composables: EventInfoComposables) {
    val (name, subtitle, detail, image) = createRefs()
    Text(item.name ?: "", Modifier.constrainAs(name, SpeakerContentBoxConstraint()).padding(start = 20.dp, top = 20.dp), maxLines = 1, style = style(composables, 13.sp, FontWeight.Medium))
    Text(item.job_title ?: "", Modifier.constrainAs(subtitle, SpeakerSubtitleConstraint(name)).padding(start = 20.dp), maxLines = 1, style = style(composables, 10.sp, FontWeight.SemiBold))
    Text(item.company ?: "", Modifier.constrainAs(detail, SpeakerDetailConstraint(name, subtitle)).padding(start = 20.dp, bottom = 20.dp), maxLines = 1,
        style = style(composables, 10.sp, color = colorResource(R.color.event_info_text_gray)))
    AsyncImage(model = item.image, contentDescription = null, placeholder = painterResource(R.drawable.default_logo), contentScale = ContentScale.Crop,
        modifier = Modifier.constrainAs(image, SpeakerEndConstraint()).size(65.dp).clip(CircleShape))
}

@Composable
fun ConstraintLayoutScope.MarketplaceProductsItemContent(composables: EventInfoComposables, product: EventLayoutElementMarketplaceProduct, config: EventDetailsMarketplaceConfig?) {
    val (name, image, price) = createRefs()
    Text(product.title ?: "", Modifier.constrainAs(name, MarketplaceProductsNameConstraint).padding(start = 20.dp), maxLines = 1, style = style(composables, 13.sp, FontWeight.Medium))
    AsyncImage(model = product.image, contentDescription = null, placeholder = painterResource(R.drawable.default_logo), contentScale = ContentScale.Crop,
        modifier = Modifier.constrainAs(image, MarketplaceProductsBelowNameConstraint(name)).padding(start = 20.dp).size(260.dp, 150.dp).clip(RoundedCornerShape(16.dp)))
    // The price and currency are joined with a space, so "12" and "EUR" give "12 EUR". A null
    // config gives "12 " and a null price gives " EUR".
    Text("${product.price ?: ""} ${config?.currency ?: ""}", Modifier.constrainAs(price, MarketplaceProductsPriceConstraint(name, image)).padding(start = 20.dp)
        .clickable(onClick = MarketplaceProductsNoOpAction), maxLines = 1, style = style(composables, 14.sp, FontWeight.SemiBold))
}
