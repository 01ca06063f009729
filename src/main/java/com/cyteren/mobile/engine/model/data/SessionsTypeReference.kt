/*
 * Captures the type List<EventLayoutElementSession> at runtime so Jackson can bind session lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class SessionsTypeReference : TypeReference<List<EventLayoutElementSession>>() {

}
