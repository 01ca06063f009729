/*
 * Maps user roles to display labels, ids and article phrases, with lookups by label or id that
 * fall back to GUEST.
 */
package com.cyteren.mobile.engine.model.data

enum class UserRole(val label: String, val id: String, val string: String) {
    VISITOR("Visitor", "1", "a visitor"),
    ORGANIZER("Organizer", "4", "an organizer"),
    SPEAKER("Speaker", "2", "a speaker"),
    EXHIBITOR("Exhibitor", "3", "an exhibitor"),
    /**
     * GUEST shares id "1" with VISITOR, and lookups scan in declaration order, so
     * getUserRoleById("1") returns VISITOR.
     */
    GUEST("Guest", "1", "a guest");

    companion object {
        fun getUserRoleByLabel(label: String): UserRole {
            for(role in UserRole.values()) {
                if(label == role.label) {
                    return role
                }
            }

            // Matching is exact and case-sensitive, so "visitor" returns GUEST.
            return UserRole.GUEST
        }

        fun getUserRoleById(id: String): UserRole {
            for(role in UserRole.values()) {
                if (id == role.id) {
                    return role
                }
            }

            return UserRole.GUEST
        }
    }
}
