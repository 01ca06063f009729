/*
 * One chat message, where fromMe marks which side sent it.
 */
package com.cyteren.mobile.engine.model.data

data class ChatMessage (
        val id: String,
        val fromMe: Boolean,
        val name: String,
        val image: Int,
        val message: String,
        val time: String
)
