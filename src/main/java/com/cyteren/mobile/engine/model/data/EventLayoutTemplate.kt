/*
 * Pairs each layout template with a string id and a url key, and resolves a template from an id
 * string, falling back to text and image when nothing matches.
 */
package com.cyteren.mobile.engine.model.data

enum class EventLayoutTemplate(val id: String, val url: String) {
    TEXT_AND_IMAGE("1", "text_and_image"),
    SESSIONS("2", "sessions"),
    HERO_BANNER("3", "hero_banner"),
    MULTIPLE_CARDS("4", "multiple_cards"),
    MARKETPLACE_PRODUCTS("5", "marketplace_products"),
    SPEAKERS("6", "speakers"),
    TICKETS("7", "tickets"),
    PARTNERS("8", "partners"),
    TEXT_AND_VIDEO("9", "text_and_video"),
    VIDEO("10", "video"),
    IMAGE_GALLERY("11", "image_gallery"),
    TESTIMONIALS("12", "testimonials"),
    PHOTO_TEXT_OVERLAY("13", "photo_text_overlay"),
    CONTACT("14", "contact"),
    MOZAIC("15", "mozaic"),
    HEADING_TEXT("16", "heading_text"),
    CENTERED_TEXT("17", "centered_text"),
    FOOTER("18", "footer"),
    /**
     * The ids do not follow declaration order: simple footer takes 22 between 18 and 19, and no
     * entry uses 20, so resolve templates by id and not by position.
     */
    SIMPLE_FOOTER("22", "simple_footer"),
    COUNTER("19", "counter"),
    TRACKS("21", "tracks"),
    KEY_EVENT_DETAILS("23", "key_event_details"),
    CAROUSEL("24", "carousel"),

    ;


    companion object {
        /**
         * Scans every constant and compares exact strings, so "10" gives VIDEO, while "20", an
         * empty string or " 10" match nothing.
         */
        fun getTemplateById(id: String): EventLayoutTemplate {
            for (template in EventLayoutTemplate.values()) {
                if (id == template.id) {
                    return template
                }
            }
            // Ids that match no constant return TEXT_AND_IMAGE rather than null or an exception,
            // so callers get the same result as for id "1".
            return TEXT_AND_IMAGE
        }
    }
}
