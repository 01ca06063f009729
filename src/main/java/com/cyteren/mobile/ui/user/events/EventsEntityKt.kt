/*
 * Converts the raw response into UI models, turning absent maps, lists and text fields into empty
 * values, and keeps only the first current entry, so two current events yield one.
 */
package com.cyteren.mobile.ui.user.events

fun EventsEntity.toEvents() : Events
        = Events(this.current?.firstOrNull()?.toEvent(), this.upcoming?.mapValues { it.value?.map { evt -> evt.toEvent()} ?: emptyList() } ?: emptyMap())

fun EventsEntity.toPassedEvents() : PassedEvents
        = PassedEvents(this.passed?.mapValues { it.value?.map { evt -> evt.toEvent()} ?: emptyList() } ?: emptyMap())

private fun EventEntity.toEvent() : Event
        = Event(id, dateString, title ?: "", eventStatus ?: "", eventStatus ?: "", location ?: "", coverPhoto ?: "")
