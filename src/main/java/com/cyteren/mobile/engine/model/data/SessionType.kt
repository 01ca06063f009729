/*
 * Maps session categories to a display label and a string id, with NONE as the fallback. Both
 * lookups scan the entries in declaration order and return the first exact, case-sensitive match.
 */
package com.cyteren.mobile.engine.model.data

enum class SessionType(val label:String, val id:String) {
    PANEL("Panel", "1"),
    KEYNOTE("Keynote", "2"),
    WORKSHOP("Workshop", "3"),
    INDUSTRY_FOCUS_SESSION("Industry-Focus Session", "4"),
    BREAK("Break", "5"),
    OTHER("Other", "6"),
    NETWORKING_BREAK("Networking Break", "7"),
    LUNCH_BREAK("Lunch Break", "8"),
    SYMPOSIUM("Symposium", "9"),
    BREAKOUT("Breakout", "10"),
    FIRESIDE_CHAT("Fireside Chat", "11"),
    LECTURE("Lecture", "12"),
    /**
     * NONE is what both lookups return when no other entry matches.
     */
    NONE("", "-1");

    companion object {
        /**
         * Example: "Fireside Chat" returns FIRESIDE_CHAT, but "fireside chat" returns NONE.
         */
        fun getSessionTypeByLabel(label: String):SessionType {
            label.let {
                val entries = SessionType.values()
                for (e in entries) {
                    if (it == e.label) {
                        return e
                    }
                }
            }
            return NONE
        }

        /**
         * Ids are compared as strings, so "10" gives BREAKOUT but "010" gives NONE.
         */
        fun getSessionTypeById(id: String):SessionType {
            id.let {
                val entries = SessionType.values()
                for (e in entries) {
                    if (it == e.id) {
                        return e
                    }
                }
            }
            return NONE
        }
    }
}
