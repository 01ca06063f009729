/*
 * Captures the type WebsocketResponseMyNotification through TypeReference subclassing so Jackson
 * can deserialize JSON into it.
 */
package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyNotification

private class WebsocketMyNotificationTypeReference : TypeReference<WebsocketResponseMyNotification>()
