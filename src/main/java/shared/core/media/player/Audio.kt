package shared.core.media.player

import android.content.Context
import android.media.MediaPlayer

object AudioLoader {
    /** A prepared player for the asset, or null when it can't be read. */
    @JvmStatic
    fun load(context: Context, assetName: String, loop: Boolean): MediaPlayer? = try {
        context.assets.openFd(assetName).use { fd ->
            MediaPlayer().apply {
                setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                isLooping = loop
                prepare()
            }
        }
    } catch (e: Exception) {
        null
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
