package security

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import co.vellezo.offerwall.utils.Logger
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Android Keystore 키를 사용한 AES-GCM 암복호화 및 HMAC 유틸리티 클래스
 */
object AOCryptUtil {

    // AES/GCM 알고리즘 및 설정값 정의
    private const val TRANSFORMATION = "AES/GCM/NoPadding"
    private const val HMAC_ALGORITHM = "HmacSHA256"
    private const val KEY_SIZE_BITS = 256                 // AES 키 사이즈 (256비트)
    private const val GCM_TAG_BITS = 128             // 인증 태그 길이 (128비트)
    /**
     * decrypt treats the first IV_LENGTH bytes of a payload as the IV that encrypt put in front,
     * so this must match the IV length the provider generates for GCM.
     */
    private const val IV_LENGTH = 12                      // GCM 권장 초기화 벡터 길이 (12바이트)
    private const val KEYSTORE_PROVIDER = "AndroidKeyStore" // Android 암호화 저장소 Provider

    // 암호화에 사용할 키 Alias (식별자)
    private const val AES_KEY_ALIAS = "VellezoOfferwallKey"
    /**
     * Stored fields are looked up by an HMAC under this alias, so renaming either alias leaves
     * earlier entries unreadable.
     */
    private const val HMAC_KEY_ALIAS = AES_KEY_ALIAS + "_HMAC"

    /**
     * HMAC용 SecretKey 를 Keystore에 생성
     */
    private fun createHmacKey() {
        val keyGenerator = KeyGenerator.getInstance(HMAC_ALGORITHM, KEYSTORE_PROVIDER)
        val spec = KeyGenParameterSpec.Builder(
            HMAC_KEY_ALIAS,
            KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
        )
            .setDigests(KeyProperties.DIGEST_SHA256)
            .build()
        keyGenerator.init(spec)
        keyGenerator.generateKey()
    }

    /**
     * AES 암호화용 SecretKey 를 Keystore에 생성
     */
    private fun createAesKey() {
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE_PROVIDER)
        val spec = KeyGenParameterSpec.Builder(
            AES_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setRandomizedEncryptionRequired(true)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KEY_SIZE_BITS)
            .build()
        keyGenerator.init(spec)
        keyGenerator.generateKey()
    }

    /**
     * HMAC 키를 Keystore 에서 가져오거나 신규 생성
     */
    private fun getHmacKey(): SecretKey? = try {
        KeyStore.getInstance(KEYSTORE_PROVIDER)
            .apply { load(null) }
            .getEntry(HMAC_KEY_ALIAS, null)
            .let { it as? KeyStore.SecretKeyEntry }?.secretKey
            .takeIf { it != null }
            ?: run {
                // A missing or non-secret-key entry causes a new key to be generated, and values
                // hashed with an earlier key no longer match.
                createHmacKey()
                KeyStore.getInstance(KEYSTORE_PROVIDER)
                    .apply { load(null) }
                    .getEntry(HMAC_KEY_ALIAS, null)
                    .let { it as KeyStore.SecretKeyEntry }
                    .secretKey
            }
    } catch (e: Exception) {
        Logger.e("HMAC key init failed ${e.message}")
        null
    }

    /**
     * AES 키를 Keystore 에서 가져오거나 신규 생성
     */
    private fun getAesKey(): SecretKey? {
        return try {
            val keyStore = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
            (keyStore.getEntry(AES_KEY_ALIAS, null) as? KeyStore.SecretKeyEntry)?.secretKey
                ?: run {
                    // A new AES key cannot decrypt payloads written under a previous one, so those
                    // reads return null.
                    createAesKey()
                    val keyStoreNew = KeyStore.getInstance(KEYSTORE_PROVIDER).apply { load(null) }
                    (keyStoreNew.getEntry(AES_KEY_ALIAS, null) as? KeyStore.SecretKeyEntry)?.secretKey
                }
        } catch (e: Exception) {
            Logger.e("Keystore access failed : ${e.message}")
            null
        }
    }

    /**
     * Base64 로 인코딩된 값을 디코딩 후 복호화
     *
     * @param encoded Base64 로 인코딩된 값
     * @return 복호화된 byteArray
     */
    fun decrypt(encoded: String): ByteArray? {
        val decoded = try {
            // NO_WRAP must match the flag used in encrypt.
            Base64.decode(encoded, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            return null
        }

        // A payload needs bytes after the IV. Short payloads that pass this check still fail in
        // doFinal and return null.
        if (decoded.size <= IV_LENGTH) return null

        val iv = decoded.copyOfRange(0, IV_LENGTH)
        val encryptedData = decoded.copyOfRange(IV_LENGTH, decoded.size)

        val cipher = Cipher.getInstance(TRANSFORMATION)

        return try {
            // Any failure here returns null, including a missing key or a failed tag check on
            // altered or foreign data.
            cipher.init(Cipher.DECRYPT_MODE, getAesKey(), GCMParameterSpec(GCM_TAG_BITS, iv))
            cipher.doFinal(encryptedData)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 주어진 데이터를 AES-GCM 방식으로 암호화
     * - 암호화 결과는 (IV + 암호문) 형태에서 Base64(NO_WRAP)로 인코딩되어 반환
     *
     * @param data 암호화 평문 데이터
     * @return Base64 로 인코딩된 암호화 결과 (IV + ciphertext)
     */
    fun encrypt(data: ByteArray): String? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, getAesKey())

            val ciphertext = cipher.doFinal(data)
            // Layout is IV then ciphertext with a 16-byte tag, so 5 plaintext bytes give 12 + 5 +
            // 16 = 33 bytes, or 44 Base64 characters.
            val iv = cipher.iv

            val encrypted = iv + ciphertext
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            Logger.e("Encryption failed : ${e.message}")
            null
        }
    }

    /**
     * 클리어 텍스트를 Keystore에서 관리되는 SecretKey 로 서명하여
     * HMAC-SHA256 결과의 앞 16바이트(128비트)를 Base64(NO_WRAP)로 반환한다.
     *
     * @param name 원본 필드명
     * @return Base64 로 인코딩된 HMAC-SHA256 sign 값 (128비트)
     */
    fun hashName(name: String): String? {
        return try {
            val mac = Mac.getInstance(HMAC_ALGORITHM)
            mac.init(getHmacKey())

            // HmacSHA256 gives 32 bytes and only the first 16 are kept, which encode to 24
            // characters. The same name maps to the same alias for as long as the key is
            // unchanged.
            val bytes128 = mac.doFinal(name.toByteArray())
            val truncated = bytes128.copyOf(16)

            Base64.encodeToString(truncated, Base64.NO_WRAP)
        } catch (e : Exception) {
            Logger.e("HMAC Key init obfuscate failed : ${e.message}")
            null
        }
    }
}
