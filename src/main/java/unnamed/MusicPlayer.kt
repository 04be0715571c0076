/*
 * Holds at most one MediaPlayer at a time: play releases the current one, then sets up a new one
 * for the URL and prepares it asynchronously.
 */
package unnamed

import android.media.MediaPlayer

/**
 * Plays one song clip at a time from its URL.
 */
object MusicPlayer {
    private var player: MediaPlayer? = null

    /** Starts the clip once it is prepared when startWhenReady; onComplete runs when it ends. */
    @JvmStatic
    fun play(url: String, onComplete: () -> Unit, startWhenReady: Boolean) {
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setDataSource(url)
        mediaPlayer.setOnPreparedListener { if (startWhenReady) it.start() }
        mediaPlayer.setOnCompletionListener { onComplete() }
        mediaPlayer.prepareAsync()
    }

    @JvmStatic
    fun stop() {
        // stop leaves the player held in the field; only release frees it and clears the field.
        player?.stop()
    }

    @JvmStatic
    fun release() {
        player?.release()
        player = null
    }
}
