package com.lansadex.lib_base.utils

import android.media.MediaPlayer

/**
 * Plays one sound, from a URL or a file path, through android.media.MediaPlayer. setup prepares
 * the sound in the background; play starts it, or starts it as soon as it is prepared.
 */
class MediaPlayManager {
    private var player: MediaPlayer? = null
    private var prepared = false
    private var playWhenPrepared = false

    /** Drops the sound set up before and prepares the one at url. */
    fun setup(url: String) {
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener {
            prepared = true
            if (playWhenPrepared) {
                playWhenPrepared = false
                it.start()
            }
        }
        mediaPlayer.setOnErrorListener { _, what, extra ->
            LoggerUtils.e("MediaPlayManager: can't play $url ($what, $extra)")
            prepared = false
            playWhenPrepared = false
            true
        }
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // A sound that can't be opened leaves the manager empty, so play does nothing.
            LoggerUtils.e(e, "MediaPlayManager: can't open $url")
            release()
        }
    }

    /** Plays the sound set up from its start; does nothing when none is set up. */
    fun play() {
        val mediaPlayer = player ?: return
        if (prepared) {
            mediaPlayer.seekTo(0)
            mediaPlayer.start()
        } else {
            playWhenPrepared = true
        }
    }

    /** Frees the player; setup makes a new one. */
    fun release() {
        player?.release()
        player = null
        prepared = false
        playWhenPrepared = false
    }
}
