package image.loader

import app.obdeno.model.ImageFormat
import app.obdeno.model.ImageSize
import bytereader.indexOfAscii
import bytereader.readAscii
import bytereader.readInt32BE
import bytereader.readInt32LE
import bytereader.readUInt16BE
import bytereader.readUInt16LE
import bytereader.readUInt24LE
import bytereader.startsWithAscii
import bytereader.startsWithHex

/**
 * 이미지 형식과 크기를 헤더로부터 파싱하는 유틸리티
 */
object ImageHeaderParser {
    
    /**
     * 이미지 헤더 정보
     */
    data class ImageHeaderInfo(
        val type: ImageFormat,
        val imageSize: ImageSize?,
        val isAnimated: Boolean = false
    )
    
    /**
     * 바이트 배열로부터 이미지 헤더 정보를 파싱
     */
    fun parse(bytes: ByteArray): ImageHeaderInfo {
        /**
         * Twelve bytes covers the longest fixed check below, the WEBP tag and ftyp brand ending at
         * offset 12, so shorter input is UNKNOWN.
         */
        if (bytes.size < 12) {
            return ImageHeaderInfo(
                type = ImageFormat.UNKNOWN,
                imageSize = null,
                isAnimated = false
            )
        }
        
        /**
         * A recognised format whose dimensions can't be read still returns its type, with a null
         * size.
         */
        return when {
            isWebp(bytes) -> parseWebp(bytes)
            isJpeg(bytes) -> parseJpeg(bytes)
            isPng(bytes) -> parsePng(bytes)
            isGif(bytes) -> parseGif(bytes)
            isHeif(bytes) -> parseHeif(bytes)
            else -> ImageHeaderInfo(ImageFormat.UNKNOWN, null)
        }
    }
    
    private fun isWebp(bytes: ByteArray): Boolean {
        return bytes.startsWithAscii("RIFF") && 
               bytes.readAscii(8, 12) == "WEBP"
    }
    
    private fun isJpeg(bytes: ByteArray): Boolean {
        return bytes.startsWithHex("FFD8")
    }
    
    private fun isPng(bytes: ByteArray): Boolean {
        return bytes.startsWithHex("89504E47")
    }
    
    private fun isGif(bytes: ByteArray): Boolean {
        return bytes.startsWithHex("47494638")
    }
    
    private fun isHeif(bytes: ByteArray): Boolean {
        return bytes.readAscii(4, 8) == "ftyp" &&
               listOf("heic", "heix", "hevc", "hevx")
                   .contains(bytes.readAscii(8, 12))
    }
    
    // WebP 파싱
    private fun parseWebp(bytes: ByteArray): ImageHeaderInfo {
        // VP8X (Extended WebP)
        val vp8xOffset = bytes.indexOfAscii("VP8X")
        // The VP8X flags byte is at +8, then 24-bit width-1 and height-1 at +12 and +15, so 18
        // bytes must be present.
        if (vp8xOffset >= 0 && bytes.size >= vp8xOffset + 18) {
            val flags = bytes[vp8xOffset + 8].toInt()
            // Bit 1 (value 2) of the flags marks an animated image.
            val animated = (flags and 2) == 2
            
            val pos = vp8xOffset + 12
            // Stored minus one, so a raw value of 0x00027F gives width 640.
            val w = (bytes.readUInt24LE(pos) + 1)
            
            val h = (bytes.readUInt24LE(pos + 3) + 1)
            
            return ImageHeaderInfo(ImageFormat.WEBP, ImageSize(w, h), animated)
        }
        
        // VP8L (Lossless WebP)
        val vp8lOffset = bytes.indexOfAscii("VP8L")
        // VP8L has a signature byte at +8, then a little-endian 32-bit word at +9, so 13 bytes are
        // needed.
        if (vp8lOffset >= 0 && bytes.size >= vp8lOffset + 13) {
            val pos = vp8lOffset + 9
            val b0 = bytes.readInt32LE(pos)
            
            // Bits 0-13 hold width-1 and bits 14-27 height-1; for example b0 = 0x0009C27F gives
            // 640 x 40.
            val width = ((b0 and 0x3FFF) + 1)
            val height = (((b0 shr 14) and 0x3FFF) + 1)
            
            return ImageHeaderInfo(ImageFormat.WEBP, ImageSize(width, height), false)
        }
        
        // VP8 (Lossy WebP)
        val vp8Offset = bytes.indexOfAscii("VP8 ")
        if (vp8Offset >= 0 && bytes.size >= vp8Offset + 26) {
            val pos = vp8Offset + 14
            // Width and height follow the 3-byte frame tag and 3-byte start code; the top two bits
            // are scale, and unlike VP8X and VP8L no +1 applies.
            val width = (bytes.readUInt16LE(pos) and 0x3FFF)
            
            val height = (bytes.readUInt16LE(pos + 2) and 0x3FFF)
            
            return ImageHeaderInfo(
                ImageFormat.WEBP, 
                ImageSize(width, height), 
                false
            )
        }
        
        // A RIFF WEBP container with no recognised chunk still reports WEBP.
        return ImageHeaderInfo(ImageFormat.WEBP, null)
    }
    
    // JPEG 파싱
    private fun parseJpeg(bytes: ByteArray): ImageHeaderInfo {
        var pos = 2 // Skip SOI marker
        
        // SOF markers
        val sofMarkers = setOf(
            0xC0, 0xC1, 0xC2, 0xC3,   // SOF_0..SOF_3
            0xC5, 0xC6, 0xC7,         // SOF_5..SOF_7
            0xC9, 0xCA, 0xCB,         // SOF_9..SOF_11
            0xCD, 0xCE, 0xCF          // SOF_13..SOF_15
        )
        
        // Four bytes are needed from pos: the 0xFF prefix, the marker and the two length bytes.
        while (pos + 4 <= bytes.size) {
            // Skip bytes until a marker prefix (0xFF)
            if (bytes[pos] != 0xFF.toByte()) {
                pos++
                continue
            }
            
            // pos now points at the marker byte, and the length field starts at pos + 1.
            pos++
            if (pos >= bytes.size) break
            
            // Handle multiple consecutive 0xFF (padding)
            var marker = bytes[pos].toInt() and 0xFF
            while (marker == 0xFF && pos + 1 < bytes.size) {
                pos++
                marker = bytes[pos].toInt() and 0xFF
            }
            
            // SOI, EOI, TEM and RST markers don't have a length
            if (marker == 0xD8 || marker == 0xD9 || marker == 0x01 || (marker in 0xD0..0xD7)) {
                pos++
                continue
            }
            
            // Check if we have enough bytes for the length
            if (pos + 3 > bytes.size) break
            // The length counts its own two bytes but not the marker, so segmentLen 16 at pos 3
            // moves pos to 20.
            val segmentLen = bytes.readUInt16BE(pos + 1)
            
            // Validate segment length
            if (segmentLen < 2) break // Invalid segment length
            // Check if the segment extends beyond the available data
            if (pos + 1 + segmentLen > bytes.size) break
            
            // The first SOF segment ends the scan either way.
            if (marker in sofMarkers) {
                // We need at least 5 bytes after length field: precision (1) + height (2) + width (2)
                // SOF segment structure: [marker (2)] + [length (2)] + [precision (1)] + [height (2)] + [width (2)] + [components...]
                if (segmentLen >= 7 && pos + 8 <= bytes.size) { // 7 bytes minimum: 2 for length + 5 for data
                    val height = bytes.readUInt16BE(pos + 4)     // Y size (height), 2 bytes
                    val width = bytes.readUInt16BE(pos + 6)      // X size (width), 2 bytes
                    return ImageHeaderInfo(ImageFormat.JPEG, ImageSize(width, height))
                }
                // If we found SOF marker but can't parse dimensions, return null size
                break
            }
            
            // Skip to next segment (the length field starts at pos + 1)
            pos += 1 + segmentLen
        }
        
        // Reached when the bytes end before any SOF segment, for example behind a large metadata
        // segment.
        return ImageHeaderInfo(ImageFormat.JPEG, null)
    }
    
    // PNG 파싱
    private fun parsePng(bytes: ByteArray): ImageHeaderInfo {
        // Twenty-four bytes cover the 8-byte signature, the IHDR length and type, and the width
        // and height words.
        if (bytes.size < 24) {
            return ImageHeaderInfo(ImageFormat.PNG, null)
        }
        
        // PNG signature validation
        val pngSignature = byteArrayOf(
            0x89.toByte(), 0x50, 0x4E, 0x47,
            0x0D, 0x0A, 0x1A, 0x0A
        )
        if (!bytes.sliceArray(0..7).contentEquals(pngSignature)) {
            return ImageHeaderInfo(ImageFormat.PNG, null)
        }
        
        // First chunk should be IHDR
        val chunkLength = bytes.readInt32BE(8)
        
        // Ensure we have enough bytes for the IHDR chunk
        if (bytes.size < 16 + chunkLength) {
            return ImageHeaderInfo(ImageFormat.PNG, null)
        }
        
        val chunkType = String(bytes, 12, 4, Charsets.UTF_8)
        if (chunkType != "IHDR") {
            return ImageHeaderInfo(ImageFormat.PNG, null)
        }
        
        // Width and height are big-endian and directly follow the IHDR type.
        val width = bytes.readInt32BE(16)    // Width
        val height = bytes.readInt32BE(20)   // Height
        
        return ImageHeaderInfo(ImageFormat.PNG, ImageSize(width, height))
    }
    
    // GIF 파싱
    private fun parseGif(bytes: ByteArray): ImageHeaderInfo {
        if (bytes.size < 10) {
            return ImageHeaderInfo(ImageFormat.GIF, null)
        }
        
        // Little-endian, so bytes 80 02 at offset 6 give width 640.
        val width = bytes.readUInt16LE(6)  // Logical Screen Width
        val height = bytes.readUInt16LE(8) // Logical Screen Height
        
        // NETSCAPE 확장 블록 확인
        val animated = hasNetscapeLoopExtension(bytes)
        
        return ImageHeaderInfo(ImageFormat.GIF, ImageSize(width, height), animated)
    }
    
    /**
     * GIF의 NETSCAPE 루프 확장을 확인하여 애니메이션 여부 판별
     * NETSCAPE 확장은 반복 애니메이션에 사용됨
     */
    private fun hasNetscapeLoopExtension(bytes: ByteArray): Boolean {
        val netscapeHeader = "NETSCAPE2.0".toByteArray()
        
        // 전체 GIF를 스캔하여 NETSCAPE 확장 찾기 (모든 잘못된 시퀀스 스킵)
        // GIF Extension Introducer (0x21) + Application Extension Label (0xFF) + Block Size (11) + Identifier
        // The identifier starts 3 bytes after i, so it must fit entirely inside the array
        for (i in 0 until bytes.size - netscapeHeader.size - 2) {
            if (bytes[i] == 0x21.toByte() &&     // GIF Extension Introducer
                bytes[i + 1] == 0xFF.toByte() && // Application Extension Label  
                bytes[i + 2] == 0x0B.toByte()) { // Block Size (11 bytes)
                
                // Check if NETSCAPE2.0 identifier follows
                var match = true
                for (j in netscapeHeader.indices) {
                    if (bytes[i + 3 + j] != netscapeHeader[j]) {
                        match = false
                        break
                    }
                }
                if (match) {
                    return true
                }
            }
        }
        
        return false
    }
    
    // HEIF 파싱
    private fun parseHeif(bytes: ByteArray): ImageHeaderInfo {
        // HEIF has variable headers, check for ispe box
        val ispeOffset = bytes.indexOfAscii("ispe")
        // ispe has 4 bytes of version and flags after its type, then big-endian width and height
        // at +8 and +12, so 16 bytes are needed.
        if (ispeOffset >= 0 && bytes.size >= ispeOffset + 16) {
            val w = bytes.readInt32BE(ispeOffset + 8)
            val h = bytes.readInt32BE(ispeOffset + 12)
            return ImageHeaderInfo(ImageFormat.HEIF, ImageSize(w, h))
        }
        
        return ImageHeaderInfo(ImageFormat.HEIF, null)
    }
}
