/*
 * Each constant pairs a navigation section with the string id used for it in links and section
 * ids, plus a visibility flag; getSectionById turns such an id back into a constant.
 */
package com.cyteren.mobile.ui.event.redirect

enum class Section(val id: String, val visibility: Boolean) {
    EVENT_INFO("details", true),
    AGENDA("agenda", true),
    SPEAKERS("speakers", true),
    NETWORKING_MENU("networking_menu", true),
    NETWORKING_ATTENDEES("attendees", true),
    NETWORKING_CONVERSATIONS("networking", true),
    PARTNERS("expo", true),
    EPOSTERS("e-posters", true),
    MARKETPLACE("marketplace", true),
    GAMIFICATION("leaderboard", true),
    LOBBY("lobby", false),
    EXHIBITOR("exhibitor", false),
    REGISTER("register", false),
    INTERVIEW("interview/schedule", false),
    ENTRANCE("entrance", false),
    EVENT_USER_PROFILE("event_user_profile", true),
    CONTENT_PAGES("content", true),
    NETWORKING_ROOMS("networking-rooms", false),
    PROFILE("profile", true),
    SOCIAL_WALL("social-wall", true),
    QR_CODE("qr-code",true),
    AUCTIONS("auctions",true),
    STEPS_TRACKER("steps-tracker",true),
    IDEA_SPACE("idea-space",true),
    TREASURE_HUNT_DETAILS("treasure-hunt",true),
    TREASURE_HUNT_STATISTICS("treasure-hunt-statistics",true),
    PHOTOBOOTH("photobooth",true),
    COLLAPSIBLE("collapsible", true),
    POPUP("popup", true),
    REDIRECT_TO_URL("redirect_to_url", true),
    NONE(
        "none", true
    );

    companion object {
        /**
         * Scans the constants in declaration order and returns the first exact, case-sensitive
         * match. An unknown or empty id gives EVENT_INFO rather than NONE, so a bad id opens the
         * event page. For example, "interview/schedule" gives INTERVIEW, but "interview" gives
         * EVENT_INFO.
         */
        fun getSectionById(id: String): Section {
            values().forEach {
                if (id == it.id) return it
            }
            return EVENT_INFO
        }
    }
}
