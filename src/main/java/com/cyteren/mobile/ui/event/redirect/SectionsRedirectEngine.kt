/*
 * Sends the app to a section of the current event through per-section redirect helpers, given
 * either a Section or a link plus a section id. The link entry point picks a path: no link uses
 * the section id, and a link with "app_url" is parsed by extractDestination, which reads the
 * section and entity id after the event id and calls the main redirectTo again. A link with
 * "content" opens as a URL. The main redirectTo closes the activity's menus and then dispatches on
 * the Section.
 */
package com.cyteren.mobile.ui.event.redirect

import com.cyteren.mobile.ui.event.EventRedirect
import com.cyteren.mobile.ui.event.agenda.AgendaRedirect
import com.cyteren.mobile.ui.event.auctions.AuctionsRedirect
import com.cyteren.mobile.ui.event.contentpages.ContentPagesRedirect
import com.cyteren.mobile.ui.event.eventUserProfile.EventUserProfileRedirect
import com.cyteren.mobile.ui.event.expoarea.PartnersRedirect
import com.cyteren.mobile.ui.event.marketplace.MarketplaceRedirect
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticsRedirect
import com.cyteren.mobile.ui.event.networking.NetworkingRedirect
import com.cyteren.mobile.ui.event.photobooth.PhotoboothRedirect
import com.cyteren.mobile.ui.event.scanqruserprofile.ScanQrUserProfileRedirect
import com.cyteren.mobile.ui.event.socialwall.SocialWallRedirect
import com.cyteren.mobile.ui.event.speakers.SpeakersRedirect
import com.cyteren.mobile.ui.event.stepstracker.StepsTrackerRedirect
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.MycLogging
import com.cyteren.mobile.ui.utils.Utils

object SectionsRedirectEngine {

    fun redirectTo(
        destination: Section = Section.NONE,
        generalActivity: GeneralActivity,
        entityId: String = "",
        openedFromSystem: Boolean = false,
        hash: String = "",
        overrideAgendaHasInitializedBinding: String = "",
        contentPageLink: String = "",
        isAppUrl: Boolean = false,
        isPop : Boolean = false

    ) {
        MycLogging.logDebug("SectionsRedirectEngine: to ${destination} with eventId = ${generalActivity.eventId} id $entityId si url $contentPageLink")
        // This runs on each call, so an app link closes menus twice: once here and once in the
        // nested call.
        generalActivity.closeAllMenus()

        // The nested call opens the parsed section. Afterwards the when below still runs on this
        // call's destination, which the link entry point passes as NONE, so it adds nothing.
        if (isAppUrl) {
            extractDestination(
                destination,
                generalActivity,
                entityId,
                openedFromSystem,
                hash,
                overrideAgendaHasInitializedBinding,
                contentPageLink,
                isAppUrl,
                isPop
            )
        }

        // For AUCTIONS, SPEAKERS and PARTNERS, an empty entityId opens the list and a non-empty
        // one opens that single item. Other sections pass entityId on or ignore it.
        when (destination) {
            Section.EVENT_INFO -> EventRedirect.goToEvent(generalActivity,entityId,isPop)
            Section.AGENDA -> AgendaRedirect.goToAgenda(
                generalActivity,
                overrideAgendaHasInitializedBinding,
                entityId
            )

            Section.NETWORKING_ATTENDEES -> NetworkingRedirect.goToAttendees(generalActivity)
            Section.NETWORKING_CONVERSATIONS -> NetworkingRedirect.goToConversations(generalActivity)
            Section.AUCTIONS -> {
                if (entityId.isEmpty()){
                    AuctionsRedirect.goToAuctionList(generalActivity)
                }else {
                    AuctionsRedirect.goToAuction(generalActivity, entityId)
                }
            }
            Section.CONTENT_PAGES -> { ContentPagesRedirect.goToContentPage(generalActivity, entityId) }

            Section.TREASURE_HUNT_DETAILS -> {
                AgendaRedirect.goToSessionMITDetails(generalActivity, entityId)
            }

            Section.REGISTER -> AgendaRedirect.goToLoginRestriction(generalActivity, entityId)

            Section.SPEAKERS -> {
                if (entityId.isEmpty()){
                    SpeakersRedirect.goToSpeakers(generalActivity)
                }else {
                    SpeakersRedirect.goToSpeaker(generalActivity, entityId)
                }
            }

            Section.MARKETPLACE -> MarketplaceRedirect.goToMarketplace(generalActivity,openedFromSystem, entityId)

            Section.PROFILE -> EventUserProfileRedirect.goToProfile(generalActivity)

            Section.PARTNERS -> {
                if (entityId.isEmpty()) {
                    PartnersRedirect.goToPartners(generalActivity)
                }else{
                    PartnersRedirect.goToPartnerDetails(generalActivity, entityId)
                }
            }

            Section.SOCIAL_WALL -> SocialWallRedirect.goToSocialWall(generalActivity,entityId, openedFromSystem)

            Section.STEPS_TRACKER -> StepsTrackerRedirect.goToStepsTracker(generalActivity)

            Section.TREASURE_HUNT_STATISTICS -> MitStatisticsRedirect.goToStatistics(generalActivity)

            Section.PHOTOBOOTH -> PhotoboothRedirect.goToPhotobooth(generalActivity, entityId)

            Section.EPOSTERS -> EPostersRedirect.goToEPosterCollections(generalActivity)

            Section.GAMIFICATION -> GamificationRedirect.goToGamification(generalActivity)

            // A scanned attendee QR code: their profile, found by the code's hash.
            Section.EVENT_USER_PROFILE -> ScanQrUserProfileRedirect.goToUserProfile(generalActivity, hash)

            // REDIRECT_TO_URL and NONE do nothing. Every constant not named here, such as LOBBY,
            // INTERVIEW, QR_CODE or POPUP, falls through to goToEvent with only the activity
            // passed.
            Section.REDIRECT_TO_URL,Section.NONE -> {}
            else -> EventRedirect.goToEvent(generalActivity)
        }
    }

    /**
     * Parses contentPageLink into a section and an entity id and forwards the rest, with isAppUrl
     * set to false so the nested call does not parse again. For example, with event id "abc",
     * ".../abc/speakers/42?app_url" loses "?app_url" and splits on "abc/" into ".../" and
     * "speakers/42". That splits on "/" into "speakers" and "42", so speaker 42 opens.
     */
    private fun extractDestination(
        destination: Section = Section.NONE,
        generalActivity: GeneralActivity,
        entityId: String = "",
        openedFromSystem: Boolean = false,
        hash: String = "",
        overrideAgendaHasInitializedBinding: String = "",
        contentPageLink: String = "",
        isAppUrl: Boolean = false,
        isPop : Boolean = false)
    {

        var entity_id: String = ""

        var destinationToMatch: Section = Section.NONE

        // Removes the app link markers so they do not stay attached to the section or entity id.
        val cleanLink = contentPageLink.replace("?app_url","").replace("?view=user&app_url","")

        // The part after "<eventId>/" holds "<section id>/<entity id>"
        val destinationOfEvent = cleanLink.split(generalActivity.eventId+"/")
        val arrayOfDestination: List<String> = emptyList()

        // The link must contain the event id followed by "/"; otherwise split gives one piece and
        // nothing opens. Only the first two segments after the first match are read.
        if (destinationOfEvent.isNotEmpty() && destinationOfEvent.size>1) {
            val arrayDestination = destinationOfEvent[1].split("/")

            if (arrayDestination.isNotEmpty()) {
                // An unrecognised segment maps to EVENT_INFO, so a link to an unknown section
                // still opens the event page.
                destinationToMatch = Section.getSectionById(arrayDestination[0])

                if (arrayDestination.size>1){
                    entity_id = arrayDestination[1]
                }
            }
        }
        // This stays NONE only when the event id is missing from the link or the segment is
        // "none".
        if(destinationToMatch != Section.NONE) {
            redirectTo(
                destinationToMatch,
                generalActivity,
                entity_id,
                openedFromSystem,
                hash,
                overrideAgendaHasInitializedBinding,
                contentPageLink,
                false,
                isPop)
        }
    }

    /**
     * Both url and sectionId may be null; a null or empty sectionId resolves to EVENT_INFO.
     */
    fun redirectTo(generalActivity: GeneralActivity, url: String?, sectionId: String?) {
        when {
            url.isNullOrEmpty() -> redirectTo(
                Section.getSectionById(sectionId.orEmpty()),
                generalActivity
            )
            // The first branch caught null, so url is non-null here. Any link containing "app_url"
            // is parsed rather than opened.
            url.contains("app_url") -> {
                redirectTo(
                    destination = Section.NONE,
                    generalActivity = generalActivity,
                    contentPageLink = url.orEmpty(),
                    isAppUrl = true
                )
            }
            // Links with "content" but no "app_url" leave the app's navigation and go to
            // Utils.openURL. Any other link falls back to the section id.
            !url.contains("app_url") && url.contains("content") -> {
                Utils.openURL(generalActivity, url)
            }
            else -> redirectTo(
                Section.getSectionById(sectionId.orEmpty()),
                generalActivity
            )
        }
    }
}
