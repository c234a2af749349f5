/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. Both methods build the key and IV the same way, so text from encrypt decrypts
 * only with the same key string.
 */
package com.dordedor.zigzag.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    private const val KEY_SIZE = 32
    private const val IV_SIZE = 16

    @JvmStatic
    fun encrypt(text: String, key: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The key's UTF-8 bytes are cut or zero-padded to exactly 32 bytes, giving an AES-256 key:
        // a 5-byte key gets 27 zero bytes appended, a 40-byte key loses its last 8.
        val keyBytes = key.toByteArray(TextFormatValidator.utf8Charset)?.copyOf(KEY_SIZE)
        // A fresh zero-filled 16-byte IV; decrypt builds the same one, and the two must match.
        val iv = ByteArray(IV_SIZE)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        val encrypt = cipher.doFinal(text.toByteArray(TextFormatValidator.utf8Charset))
        // Base64.DEFAULT wraps long output with line breaks, which decrypt's DEFAULT decoding
        // accepts.
        return Base64.encodeToString(encrypt, Base64.DEFAULT)
    }

    @JvmStatic
    fun decrypt(encrypted: String?, key: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

        val keyBytes = key.toByteArray(TextFormatValidator.utf8Charset).copyOf(KEY_SIZE)
        val iv = ByteArray(IV_SIZE)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        val decrypted = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT))
        return String(decrypted, TextFormatValidator.utf8Charset)
    }
}
