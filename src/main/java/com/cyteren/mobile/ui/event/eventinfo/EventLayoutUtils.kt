/*
 * Turns one event layout block, identified by its template id, into a Jetpack Compose composable
 * and installs it as the content of the binding's eventLayoutComposeView2. populateLayout is the
 * only public entry point. It picks a private helper by id, and each helper makes a single
 * setContent call with one ComposablesLibrary composable. The helper passes along the block
 * content, the activity and the fragment in whatever combination that composable takes. The
 * carousel and hero banner run even when content is null, and every other template runs only with
 * non-null content. Each helper replaces the ComposeView's content, so a later call on the same
 * binding overwrites the block an earlier call installed.
 */
package com.cyteren.mobile.ui.event.eventinfo

import com.cyteren.mobile.databinding.EventLayoutBinding
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.engine.model.data.EventLayoutTemplate
import com.cyteren.mobile.ui.composables.ComposablesLibrary
import com.cyteren.mobile.ui.general.GeneralActivity

object EventLayoutUtils {

    /**
     * An unknown templateId, or content missing where the block needs it, leaves the binding
     * unchanged, with no error raised.
     */
    fun populateLayout(templateId: String, content: EventLayoutElementContent?, generalActivity: GeneralActivity, fragment: EventInfoFragment, binding: EventLayoutBinding) {
        // Dispatch happens in two levels. This outer when handles the two templates whose helpers
        // accept nullable content, and every other id falls to the else branch.
        when (templateId) {
            // Matching compares against the string id of each EventLayoutTemplate entry. For
            // example, a templateId equal to CAROUSEL.id reaches populateCarousel with content
            // passed through unchanged, including null.
            EventLayoutTemplate.CAROUSEL.id -> {
                populateCarousel(content, generalActivity, binding)
            }
            // The hero banner needs the fragment's title, date and logo as well as the content, so
            // it receives the fragment here.
            EventLayoutTemplate.HERO_BANNER.id -> populateLayoutHeroBanner(content, fragment, binding)
            else -> content?.let {
                // The inner when has no else branch, so an id that matches nothing here produces
                // no effect.
                when (templateId) {
                    EventLayoutTemplate.TEXT_AND_IMAGE.id -> populateLayoutTextAndImage(it, binding)
                    EventLayoutTemplate.SESSIONS.id -> populateLayoutSessions(it, generalActivity, fragment, binding)
                    EventLayoutTemplate.MULTIPLE_CARDS.id -> populateLayoutMultipleCards(it, generalActivity, binding)
                    EventLayoutTemplate.MARKETPLACE_PRODUCTS.id -> populateLayoutMarketplaceProducts(it, fragment, binding)
                    EventLayoutTemplate.SPEAKERS.id -> populateLayoutSpeakers(it, generalActivity, fragment, binding)
                    EventLayoutTemplate.TICKETS.id -> populateLayoutTickets(it, fragment, binding)
                    EventLayoutTemplate.PARTNERS.id -> populateLayoutPartners(it, generalActivity, fragment, binding)
                    // TEXT_AND_VIDEO and VIDEO share one helper; true here and false on the next
                    // line tell TextAndOrVideo which variant to draw.
                    EventLayoutTemplate.TEXT_AND_VIDEO.id -> populateLayoutTextAndOrVideo(it, binding, true)
                    EventLayoutTemplate.VIDEO.id -> populateLayoutTextAndOrVideo(it, binding, false)
                    EventLayoutTemplate.IMAGE_GALLERY.id -> populateLayoutImageGallery(it, binding)
                    EventLayoutTemplate.TESTIMONIALS.id -> populateLayoutTestimonials(it, binding)
                    EventLayoutTemplate.PHOTO_TEXT_OVERLAY.id -> populateLayoutPhotoAndTextOverlay(it, binding)
                    EventLayoutTemplate.CONTACT.id -> populateLayoutContact(it, generalActivity, binding)
                    EventLayoutTemplate.MOZAIC.id -> populateLayoutMozaic(it, binding)
                    EventLayoutTemplate.HEADING_TEXT.id -> populateLayoutHeadingText(it, binding)
                    EventLayoutTemplate.CENTERED_TEXT.id -> populateLayoutCenteredText(it, binding)
                    EventLayoutTemplate.FOOTER.id -> populateLayoutFooter(it, generalActivity, fragment, binding)
                    EventLayoutTemplate.SIMPLE_FOOTER.id -> populateLayoutSimpleFooter(it, generalActivity, fragment, binding)
                    EventLayoutTemplate.COUNTER.id -> populateLayoutCounter(it, binding)
                    EventLayoutTemplate.TRACKS.id -> populateLayoutTracks(it, generalActivity, fragment, binding)
                    EventLayoutTemplate.KEY_EVENT_DETAILS.id -> populateKeyEventDetails(it, generalActivity, binding)
                }
            }
        }
    }

    /**
     * Each helper below follows the same pattern of a single setContent call. Calling it again
     * replaces the previous block in the same ComposeView rather than adding to it.
     */
    private fun populateLayoutTextAndImage(content: EventLayoutElementContent, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.TextAndImage(content)
        }
    }

    /**
     * Sessions is given both the activity and the fragment, unlike the text-only blocks, which
     * take content alone.
     */
    private fun populateLayoutSessions(content: EventLayoutElementContent, generalActivity: GeneralActivity, eventInfoFragment: EventInfoFragment, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Sessions(content, generalActivity, eventInfoFragment)
        }
    }

    /**
     * This helper takes nullable content and a nullable fragment because populateCarousel and this
     * path are the ones reached before any content null check.
     */
    private fun populateLayoutHeroBanner(content: EventLayoutElementContent?, eventInfoFragment: EventInfoFragment?, eventLayoutBinding: EventLayoutBinding) {

        // Compose runs this lambda when the view composes, so the fragment fields below are read
        // at that time rather than when populateLayout is called.
        eventLayoutBinding.eventLayoutComposeView2.setContent {
            // The date is hidden by using an empty string. This happens when there is no content,
            // or when show_event_date is false; for example, content with show_event_date = false
            // yields "".
            val eventDate = if (content == null || !content.show_event_date) {
                ""
            } else {
                // Both branches end in the fragment's eventDate, so the result is that date as
                // stored, which may be null or empty. A null date becomes "" at the call below.
                if (eventInfoFragment != null && eventInfoFragment.eventDate != null && eventInfoFragment.eventDate!!.isNotEmpty()) eventInfoFragment.eventDate
                else eventInfoFragment?.eventDate
            }
            // The image, title and date each fall back to "" when missing, so HeroBanner always
            // receives four non-null strings.
            ComposablesLibrary.HeroBanner(content?.image ?: "", eventInfoFragment?.eventTitle ?: "", eventDate ?: "", eventInfoFragment!!.eventLogo ?: "")
        }
    }

    private fun populateLayoutMultipleCards(content: EventLayoutElementContent, generalActivity: GeneralActivity, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.MultipleCards(content, generalActivity)
        }
    }

    /**
     * Only the fragment's marketplaceConfig is passed on, and it is read inside the lambda when
     * the view composes.
     */
    private fun populateLayoutMarketplaceProducts(content: EventLayoutElementContent, eventInfoFragment: EventInfoFragment, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.MarketplaceProducts(content, eventInfoFragment.marketplaceConfig)
        }
    }

    private fun populateLayoutSpeakers(content: EventLayoutElementContent, generalActivity: GeneralActivity, eventInfoFragment: EventInfoFragment, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Speakers(content, generalActivity, eventInfoFragment)
        }
    }

    /**
     * Tickets receives the whole fragment rather than the activity, alongside the content.
     */
    private fun populateLayoutTickets(content: EventLayoutElementContent, eventInfoFragment: EventInfoFragment, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Tickets(content, eventInfoFragment)
        }
    }

    private fun populateLayoutPartners(content: EventLayoutElementContent, generalActivity: GeneralActivity, eventInfoFragment: EventInfoFragment, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Partners(content, generalActivity, eventInfoFragment)
        }
    }

    /**
     * isTextAndVideo comes straight from the dispatcher: it is true for TEXT_AND_VIDEO and false
     * for VIDEO.
     */
    private fun populateLayoutTextAndOrVideo(content: EventLayoutElementContent, eventLayoutBinding: EventLayoutBinding, isTextAndVideo: Boolean) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.TextAndOrVideo(content, isTextAndVideo)
        }
    }

    private fun populateLayoutImageGallery(content: EventLayoutElementContent, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.ImageGallery(content)
        }
    }

    private fun populateLayoutTestimonials(content: EventLayoutElementContent, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Testimonials(content)
        }
    }

    private fun populateLayoutPhotoAndTextOverlay(content: EventLayoutElementContent, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.PhotoTextOverlay(content)
        }
    }

    /**
     * Contact is handed the content alone, even though this helper also receives the activity.
     */
    private fun populateLayoutContact(content: EventLayoutElementContent, generalActivity: GeneralActivity, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Contact(content)
        }
    }

    private fun populateLayoutMozaic(content: EventLayoutElementContent, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Mozaic(content)
        }
    }

    private fun populateLayoutHeadingText(content: EventLayoutElementContent, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.HeadingAndText(content)
        }
    }

    private fun populateLayoutCenteredText(content: EventLayoutElementContent, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.CenteredText(content)
        }
    }

    /**
     * Footer and SimpleFooter, the next helper, take the same three arguments and differ only in
     * which composable they install.
     */
    private fun populateLayoutFooter(content: EventLayoutElementContent, generalActivity: GeneralActivity, eventInfoFragment: EventInfoFragment, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Footer(content, generalActivity, eventInfoFragment)
        }
    }

    private fun populateLayoutSimpleFooter(content: EventLayoutElementContent, generalActivity: GeneralActivity, eventInfoFragment: EventInfoFragment, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.SimpleFooter(content, generalActivity, eventInfoFragment)
        }
    }

    /**
     * Counter is handed only the content.
     */
    private fun populateLayoutCounter(content: EventLayoutElementContent, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Counter(content)
        }
    }

    /**
     * Tracks takes the same activity and fragment pair as Sessions, Speakers and Partners.
     */
    private fun populateLayoutTracks(content: EventLayoutElementContent, generalActivity: GeneralActivity, eventInfoFragment: EventInfoFragment, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Tracks(content, generalActivity, eventInfoFragment)
        }
    }

    /**
     * KeyEventDetails gets the activity but not the fragment.
     */
    private fun populateKeyEventDetails(content: EventLayoutElementContent, generalActivity: GeneralActivity, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.KeyEventDetails(content, generalActivity)
        }
    }

    /**
     * The carousel is the one helper besides the hero banner that passes possibly-null content
     * straight to its composable, so Carousel itself decides what to show when content is null.
     */
    private fun populateCarousel(content: EventLayoutElementContent?, generalActivity: GeneralActivity, eventLayoutBinding: EventLayoutBinding) {

        eventLayoutBinding.eventLayoutComposeView2.setContent {
            ComposablesLibrary.Carousel(content, generalActivity)
        }
    }
}
