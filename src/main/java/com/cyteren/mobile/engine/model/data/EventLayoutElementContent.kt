/*
 * Holds the content block of an event layout element as read from JSON, keeping the repeating
 * parts (items, legal, custom_links, emails, links, text_1 to text_3) as untyped values. Each
 * accessor below turns one of those values into typed objects on demand. It configures a fresh
 * ObjectMapper leniently, writes the raw value back to a JSON string with a plain second mapper,
 * then reads that string through a matching TypeReference subclass. Nothing is cached, so every
 * call repeats the round trip. Many accessors read the same items field, so the caller must pick
 * the one that matches what the element really contains.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The Any? fields hold whatever shape the JSON had, such as a list of maps, a single map or a
 * scalar, and stay untyped until an accessor converts them. The has_* flags are strings, not
 * booleans, so callers compare text. show_event_date, show_event_logo, latitude and longitude
 * carry Kotlin defaults of false and 0.0.
 */
data class EventLayoutElementContent(
    @JsonProperty("text")
    val text: String?,

    @JsonProperty("image")
    val image: String?,

    @JsonProperty("title")
    val title: String?,

    @JsonProperty("sub_title")
    val sub_title: String?,

    @JsonProperty("layout")
    val layout: String?,

    @JsonProperty("text_mode")
    val text_mode: String?,

    @JsonProperty("show_event_date")
    val show_event_date: Boolean = false,

    @JsonProperty("show_event_logo")
    val show_event_logo: Boolean = false,

    @JsonProperty("email")
    val email: String?,

    @JsonProperty("phone")
    val phone: String?,

    @JsonProperty("google_maps_url")
    val google_maps_url: String?,

    @JsonProperty("location")
    val location: String?,

    @JsonProperty("latitude")
    val latitude: Double = 0.0,

    @JsonProperty("longitude")
    val longitude: Double = 0.0,

    @JsonProperty("items")
    val items: Any?,

    @JsonProperty("video")
    val video: String?,

    @JsonProperty("legal_label")
    val legal_label: String?,

    @JsonProperty("legal")
    val legal: Any?,

    @JsonProperty("custom_links_label")
    val custom_links_label: String?,

    @JsonProperty("custom_links")
    val custom_links: Any?,

    @JsonProperty("facebook")
    val facebook: String?,

    @JsonProperty("instagram")
    val instagram: String?,

    @JsonProperty("linkedin")
    val linkedin: String?,

    @JsonProperty("twitter")
    val twitter: String?,

    @JsonProperty("emails")
    val emails: Any?,

    @JsonProperty("has_subscribe")
    val has_subscribe: String?,

    @JsonProperty("contact_label")
    val contact_label: String?,

    @JsonProperty("address")
    val address: String?,

    @JsonProperty("fax")
    val fax: String?,

    @JsonProperty("url")
    val url: String?,

    @JsonProperty("caption")
    val caption: String?,

    @JsonProperty("links")
    val links: Any?,

    @JsonProperty("text_1")
    val text_1: Any?,

    @JsonProperty("text_2")
    val text_2: Any?,

    @JsonProperty("text_3")
    val text_3: Any?,

    @JsonProperty("image_1")
    val image_1: String?,

    @JsonProperty("image_2")
    val image_2: String?,

    @JsonProperty("image_3")
    val image_3: String?,

    @JsonProperty("background_1")
    val background_1: String?,

    @JsonProperty("background_2")
    val background_2: String?,

    @JsonProperty("background_3")
    val background_3: String?,

    @JsonProperty("has_link")
    val has_link: String?,

    @JsonProperty("has_text")
    val has_text: String?,

    @JsonProperty("has_image")
    val has_image: String?,

    @JsonProperty("has_title")
    val has_title: String?,

    @JsonProperty("has_video")
    val has_video: String?,

    @JsonProperty("video_position")
    val video_position: String?,

    @JsonProperty("image_position")
    val image_position: String?
) {
    // Reads items as sessions. The getter runs on every access, so each read builds two mappers
    // and parses again; hold the result when it is needed more than once. If items is a single
    // session map rather than a list, ACCEPT_SINGLE_VALUE_AS_ARRAY yields a one-element list
    // instead of a mismatch error.
    val sessionsItemsAsObject: List<EventLayoutElementSession> get() {
        // A new mapper per call keeps the lenient settings local to this conversion. The second
        // ObjectMapper used for writing keeps its default settings, because it only turns already
        // parsed maps and lists back into text.
        val mapper = ObjectMapper()
        // With these settings an empty string where an object is expected can be read as null, and
        // a lone value is wrapped as a list. Unknown or ignored keys in each entry are skipped
        // instead of failing, so JSON fields with no matching property on the target class are
        // dropped without notice.
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        // The value goes through text because items holds generic maps and lists, not typed
        // objects. The TypeReference subclass carries the full List element type that erasure
        // would otherwise lose. Input that cannot bind makes readValue throw, and nothing here
        // catches it.
        return mapper.readValue<List<EventLayoutElementSession>>(
            ObjectMapper().writeValueAsString(items),
            SessionsTypeReference()
        )
    }

    // Works the same way as the session reader, but binds the same items value to speakers, so the
    // element must really hold speaker entries.
    val speakerItemsAsObject: List<EventLayoutElementSpeaker> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementSpeaker>>(
            ObjectMapper().writeValueAsString(items),
            SpeakerItemsTypeReference()
        )
    }

    // Binds items to tracks, using the same lenient round trip.
    val trackItemsAsObject: List<EventLayoutElementTrack> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementTrack>>(
            ObjectMapper().writeValueAsString(items),
            TrackItemsTypeReference()
        )
    }

    // A function rather than a property, but it behaves the same: it binds items to gallery
    // images.
    fun getGalleryImageItemsAsObject(): List<EventLayoutElementGalleryImage> {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementGalleryImage>>(
            ObjectMapper().writeValueAsString(items),
            GalleryImageItemsTypeReference()
        )
    }

    // Binds items to counter items, with a single map wrapped as a list.
    val counterItemItemsAsObject: List<EventLayoutElementCounterItem> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementCounterItem>>(
            ObjectMapper().writeValueAsString(items),
            CounterItemItemsTypeReference()
        )
    }

    // Binds items to testimonials through the same conversion.
    val testimonialItemsAsObject: List<EventLayoutElementTestimonial> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementTestimonial>>(
            ObjectMapper().writeValueAsString(items),
            TestimonialItemsTypeReference()
        )
    }

    // Reads the legal field, not items, so it works whatever items holds.
    val legalItemItemsAsObject: List<EventLayoutElementLegalItem> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementLegalItem>>(
            ObjectMapper().writeValueAsString(legal),
            LegalItemItemsTypeReference()
        )
    }

    // Reads custom_links; a single link map becomes a one-element list.
    val customLinkItemsAsObject: List<EventLayoutElementCustomLink> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementCustomLink>>(
            ObjectMapper().writeValueAsString(custom_links),
            CustomLinkItemsTypeReference()
        )
    }

    // Reads emails, a field separate from the scalar email string.
    val emailItemsAsObject: List<EventLayoutElementEmail> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementEmail>>(
            ObjectMapper().writeValueAsString(emails),
            EmailItemsTypeReference()
        )
    }

    // Reads the links field as a list of link objects.
    fun getLinksAsObject(): List<EventLayoutElementLink> {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementLink>>(
            ObjectMapper().writeValueAsString(links),
            LinksTypeReference()
        )
    }

    // Always builds exactly three mosaic tiles in fixed order, pairing text_n with image_n and
    // background_n for n from 1 to 3, however many of them are filled. Each text_n must be an
    // object, and only its text property is kept. For example, a text_1 of a map with text "Hi"
    // plus an image_1 gives a first tile of "Hi", that image and background_1.
    fun getMozaicItemsAsObject(): List<EventLayoutElementMozaicItem> {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        // mutableListOf lets a caller drop or reorder tiles afterwards. The three TypeReference
        // classes all capture the same single object type, not a list.
        return mutableListOf(
            EventLayoutElementMozaicItem(
                mapper.readValue<EventLayoutElementMozaicTextItem>(
                    ObjectMapper().writeValueAsString(text_1),
                    MozaicTextItemTypeReference1()
                ).text,
                this.image_1,
                this.background_1
            ),
            EventLayoutElementMozaicItem(
                mapper.readValue<EventLayoutElementMozaicTextItem>(
                    ObjectMapper().writeValueAsString(text_2),
                    MozaicTextItemTypeReference2()
                ).text,
                this.image_2,
                this.background_2
            ),
            EventLayoutElementMozaicItem(
                mapper.readValue<EventLayoutElementMozaicTextItem>(
                    ObjectMapper().writeValueAsString(text_3),
                    MozaicTextItemTypeReference3()
                ).text,
                this.image_3,
                this.background_3
            )
        )
    }

    // Binds items to tickets. The element type is taken from the declared return type, so
    // readValue gets no explicit type argument.
    fun getTicketsAsObject(): List<EventLayoutElementTicket> {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue(
            ObjectMapper().writeValueAsString(items),
            TicketsTypeReference()
        )
    }

    // The branch test looks for a "size" key in the entries of items. Only a key, not a value,
    // selects the categorised reading.
    val partnerCategoriesAsObject: List<EventLayoutElementPartnerCategory> get() {
        // Categorised data carries a "size" key; otherwise items is a flat partner list
        return if (((this.items as? List<*>) ?: listOf(this.items)).any { (it as? Map<*, *>)?.containsKey("size") == true }) {
            // Categorised path: items is bound as a list of categories. Any single entry with a
            // size key triggers this path, so in a mixed list the plain partner entries are also
            // bound as categories, with their unknown keys ignored.
            val mapper = ObjectMapper()
            mapper.enable(
                DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
            )
                .disable(
                    DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                    DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
                )

            mapper.readValue<List<EventLayoutElementPartnerCategory>>(
                ObjectMapper().writeValueAsString(items),
                PartnerCategoriesTypeReference()
            )
        } else {
            // Flat path: the whole items value becomes the partner list of one category named
            // regular. For example, a list of two partner maps gives one category with two
            // partners, an empty list gives one regular category with no partners, and a single
            // partner map becomes a one-element partner list.
            val mapper = ObjectMapper()
            mapper.enable(
                DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
            )
                .disable(
                    DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                    DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
                )

            // The partners are read through their own TypeReference because their element type
            // differs from the category list above.
            listOf(
                EventLayoutElementPartnerCategory(
                    "regular",
                    partners = mapper.readValue<List<EventLayoutElementPartner>>(
                        ObjectMapper().writeValueAsString(this.items),
                        PartnerCategoriesPartnersTypeReference()
                    )
                )
            )
        }
    }

    // Binds items to marketplace products using the shared lenient settings.
    val marketplaceProductsAsObject: List<EventLayoutElementMarketplaceProduct> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementMarketplaceProduct>>(
            ObjectMapper().writeValueAsString(items),
            MarketplaceProductsTypeReference()
        )
    }

    // Binds items to multiple cards using the same round trip.
    val multipleCardsAsObject: List<EventLayoutElementMultipleCard> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementMultipleCard>>(
            ObjectMapper().writeValueAsString(items),
            MultipleCardsTypeReference()
        )
    }

    // Binds items to key event details; a function, but it works the same way as the property
    // readers.
    fun getKeyEventDetailsAsObject(): List<EventLayoutElementKeyEventDetail> {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementKeyEventDetail>>(
            ObjectMapper().writeValueAsString(items),
            KeyEventDetailsTypeReference()
        )
    }

    // Binds items to carousel slides with the same lenient settings; a shape that does not match
    // throws.
    val carouselItemsAsObject: List<EventLayoutElementCarousel> get() {
        val mapper = ObjectMapper()
        mapper.enable(
            DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
            .disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )

        return mapper.readValue<List<EventLayoutElementCarousel>>(
            ObjectMapper().writeValueAsString(items),
            CarouselItemsTypeReference()
        )
    }
}
