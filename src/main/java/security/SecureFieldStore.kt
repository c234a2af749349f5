package security

import co.vellezo.offerwall.PreferenceManager
import co.vellezo.offerwall.PreferenceManager.Companion.PrefKey

/**
 * 민감 필드를 **평문** 대신
 *
 * 1) **Keystore AES-GCM** 로 암호화하여 저장
 * 2) 읽을 때-복호화 후 반환
 *
 * 암호화를 실패할 경우 평문 그대로 저장한다.
 */
internal object SecureFieldStore {

    private fun writeIntRaw(field: PrefKey, value: Int) { PreferenceManager.putInt(field, value) }
    private fun writeStringRaw(field: PrefKey, value: String?) { PreferenceManager.putString(field, value) }

    // The decrypted entry of the field, or null without one or when it does not decrypt.
    private fun readEncryptedString(field: PrefKey): String? {
        val key = AOCryptUtil.hashName(field.name) ?: return null
        val encryptPayload = PreferenceManager.getRawString(key) ?: return null
        val rawPayload = AOCryptUtil.decrypt(encryptPayload)

        return rawPayload?.let { String(it, Charsets.UTF_8) }
    }

    /**
     * 평문 Int 가 있으면 그대로, 없으면 암호화된 값을 복호화하여 반환
     * (암호화 데이터가 없으면 default 값을 반환)
     */
    fun readInt(field: PrefKey, default: Int): Int {
        val raw = PreferenceManager.getInt(field, default)
        // A stored plaintext equal to default cannot be told apart from no value, so the encrypted
        // entry is checked.
        if (raw != default) return raw // 이미 평문 int 저장

        val key = AOCryptUtil.hashName(field.name) ?: return default
        val encryptPayload = PreferenceManager.getRawString(key) ?: return default
        val rawPayload = AOCryptUtil.decrypt(encryptPayload)
        // If decryption fails, the stored string itself is parsed, and non-numeric text yields
        // default.
        val text = rawPayload?.let { String(it, Charsets.UTF_8) } ?: encryptPayload
        return text.toIntOrNull() ?: default
    }

    /**
     * 평문 String 이 있으면 그대로, 없으면 암호화된 값을 복호화하여 반환
     */
    fun readString(field: PrefKey): String? {
        // An empty plaintext string counts as absent.
        PreferenceManager.getString(field)?.takeIf { it.isNotEmpty() }?.let { return it }

        return readEncryptedString(field)
    }

    /**
     * 평문으로 저장된 Int 값을 암호화 저장소로 옮기고 평문 값은 주어진 값으로 되돌린다
     */
    fun writeInt(field: PrefKey, value: Int) {
        // Using value as the default makes an absent field compare equal, so nothing is moved.
        val existingValue = PreferenceManager.getInt(field, value)
        if (existingValue != value) {
            storeIntSecurely(field, existingValue)
            if (readEncryptedString(field) == existingValue.toString()) PreferenceManager.putInt(field, value)
        }
    }

    /**
     * 평문으로 저장된 String 값을 암호화 저장소로 옮기고 평문 값은 비운다
     */
    fun clearField(field: PrefKey) {
        val existingValue = PreferenceManager.getString(field)
        if (!existingValue.isNullOrEmpty()) {
            storeSecurely(field, existingValue)
            if (readEncryptedString(field) == existingValue) PreferenceManager.putString(field, null)
        }
    }

    fun storeIntSecurely(field: PrefKey, value: Int) {
        // Without an alias the value goes in plaintext to the field itself, which readers check
        // first.
        val alias = AOCryptUtil.hashName(field.name) ?: run {
            writeIntRaw(field, value)
            return
        }

        val encryptPayload = AOCryptUtil.encrypt(value.toString().toByteArray())
        if (encryptPayload == null) {
            writeIntRaw(field, value)
            return
        }

        PreferenceManager.putRawString(alias, encryptPayload)
    }

    fun storeSecurely(field: PrefKey, value: String?) {
        val alias = AOCryptUtil.hashName(field.name) ?: run {
            writeStringRaw(field, value)
            return
        }

        // Null removes the encrypted entry instead of encrypting anything.
        if (value == null) {
            PreferenceManager.putRawString(alias, null)
        } else {
            val encryptPayload = AOCryptUtil.encrypt(value.toByteArray())
            if (encryptPayload == null) {
                writeStringRaw(field, value)
            } else {
                PreferenceManager.putRawString(alias, encryptPayload)
            }
        }
    }
}
