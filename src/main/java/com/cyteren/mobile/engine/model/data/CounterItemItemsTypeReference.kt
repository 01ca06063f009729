/*
 * Captures the type List<EventLayoutElementCounterItem> at runtime so Jackson can bind counter
 * item lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class CounterItemItemsTypeReference : TypeReference<List<EventLayoutElementCounterItem>>() {

}
