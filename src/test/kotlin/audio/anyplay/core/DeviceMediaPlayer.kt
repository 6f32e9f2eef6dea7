package audio.anyplay.core

import android.media.MediaPlayer
import com.google.android.exoplayer2.audio.MpegAudioUtil
import java.io.FileDescriptor
import java.io.FileInputStream
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * A device's media decoder (for every test, robolectric.properties): an MP3 given by its file descriptor lasts its
 * length at the bit rate of its first frame, as a decoder reads it. Robolectric's own knows only the media that a
 * test registered beforehand, so the ask-for-premium dialog's advert threw.
 */
@Implements(MediaPlayer::class)
class DeviceMediaPlayer : ShadowMediaPlayer() {
    @Implementation
    override fun setDataSource(fd: FileDescriptor, offset: Long, length: Long) {
        val frame = ByteBuffer.allocate(4)
        FileInputStream(fd).channel.read(frame, offset)
        val header = MpegAudioUtil.Header()
        if (header.setForHeaderData(frame.getInt(0)))
            addMediaInfo(DataSource.toDataSource(fd, offset, length), MediaInfo((length * 8_000 / header.bitrate).toInt(), 0))
        super.setDataSource(fd, offset, length)
    }
}
