// Stand-in for the app's backend CDN (stubs/stubs/server): chapter audio made on this machine as a
// plain WAV tone of the chapter's length, and one-colour cover images.
package stubs.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.sin

object Media {
    private const val RATE = 8000

    /** [seconds] of 8 kHz 8-bit mono PCM: a soft tone whose pitch follows the chapter [number]. */
    fun tone(seconds: Int, number: Int): ByteArray {
        val samples = seconds * RATE
        val pitch = 220.0 * (1 + (number % 5) * 0.25)
        val out = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN)
        out.put("RIFF".toByteArray()).putInt(36 + samples).put("WAVE".toByteArray())
        out.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE).putShort(1).putShort(8)
        out.put("data".toByteArray()).putInt(samples)
        for (i in 0 until samples) out.put((128 + 24 * sin(2 * PI * pitch * i / RATE)).toInt().toByte())
        return out.array()
    }

    /** A 64x64 PNG of one colour (#RRGGBB). */
    fun cover(hex: String): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val rgb = hex.removePrefix("#").toInt(16)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
