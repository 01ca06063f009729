/*
 * Holds a process-wide list of ExoPlayer instances so that they can be paused and released
 * together.
 */
package com.cyteren.mobile.ui.event.eventinfo

import com.google.android.exoplayer2.SimpleExoPlayer

object Players {
    var players = listOf<SimpleExoPlayer>()

    fun addPlayer(player: SimpleExoPlayer){
        players = players + player
    }

    fun clear(){
        players = emptyList()
    }

    fun releasePlayers() {
        val size = players.size
        for (i in 0 until size) {
            players[i].pause()
            players[i].release()
        }
        // The list is emptied after releasing so that released players are never reused.
        clear()
    }
}
