package entity

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * A shop account as the data sources store it: the shop's main domain, and the user id and
 * password encrypted with the install's user uuid (AES, the key derived from the uuid, a random
 * IV in front). A value that does not decrypt with the given uuid reads as empty.
 */
data class ShopAccountEntity(
    var shopMainDomain: String = "",
    var encryptedUserId: String = "",
    var encryptedPassword: String = "",
) {
    fun getUserId(userUuid: String): String = decrypt(encryptedUserId, userUuid)

    fun setUserId(userId: String, userUuid: String) {
        encryptedUserId = encrypt(userId, userUuid)
    }

    fun getPassword(userUuid: String): String = decrypt(encryptedPassword, userUuid)

    fun setPassword(password: String, userUuid: String) {
        encryptedPassword = encrypt(password, userUuid)
    }

    private companion object {
        const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        const val IV_SIZE = 16

        fun key(userUuid: String) =
            SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(userUuid.toByteArray()).copyOf(16), "AES")

        fun encrypt(value: String, userUuid: String): String {
            if (value.isEmpty()) return ""
            val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key(userUuid), IvParameterSpec(iv))
            return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray()), Base64.NO_WRAP)
        }

        fun decrypt(value: String, userUuid: String): String {
            if (value.isEmpty()) return ""
            return runCatching {
                val bytes = Base64.decode(value, Base64.NO_WRAP)
                val cipher = Cipher.getInstance(TRANSFORMATION)
                cipher.init(Cipher.DECRYPT_MODE, key(userUuid), IvParameterSpec(bytes.copyOfRange(0, IV_SIZE)))
                String(cipher.doFinal(bytes.copyOfRange(IV_SIZE, bytes.size)))
            }.getOrDefault("")
        }
    }
}
