/*
 * Keeps one shared instance of each event screen in a singleton, swaps them into the activity's
 * event container, and records shown screens on a stack for back navigation. changeMenuOption
 * either reloads the content pages in place or replaces the container's content, then pushes the
 * requested fragment unless the call comes from a pop. resetFragments swaps most fields for fresh
 * instances, which changes the instance that changeMenuOption compares against for content pages.
 * menuRestriction turns a menu's restriction map into a user-facing message, "hide" or "all".
 */
package com.cyteren.mobile.ui.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import android.util.Log
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.event.agenda.AgendaFragment
import com.cyteren.mobile.ui.event.agenda.AgendaMediaFullImageFragment
import com.cyteren.mobile.ui.event.agenda.AgendaSessionDetailsFragment
import com.cyteren.mobile.ui.event.agenda.AgendaSessionFragment
import com.cyteren.mobile.ui.event.agenda.AgendaTreasureHuntDetailsFragment
import com.cyteren.mobile.ui.event.agenda.LoginRestrictionFragment
import com.cyteren.mobile.ui.event.agenda.TreasureHuntMemberFragment
import com.cyteren.mobile.ui.event.auctions.AuctionFragment
import com.cyteren.mobile.ui.event.auctions.AuctionsFragment
import com.cyteren.mobile.ui.event.contentpages.ContentPagesFragment
import com.cyteren.mobile.ui.event.eposters.EPosterCollectionsFragment
import com.cyteren.mobile.ui.event.eposters.EPosterFragment
import com.cyteren.mobile.ui.event.eposters.EPostersFragment
import com.cyteren.mobile.ui.event.eventUserProfile.EventUserProfileComposeFragment
import com.cyteren.mobile.ui.event.eventUserProfile.EventUserProfileFragment
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment
import com.cyteren.mobile.ui.event.expoarea.PartnerActiveRepresentativesFragment
import com.cyteren.mobile.ui.event.expoarea.PartnerCollectionProjectFragment
import com.cyteren.mobile.ui.event.expoarea.PartnerCollectionsFragment
import com.cyteren.mobile.ui.event.expoarea.PartnerFragment
import com.cyteren.mobile.ui.event.expoarea.PartnersFragment
import com.cyteren.mobile.ui.event.gamification.GamificationFragment
import com.cyteren.mobile.ui.event.marketplace.MarketplaceCategoriesFragment
import com.cyteren.mobile.ui.event.marketplace.MarketplaceFiltersFragment
import com.cyteren.mobile.ui.event.marketplace.MarketplaceProductsFragment
import com.cyteren.mobile.ui.event.marketplace.MarketplaceSubcategoriesFragment
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticFragment
import com.cyteren.mobile.ui.event.networking.NetworkingAttendeeFragment
import com.cyteren.mobile.ui.event.networking.NetworkingAttendeesFragment
import com.cyteren.mobile.ui.event.networking.NetworkingConversationFragment
import com.cyteren.mobile.ui.event.networking.NetworkingConversationsFragment
import com.cyteren.mobile.ui.event.scanqruserprofile.ScanQrUserProfileFragment
import com.cyteren.mobile.ui.event.socialwall.SocialWallFragment
import com.cyteren.mobile.ui.event.socialwall.SocialWallPostFragment
import com.cyteren.mobile.ui.event.speakers.SpeakerFragment
import com.cyteren.mobile.ui.event.speakers.SpeakersFragment
import com.cyteren.mobile.ui.event.stepstracker.StepsTrackerFragment
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.settings.changepassword.ChangePasswordFragment
import com.cyteren.mobile.ui.utils.MycStack
import java.util.HashMap

object EventMenu {

    /**
     * Gets the fragment passed to changeMenuOption whenever isPop is false. It gets the requested
     * fragment, not any Compose substitute, and the content-page reload branch never pushes.
     */
    var fragmentsStack = MycStack<Fragment> ()
    /**
     * Each field is created once, on first access to the object. The same instance is reused every
     * time its screen is reopened, so its state stays until resetFragments replaces it.
     */
    var eventInfoFragment = EventInfoFragment()
    var agendaFragment = AgendaFragment()
    var agendaSessionFragment = AgendaSessionFragment()
    var agendaSessionDetailsFragment = AgendaSessionDetailsFragment()
    var agendaTreasureHuntDetailsFragment = AgendaTreasureHuntDetailsFragment()
    var agendaMediaFullImageFragment = AgendaMediaFullImageFragment()
    /**
     * resetFragments does not replace this instance, so it outlives a reset, as do
     * scanQrUserProfileFragment and loginRestrictionFragment.
     */
    var treasureHuntMemberFragment = TreasureHuntMemberFragment()
    var speakersFragment = SpeakersFragment()
    var speakerFragment = SpeakerFragment()
    var networkingConversationsFragment = NetworkingConversationsFragment()
    var networkingConversationFragment = NetworkingConversationFragment()
    var networkingAttendeesFragment = NetworkingAttendeesFragment()
    var networkingAttendeeFragment = NetworkingAttendeeFragment()
    var scanQrUserProfileFragment = ScanQrUserProfileFragment()
    var loginRestrictionFragment = LoginRestrictionFragment()

    var partnersFragment = PartnersFragment()
    var partnerFragment = PartnerFragment()
    var partnerCollectionsFragment = PartnerCollectionsFragment()
    var partnerCollectionProjectFragment = PartnerCollectionProjectFragment()
    var partnerActiveRepresentativesFragment = PartnerActiveRepresentativesFragment()

    var ePostersFragment = EPostersFragment()
    var ePosterCollectionsFragment = EPosterCollectionsFragment()
    var ePosterFragment = EPosterFragment()

    var marketplaceCategoriesFragment = MarketplaceCategoriesFragment()
    var marketplaceSubcategoriesFragment = MarketplaceSubcategoriesFragment()
    var marketplaceProductsFragment = MarketplaceProductsFragment()
    var marketplaceFiltersFragment = MarketplaceFiltersFragment()

    var contentPagesFragment = ContentPagesFragment()

    var gamificationFragment = GamificationFragment()
    var changePasswordFragment = ChangePasswordFragment()

    var socialWallFragment = SocialWallFragment()
    var socialWallPostFragment = SocialWallPostFragment()

    var auctionsFragment = AuctionsFragment()
    var auctionFragment = AuctionFragment()

    var stepsTrackerFragment = StepsTrackerFragment()
    var mitStatisticFragment = MitStatisticFragment()
    var eventUserProfileFragment = EventUserProfileFragment()


    /**
     * Only reassigns the fields. It leaves fragmentsStack alone, so entries pushed earlier still
     * point at the previous instances, and a fragment already in the container stays there until
     * the next replace.
     */
    fun resetFragments () {
        eventInfoFragment = EventInfoFragment()
        agendaFragment = AgendaFragment()
        agendaSessionFragment = AgendaSessionFragment()
        agendaSessionDetailsFragment = AgendaSessionDetailsFragment()
        agendaTreasureHuntDetailsFragment = AgendaTreasureHuntDetailsFragment()
        agendaMediaFullImageFragment = AgendaMediaFullImageFragment()
        speakersFragment = SpeakersFragment()
        speakerFragment = SpeakerFragment()
        networkingConversationsFragment = NetworkingConversationsFragment()
        networkingConversationFragment = NetworkingConversationFragment()
        networkingAttendeesFragment = NetworkingAttendeesFragment()
        networkingAttendeeFragment = NetworkingAttendeeFragment()
        partnersFragment = PartnersFragment()
        partnerFragment = PartnerFragment()
        partnerCollectionsFragment = PartnerCollectionsFragment()
        partnerCollectionProjectFragment = PartnerCollectionProjectFragment()
        partnerActiveRepresentativesFragment = PartnerActiveRepresentativesFragment()
        ePostersFragment = EPostersFragment()
        ePosterCollectionsFragment = EPosterCollectionsFragment()
        ePosterFragment = EPosterFragment()
        marketplaceCategoriesFragment = MarketplaceCategoriesFragment()
        marketplaceSubcategoriesFragment = MarketplaceSubcategoriesFragment()
        marketplaceProductsFragment = MarketplaceProductsFragment()
        marketplaceFiltersFragment = MarketplaceFiltersFragment()
        contentPagesFragment = ContentPagesFragment()
        gamificationFragment = GamificationFragment()
        changePasswordFragment = ChangePasswordFragment()
        socialWallFragment = SocialWallFragment()
        socialWallPostFragment = SocialWallPostFragment()
        auctionsFragment = AuctionsFragment()
        auctionFragment = AuctionFragment()
        stepsTrackerFragment = StepsTrackerFragment()
        mitStatisticFragment = MitStatisticFragment()
        eventUserProfileFragment = EventUserProfileFragment()
    }

    /**
     * Pass isPop = true when showing a fragment taken from fragmentsStack, so going back does not
     * push it a second time.
     */
    fun changeMenuOption(activity: AppCompatActivity, fragment: Fragment, isPop: Boolean = false){
        if (contentPagesFragment != null) {
            // Content pages already on screen: detach and reattach to reload them
            if (contentPagesFragment!!.isVisible && fragment is ContentPagesFragment) {
                // Detaching destroys the fragment's view and attaching builds it again, so the
                // same instance reloads its content. The two steps are separate commits, applied
                // in the order they were committed.
                activity.supportFragmentManager
                        .beginTransaction()
                        .detach(contentPagesFragment!!)
                        .commit()
                activity.supportFragmentManager
                        .beginTransaction()
                        .attach(contentPagesFragment!!)
                        .commit()
            }
            else {
                // The caller must be a GeneralActivity; any other activity makes this cast throw
                // ClassCastException.
                val generalActivity = activity as GeneralActivity
                Log.d("tester", "eventID: ${generalActivity.eventId}")
                // These events show the Compose version of the user profile
                val tempFragment = if ((generalActivity.eventId == "1614" || generalActivity.eventId  == "1617") && fragment is EventUserProfileFragment){
                    // A new Compose fragment is built on every call and is not stored in a field,
                    // so it keeps no state between visits.
                    EventUserProfileComposeFragment()
                } else {
                    fragment
                }
                // replace removes whatever fragment is in event_container and adds tempFragment.
                // commit only schedules the transaction, so the swap happens after this method
                // returns.
                generalActivity.supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.event_container,
                                tempFragment, tempFragment.tag)
                        .commit()
                // For event "1614" with an EventUserProfileFragment, the stack gets that
                // EventUserProfileFragment. When it is later shown again with isPop = true, the
                // same check swaps in a new Compose fragment.
                if (!isPop)
                    EventMenu.fragmentsStack.push(fragment)
            }
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. Example: {type: "registered",
     * date: "X"} gives the login message to a logged-out user and the date message to a logged-in
     * one. The same map with type "all" gives the date message to both.
     */
    fun menuRestriction (isUserLoggedIn: Boolean, eventTitle: String?, menuTitle: String?, menuRestrictions: HashMap<String, String>?) : String {
        if (menuRestrictions != null) {
            // With String?.equals, a "type" key whose value is null is not equal to "all", so it
            // still counts as restricted. A missing key skips this check.
            if (menuRestrictions.containsKey("type") && !menuRestrictions["type"].equals("all") && !isUserLoggedIn) {
                return "You must be logged in in order to access $menuTitle. Please go to the login page. If you are not yet registered to $eventTitle, please go to the online platform."
            }
            // Any non-empty date returns the message without being compared to the current date.
            // This happens whether or not the user is logged in. An empty or null date falls
            // through to the display check.
            if (menuRestrictions.containsKey("date")) {
                if (!menuRestrictions["date"].isNullOrEmpty()) {
                    return "The content for $menuTitle will be available starting on ${menuRestrictions["date"]}. Please come back later. If you want to have access to the whole event experience, and you are not yet registered, please go to the online platform."
                }
            }
            if (menuRestrictions.containsKey("display")) {
                // Only the exact, case-sensitive value "hidden" hides the menu. Any other value,
                // or null, falls through to "all".
                if (menuRestrictions["display"].equals("hidden") )
                    return "hide"
            }
            // Reached when no rule matched; a null map at 186 gives the same "all" result.
            return "all"
        } else {
            return "all"
        }
    }
}
