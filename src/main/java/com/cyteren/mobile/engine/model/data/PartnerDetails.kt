/*
 * Holds a partner record read from JSON, with each property bound to a snake_case key through
 * Gson's SerializedName, and most values kept as Any? so whatever shape a key carries is stored as
 * is. Two computed properties turn those loose values into typed collections. Each writes its
 * field back out as a JSON string with a plain Jackson ObjectMapper, then reads that string into a
 * Map or List of strings with a leniently configured mapper. Neither result is cached, so every
 * read repeats the round trip and builds new mappers.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? hold whatever the JSON gave, so callers must check their runtime type before
 * use. The LinkedHashMap fields teamMembers and projects keep entries in insertion order.
 */
data class PartnerDetails(
    val id: String,
    @SerializedName("id_event") val idEvent: Any?,
    @SerializedName("id_user") val idUser: Any?,
    @SerializedName("profile_completion") val profileCompletion: Any?,
    @SerializedName("id_country") val idCountry: Any?,
    @SerializedName("type") val type: Any?,
    @SerializedName("show_google_map") val showGoogleMap: Any?,
    @SerializedName("status") val status: Any?,
    @SerializedName("title") val title: String?,
    @SerializedName("website") val website: String?,
    @SerializedName("address") val address: Any?,
    @SerializedName("city") val city: Any?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("video") val video: String?,
    @SerializedName("google_address_url") val googleAddressUrl: Any?,
    @SerializedName("booth_number") val boothNumber: Any?,
    @SerializedName("content") val content: String?,
    @SerializedName("order") val order: Any?,
    @SerializedName("id_chat_user") val idChatUser: Any?,
    @SerializedName("branding_image") val brandingImage: Any?,
    @SerializedName("branding_color") val brandingColor: Any?,
    @SerializedName("display_order") val displayOrder: Any?,
    @SerializedName("id_virtual_booth_template") val idVirtualBoothTemplate: Any?,
    @SerializedName("virtual_booth_header") val virtualBoothHeader: Any?,
    @SerializedName("virtual_template_options") val virtualTemplateOptions: Any?,
    @SerializedName("social_media_links") val socialMediaLinks: Any?,
    @SerializedName("gamification_url") val gamificationUrl: String?,
    @SerializedName("photo_booth_url") val photoBoothUrl: Any?,
    @SerializedName("enable_private_messaging") val enablePrivateMessaging: Any?,
    @SerializedName("enable_photo_booth") val enablePhotoBooth: Any?,
    @SerializedName("enable_group_chat") val enableGroupChat: Any?,
    @SerializedName("enable_video_room") val enableVideoRoom: Any?,
    @SerializedName("enable_video_call") val enableVideoCall: Any?,
    @SerializedName("is_organizer_booth") val isOrganizerBooth: Any?,
    @SerializedName("enable_data_export") val enableDataExport: Any?,
    @SerializedName("enable_marketplace") val enableMarketplace: Any?,
    @SerializedName("marketplace_products") val marketplace_products: Any?,
    @SerializedName("team_members_limit") val teamMembersLimit: Any?,
    @SerializedName("marketplace_limit") val marketplaceLimit: Any?,
    @SerializedName("room_sid") val roomSid: Any?,
    @SerializedName("is_pledge") val isPledge: Any?,
    @SerializedName("ticket_restrictions") val ticketRestrictions: Any?,
    @SerializedName("created") val created: Any?,
    @SerializedName("updated") val updated: Any?,
    @SerializedName("credits") val credits: Any?,
    @SerializedName("id_ticket") val idTicket: Any?,
    @SerializedName("activate_room_funnel") val activateRoomFunnel: Any?,
    @SerializedName("room_funnel_limit") val roomFunnelLimit: Any?,
    @SerializedName("related_partners") val relatedPartners: Any?,
    @SerializedName("current_members") val currentMembers: Any?,
    @SerializedName("team") val team: Any?,
    @SerializedName("chat_users") val chatUsers: Any?,
    @SerializedName("team_members") val teamMembers: LinkedHashMap<String, PartnerActiveRepresentative>?,
    @SerializedName("speakers") val speakers: Any?,
    @SerializedName("sessions") val sessions: Any?,
    @SerializedName("members") val members: Any?,
    @SerializedName("booth_buttons") val boothButtons: Any?,
    @SerializedName("external_buttons") val externalButtons: Any?,
    @SerializedName("id_category") val idCategory: Any?,
    @SerializedName("virtual_options") val virtual_options: Any?,
    @SerializedName("category_settings") val category_settings: Any?,
    @SerializedName("projects") val projects: LinkedHashMap<String, PartnerCollection>

) {

    val socialMediaLinks_2: Map<String, String> get() {
        // Returns an empty HashMap when the value is null, the String "" or "[]", or any List,
        // since none of these has key-value pairs to read. The string checks use equals, so they
        // match only String values.
        return if (null != this.socialMediaLinks && ("" != this.socialMediaLinks && "[]" != this.socialMediaLinks) && this.socialMediaLinks !is List<*>) {
            // Jackson
            val typeRef: TypeReference<Map<String, String>> = object : TypeReference<Map<String, String>>() {}
            // Unknown and ignored properties are not treated as errors. If the value still cannot
            // become a Map of strings, readValue throws and the exception reaches the caller of
            // the getter.
            val mapper: ObjectMapper = ObjectMapper().enable(
                DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
            ).disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )
            // Serializing first lets an already parsed structure, such as a map built by Gson, go
            // through Jackson's typed reading. The TypeReference keeps the generic Map<String,
            // String> target that a plain class literal would lose.
            mapper.readValue<Map<String, String>>(ObjectMapper().writeValueAsString(this.socialMediaLinks), typeRef)
        } else HashMap()
    }

    val chatUsers_2: List<String> get() {
        // Unlike socialMediaLinks_2, a List is not skipped here, because a list is the target
        // shape. Null, "" and "[]" give an empty list.
        return if (null != this.chatUsers && ("" != this.chatUsers && "[]" != this.chatUsers)) {
            // Jackson
            val typeRef: TypeReference<List<String>> = object : TypeReference<List<String>>() {}
            val mapper: ObjectMapper = ObjectMapper().enable(
                DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
            ).disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )
            // With ACCEPT_SINGLE_VALUE_AS_ARRAY, a lone value becomes a one-element list. For
            // example, chatUsers "abc" is written as "\"abc\"" and read back as ["abc"], while a
            // JSON array of strings reads as the same list.
            mapper.readValue<List<String>>(ObjectMapper().writeValueAsString(this.chatUsers), typeRef)
        } else listOf()
    }

}
