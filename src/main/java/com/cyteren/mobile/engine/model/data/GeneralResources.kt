/*
 * Carries timezones, SSO domains and default colors, with Kotlin defaults of an empty map and a
 * default GeneralSkin.
 */
package com.cyteren.mobile.engine.model.data

data class GeneralResources(
    val timezones: LinkedHashMap<String, String>?,
    var sso_domains: HashMap<String, String> = HashMap(),
    val default_colors: GeneralSkin = GeneralSkin()
) {
    /**
     * Maps each entry to a Timezone built from its key and value, in insertion order, and gives
     * null rather than an empty list when timezones is null or empty.
     */
    val timezonesAsList: List<Timezone>? get() {
        return if (!timezones.isNullOrEmpty())
            timezones.map { Timezone(it.key, it.value) }
        else null
    }
}
