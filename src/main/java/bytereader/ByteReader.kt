package bytereader

/**
 * Reads numbers and ASCII text out of a raw byte array, as image headers store them.
 */

private fun ByteArray.u8(index: Int): Int = this[index].toInt() and 0xFF

fun ByteArray.readUInt16LE(offset: Int): Int = u8(offset) or (u8(offset + 1) shl 8)

fun ByteArray.readUInt16BE(offset: Int): Int = (u8(offset) shl 8) or u8(offset + 1)

fun ByteArray.readUInt24LE(offset: Int): Int =
    u8(offset) or (u8(offset + 1) shl 8) or (u8(offset + 2) shl 16)

fun ByteArray.readInt32LE(offset: Int): Int =
    u8(offset) or (u8(offset + 1) shl 8) or (u8(offset + 2) shl 16) or (u8(offset + 3) shl 24)

fun ByteArray.readInt32BE(offset: Int): Int =
    (u8(offset) shl 24) or (u8(offset + 1) shl 16) or (u8(offset + 2) shl 8) or u8(offset + 3)

/** The ASCII text of bytes [start, end); empty when the range lies outside the array. */
fun ByteArray.readAscii(start: Int, end: Int): String {
    if (start < 0 || end > size || start > end) return ""
    return String(this, start, end - start, Charsets.US_ASCII)
}

fun ByteArray.startsWithAscii(text: String): Boolean = readAscii(0, text.length) == text

/** True when the array begins with the bytes written as hex digits, e.g. "FFD8". */
fun ByteArray.startsWithHex(hex: String): Boolean {
    val count = hex.length / 2
    if (size < count) return false
    for (i in 0 until count) {
        val expected = hex.substring(i * 2, i * 2 + 2).toInt(16)
        if (u8(i) != expected) return false
    }
    return true
}

/** The first index at which the ASCII text occurs, or -1. */
fun ByteArray.indexOfAscii(text: String): Int {
    val pattern = text.toByteArray(Charsets.US_ASCII)
    if (pattern.isEmpty()) return 0
    for (i in 0..size - pattern.size) {
        var match = true
        for (j in pattern.indices) {
            if (this[i + j] != pattern[j]) {
                match = false
                break
            }
        }
        if (match) return i
    }
    return -1
}
