/*
 * Captures the type List<EventLayoutElementTrack> at runtime so Jackson can bind track lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class TrackItemsTypeReference : TypeReference<List<EventLayoutElementTrack>>() {

}
