/*
 * Holds the event data the app receives from the server, plus screen data that is filled in later,
 * in one model class. Server keys map to Kotlin names through Gson @SerializedName annotations,
 * and several nested sections are kept as loosely typed Any? values. Two accessors turn those
 * loose values into typed objects with Jackson. Each one writes the held value back to JSON text
 * and then reads that text into the target class with a lenient mapper. The marketplace accessor
 * turns every failure into null, while the QR code accessor screens out empty shapes first and
 * lets Jackson errors reach the caller.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.annotations.SerializedName

/**
 * The unannotated mutable properties at the top are reassigned after construction. Their lists
 * start as empty lists, though null is still allowed. The annotated block mirrors server fields,
 * mostly as nullable strings even for flags, counts and coordinates. skin is the only parameter
 * with neither a default nor a nullable type, so every direct constructor call must pass it.
 */
data class EventDetails(
    // local
    val id: String? = null,
    val type: String? = null,
    var session: SessionDetails? = null,
    var member: TreasureHuntMember? = null,
    var tracks: List<Track>? = emptyList(),
    var marketplaceCategories: List<MarketplaceCategory>? = emptyList(),
    var marketplaceProducts: List<MarketplaceProduct>? = emptyList(),
    var marketplaceProductDetails: MarketplaceProductDetails? = null,
    var marketplaceFilters: MarketplaceTags? = null,
    var ePosterCollections: List<EPosterCollection>? = emptyList(),
    var ePosters: List<EPoster>? = emptyList(),
    var ePoster: EPoster? = null,
    var speakersDetailed : List<Speaker>? = emptyList(),
    var speakerDetailed : Speaker? = null,
    var auctions: List<AuctionLotItem>? = emptyList(),
    var auction: AuctionLotItem? = null,
    var auctionBids: AuctionLotItemBids? = null,
    var socialWall: List<SocialWallPost>? = emptyList(),
    var socialWallTags: List<SocialWallPostTag>? = emptyList(),
    var socialWallPersonTag: List<SocialWallPersonTag>? = emptyList(),
    var socialWallPost: SocialWallPost? = null,
    var socialWallPostComments: List<SocialWallPostComment>? = emptyList(),
    var socialWallPostReactions: List<SocialWallPostReaction>? = emptyList(),
    var contentPage: ContentPage? = null,
    var stepscounter: Stepscounter? = null,
    var gamification: Gamification? = null,
    var photobooth: Photobooth? = null,
    var photoboothSave: PhotoboothSaveResponse? = null,
    var photoboothRemoveBackground: PhotoboothRemoveBackgroundResponse? = null,
    var attendees: List<Attendee>? = emptyList(),

    @SerializedName(value = "mobile_menu_horizontal")
    val horizontalMobileItems: List<MobileMenuItem> = emptyList(),

    @SerializedName(value = "modules")
    val modules: HashMap<String, Int>? = hashMapOf(),
    @SerializedName(value = "id_organizer")
    val idOrganizer: String? = null,
    @SerializedName(value = "id_umbrella_event")
    val idUmbrellaEvent: String? = null,
    @SerializedName(value = "id_currency")
    val idCurrency: String? = null,
    @SerializedName(value = "default_visitor_credits")
    val defaultVisitorCredits: String? = null,
    @SerializedName(value = "default_exhibitor_credits")
    val defaultExhibitorCredits: String? = null,
    @SerializedName(value = "id_timezone")
    val idTimezone: String? = null,
    @SerializedName(value = "id_country")
    val idCountry: String? = null,
    @SerializedName(value = "id_virtual_template")
    val idVirtualTemplate: String? = null,
    @SerializedName(value = "id_virtual_lobby")
    val idVirtualLobby: String? = null,
    @SerializedName(value = "programme_type")
    val programmeType: String? = null,
    @SerializedName(value = "allow_url_share")
    val allowUrlShare: String? = null,
    @SerializedName(value = "require_password")
    val requirePassword: String? = null,
    @SerializedName(value = "allow_social_share")
    val allowSocialShare: String? = null,
    @SerializedName(value = "show_attendees")
    val showAttendees: String? = null,
    val status: String? = null,
    @SerializedName(value = "visibility_status")
    val visibilityStatus: String? = null,
    val logo: String? = null,
    @SerializedName(value = "cover_photo")
    val coverPhoto: String? = null,
    @SerializedName(value = "venue_photo")
    val venuePhoto: String? = null,
    val video: String? = null,
    @SerializedName(value = "google_ga_code")
    val googleGaCode: String? = null,
    @SerializedName(value = "google_remarketing_code")
    val googleRemarketingCode: String? = null,
    @SerializedName(value = "google_conversion_code")
    val googleConversionCode: String? = null,
    @SerializedName(value = "facebook_pixel")
    val facebookPixel: String? = null,
    @SerializedName(value = "facebook_tracking_pixel")
    val facebookTrackingPixel: String? = null,
    @SerializedName(value = "google_address_url")
    val googleAddressUrl: String? = null,
    @SerializedName(value = "show_google_maps")
    val showGoogleMaps: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val location: String? = null,
    val address: String? = null,
    val city: String? = null,
    val country: String? = null,
    val tags: String? = null,
    @SerializedName(value = "required_password")
    val requiredPassword: String? = null,
    @SerializedName(value = "website_url")
    val websiteUrl: String? = null,
    @SerializedName(value = "facebook_url")
    val facebookUrl: String? = null,
    @SerializedName(value = "linkedin_url")
    val linkedinUrl: String? = null,
    @SerializedName(value = "twitter_url")
    val twitterUrl: String? = null,
    @SerializedName(value = "instagram_url")
    val instagramUrl: String? = null,
    @SerializedName(value = "pinterest_url")
    val pinterestUrl: String? = null,
    @SerializedName(value = "youtube_url")
    val youtubeUrl: String? = null,
    val hashtag: String? = null,
    @SerializedName(value = "feedback_url")
    val feedbackUrl: String? = null,
    @SerializedName(value = "partners_cover_photo")
    val partnersCoverPhoto: String? = null,
    @SerializedName(value = "registration_background_image")
    val registrationBackgroundImage: String? = null,
    @SerializedName(value = "virtual_background_color")
    val virtualBackgroundColor: String? = null,
    @SerializedName(value = "virtual_background_image")
    val virtualBackgroundImage: String? = null,
    @SerializedName(value = "virtual_banner_image")
    val virtualBannerImage: String? = null,
    @SerializedName(value = "registration_options")
    val registrationOptions: Any? = null,
    @SerializedName(value = "categories")
    val categories: Any? = null,
    @SerializedName(value = "web_scan_configuration")
    val webScanConfiguration: Any? = null,
    @SerializedName(value = "payment_options")
    val paymentOptions: Any? = null,
    @SerializedName(value = "virtual_options")
    val virtualOptions: Any? = null,
    @SerializedName(value = "start_date")
    val startDate: String? = null,
    @SerializedName(value = "end_date")
    val endDate: String? = null,
    @SerializedName(value = "login_start_date")
    val loginStartDate: String? = null,
    val created: String? = null,
    val updated: String? = null,
    val sessions: String? = null,
    val speakers: String? = null,
    val partners: String? = null,
    val pledges: String? = null,
    @SerializedName(value = "total_registered_users")
    val totalRegisteredUsers: String? = null,
    val tickets: String? = null,
    @SerializedName(value = "live_sessions")
    val liveSessions: String? = null,
    @SerializedName(value = "front_available_tickets")
    val frontAvailableTickets: String? = null,
    @SerializedName(value = "id_lang")
    val idLang: String? = null,
    val title: String? = null,
    val slug: String? = null,
    val description: String? = null,
    val content: String? = null,
    val website: String? = null,
    @SerializedName(value = "user_profile_headline")
    val userProfileHeadline: String? = null,
    @SerializedName(value = "gdpr_form_headline")
    val gdprFormHeadline: String? = null,
    @SerializedName(value = "register_intro_text")
    val registerIntroText: String? = null,
    @SerializedName(value = "exhibitors_text")
    val exhibitorsText: String? = null,
    @SerializedName(value = "exhibitor_details_text")
    val exhibitorDetailsText: String? = null,
    @SerializedName(value = "orientation_tips")
    val orientationTips: String? = null,
    @SerializedName(value = "final_registration_page")
    val finalRegistrationPage: String? = null,
    @SerializedName(value = "terms_and_conditions")
    val termsAndConditions: String? = null,
    val timezone: String? = null,
    val currency: String? = null,
    @SerializedName(value = "marketplace_config")
    val marketplaceConfig: Any? = null,
    val settings: String? = null,
    @SerializedName(value = "virtual_template_options")
    val virtualTemplateOptions: Any? = null,
    @SerializedName(value = "virtual_lobby_options")
    val virtualLobbyOptions: Any? = null,
    @SerializedName(value = "visit_dates")
    val visitDates: Any? = null,
    val date: String? = null,
    @SerializedName(value = "date_label")
    val dateLabel: String? = null,
    val organizer: Any? = null,
    @SerializedName(value = "deploy_info")
    val deployInfo: Any? = null,
    @SerializedName(value = "virtual_items")
    val virtualItems: Any? = null,
    @SerializedName(value = "virtual_lobby_items")
    val virtualLobbyItems: Any? = null,
    val banners: Any? = null,
    @SerializedName(value = "behaviour_triggers")
    val behaviourTriggers: Any? = null,
    @SerializedName(value = "live_sessions_details")
    val liveSessionsDetails: Any? = null,
    @SerializedName(value = "next_live_session")
    val nextLiveSession: Any? = null,
    @SerializedName(value = "menu_restrictions")
    val menuRestrictions: Any? = null,
    @SerializedName(value = "agenda_days")
    val agendaDays: List<String>? = null,
    @SerializedName(value = "starting_from")
    val startingFrom: String? = null,
    @SerializedName(value = "show_partners")
    val showPartners: String? = null,
    @SerializedName(value = "custom_register_info")
    val customRegisterInfo: String? = null,
    @SerializedName(value = "mobile_menu")
    var menuConfiguration: List<EventDetailsCustomMenusConfigMenu>? = null,
    @SerializedName(value = "user_qr_code_url")
    val userQrCode: Any? = null,
    val skin: GeneralSkin
) {

    /**
     * Returns the marketplace config from the api response as an EventDetailsMarketplaceConfig object,
     * or null if it can't be converted.
     */
    val marketplaceConfigAsObject: EventDetailsMarketplaceConfig? get() {
        // This is a computed getter with nothing cached, so each access repeats the whole round
        // trip and returns a new object. Writing and reading both sit in one try, so any exception
        // ends in null, and callers cannot tell a missing config from one of the wrong shape.
        try{
            // This mapper is only used for the read step below, so its feature settings do not
            // affect how the value is written.
            var objectMapper = ObjectMapper()
            // These are lenient read settings. An empty string where an object is expected becomes
            // null, and a single value where a list is expected is wrapped in a one-element list.
            // Unknown or ignored keys are skipped instead of failing. For example, if
            // marketplaceConfig holds an empty string, it is written as quoted empty text and read
            // back as null.
            objectMapper.enable(
                DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT
            ).enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                .disable(
                    DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES
                ).disable(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
            // The anonymous TypeReference subclass carries the full target type to Jackson at
            // runtime, and it is passed together with the explicit type argument.
            val typeReference = object : TypeReference<EventDetailsMarketplaceConfig>() {}
            // Writing uses a second ObjectMapper with default settings, which turns whatever Gson
            // stored into plain JSON text. A null config is written as the JSON text null, which
            // then reads back as null instead of throwing.
            val marketplaceConfigAsString : String = ObjectMapper().writeValueAsString(this.marketplaceConfig)

            // These features do not unwrap an array where an object is expected, so a config that
            // arrives as a JSON array throws here, and the catch turns that into null.
            return objectMapper.readValue<EventDetailsMarketplaceConfig>(marketplaceConfigAsString, typeReference)
        } catch (e: Exception) {
            // This is reached for any exception type, not only Jackson ones, so runtime errors
            // during conversion are also hidden behind null.
            return null;
        }
    }


    /**
     * Returns the user QR code as an EventDetailsQrCode object, or null when it is missing, empty or a list.
     */
    @Throws(JsonProcessingException::class)
     fun getUserQrCode(): EventDetailsQrCode?{

         // The value is assigned exactly once in either branch. The check below returns null
         // without calling Jackson when userQrCode is null, an empty string, the literal string
         // "[]", or any List. For example, emptyList() and the text "[]" both give null, while a
         // map parsed from a JSON object goes on to conversion.
         val result: EventDetailsQrCode?

         if(this?.userQrCode != null &&
             "" != this.userQrCode &&
             "[]" != this.userQrCode  &&
             !(this.userQrCode is List<*>)){
            // The reading settings match the marketplace getter, but there is no try here, so
            // conversion failures reach the caller.
            var objectMapper = ObjectMapper()
                // With these settings, an empty string inside a nested field becomes null, and
                // extra server keys in the QR code object are ignored instead of causing an error.
                objectMapper.enable(
                    DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT
                ).enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                    .disable(
                        DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES
                    ).disable(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
                // This keeps the full EventDetailsQrCode type available to readValue at runtime,
                // as in the marketplace getter.
                val typeReference = object : TypeReference<EventDetailsQrCode>() {}
                // The value is written with a default mapper, so a map that came from a JSON
                // object becomes the same object's JSON text again. A non-empty string that passed
                // the filter is written as quoted JSON text.
                val userQrCodeAsString : String = ObjectMapper().writeValueAsString(this.userQrCode)
                // If the text cannot be built into EventDetailsQrCode, Jackson throws an exception
                // that escapes this method, matching the @Throws declaration that Java callers
                // must handle.
                result = objectMapper.readValue<EventDetailsQrCode>(userQrCodeAsString, typeReference)
        }else {
                // This branch covers only the four filtered cases, so a null result here means the
                // value was absent or empty, not that conversion failed.
                result = null;
        }

        // The result can be null, so callers must handle both a missing QR code and a thrown
        // exception.
        return result;
    }
}
