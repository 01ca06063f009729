/*
 * Bundles string-keyed maps of tags and categories with interests and likes into one payload
 * object.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.util.HashMap

/**
 * Jackson skips unknown JSON fields here rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MarketplaceTags(val tags : HashMap<String, MarketplaceTag>,
                           val categories : HashMap<String, Category>,
                           val interests : Interests,
                           val likes : Likes)
