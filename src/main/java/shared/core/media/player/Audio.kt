/*
 * AudioLoader opens an asset, prepares a MediaPlayer on the calling thread and hands it over;
 * AudioPlayerManager starts or releases a player it is given and ignores null.
 */
package shared.core.media.player

import android.content.Context
import android.media.MediaPlayer

object AudioLoader {
    /** A prepared player for the asset, or null when it can't be read. */
    @JvmStatic
    fun load(context: Context, assetName: String, loop: Boolean): MediaPlayer? {
        val player = MediaPlayer()
        return try {
            // The descriptor is closed after setDataSource, which MediaPlayer allows; any failure
            // releases the half-built player and returns null.
            context.assets.openFd(assetName).use { fd ->
                player.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            }
            player.isLooping = loop
            player.prepare()
            player
        } catch (e: Exception) {
            player.release()
            null
        }
    }
}

class AudioPlayerManager {
    fun play(player: MediaPlayer?) {
        player?.start()
    }

    fun release(player: MediaPlayer?) {
        player?.release()
    }

    companion object {
        private val instance = AudioPlayerManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
