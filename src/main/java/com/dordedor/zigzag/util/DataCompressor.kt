/*
 * Deflates the input with default Deflater settings, then adds each visited byte's index to it at
 * a repeating stride of 1 to 5. An empty array is returned as the same instance.
 */
package com.dordedor.zigzag.util

import java.util.zip.Deflater

object DataCompressor {
  fun compress(data: ByteArray): ByteArray {
    return if (data.isEmpty()) {
      data
    }
    else {
      val deflater = Deflater()
      deflater.setInput(data)
      deflater.finish()
      var tmp = ByteArray(data.size * 2)
      var compressSize = 0
      while (!deflater.finished()) {
        // Doubles the output buffer once it is full, so input that does not shrink still fits.
        if (compressSize == tmp.size) tmp = tmp.copyOf(tmp.size * 2)
        compressSize += deflater.deflate(tmp, compressSize, tmp.size - compressSize)
      }
      deflater.end()
      val compressed = ByteArray(compressSize)
      System.arraycopy(tmp, 0, compressed, 0, compressSize)

      // Shifts bytes at a cycling stride (1..5) by their own index
      var i = 1
      var incr = 1
      while (i < compressSize) {
        compressed[i] = (compressed[i] + i and 255).toByte()
        // Byte 0 is never changed; the visited indices run 1, 2, 4, 7, 11, 16, 17…, so byte -2 at
        // index 7 becomes (-2 + 7) and 255 = 5.
        i += incr++
        if (incr > 5) incr = 1
      }
      compressed
    }
  }
}
