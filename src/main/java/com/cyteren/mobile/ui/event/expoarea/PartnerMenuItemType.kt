/*
 * Lists partner menu entry types, each with an icon name that PartnerMenuAdapter resolves by
 * reflection to an R.string field; a name without a matching field shows no icon.
 */
package com.cyteren.mobile.ui.event.expoarea

enum class PartnerMenuItemType(val icon: String?){
    ACTIVE_REPRESENTATIVES("fa_comments"),
    CHAT_ROOM("fa_message_captions"),
    DETAILS(""),
    WEBSITE("fa_link"),
    PROJECTS("fa_cogs"),
    SOCIAL_MEDIA_LINKS_INSTAGRAM("fa_instagram"),
    SOCIAL_MEDIA_LINKS_FACEBOOK("fa_facebook"),
    SOCIAL_MEDIA_LINKS_LINKEDIN("fa_linkedin"),
    SOCIAL_MEDIA_LINKS_TIKTOK("fa_tiktok"),
    SOCIAL_MEDIA_LINKS_TWITTER("fa_twitter"),
    DEFAULT("fa_circle_question")
}
