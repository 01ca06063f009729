/*
 * Lists the reaction kinds, each with a numeric id, a string key, a display label, a drawable and
 * a view id. It looks a kind up by either id or key.
 */
package com.cyteren.mobile.engine.model.data

import com.cyteren.mobile.R

/**
 * DEFAULT passes its drawable again as its viewId, while every other entry passes a view id.
 */
enum class MyInteractionsReactionType(val id: Int, val stringId: String, val label: String, val resource: Int, val viewId: Int) {
    DEFAULT(0, "default", "Like", R.drawable.social_wall_default_like, R.drawable.social_wall_default_like),
    LIKE(1, "like", "Like", R.drawable.reaction_like, R.id.agenda_session_reaction_like),
    LOVE(2, "love", "Love", R.drawable.reaction_love, R.id.agenda_session_reaction_love),
    WOW(3, "wow", "Wow", R.drawable.reaction_wow, R.id.agenda_session_reaction_wow),
    SUPPORT(4, "support", "Support", R.drawable.reaction_support, R.id.agenda_session_reaction_support),
    INSIGHTFUL(5, "insightful", "Insightful", R.drawable.reaction_insightful, R.id.agenda_session_reaction_insightful),
    APPLAUSE(6, "applause", "Applause", R.drawable.reaction_applause, R.id.agenda_session_reaction_applause),
    HAHA(7, "haha", "Haha", R.drawable.reaction_haha, R.id.agenda_session_reaction_haha)
    ;
    companion object {
        /**
         * Scans the entries in order. An unknown id falls back to LIKE, not DEFAULT, so 9 gives
         * LIKE.
         */
        fun getReactionById(id: Int): MyInteractionsReactionType {
            return entries.toTypedArray().find { it.id == id } ?: LIKE
        }

        /**
         * The match is exact and case-sensitive, so "Love" or any unknown key gives LIKE.
         */
        fun getReactionByStringId(stringId: String): MyInteractionsReactionType {
            return entries.toTypedArray().find { stringId == it.stringId } ?: LIKE
        }
    }
}
