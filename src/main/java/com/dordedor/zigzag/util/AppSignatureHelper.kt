package com.dordedor.zigzag.util

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.util.Arrays

/**
 * This is a helper class to generate your message hash to be included in your compose sms message.
 *
 * To get the hash code, you should call the getAppSignatures() fun in this class and you will
 * get a string arrayList of hash codes.
 */
class AppSignatureHelper(context: Context) : ContextWrapper(context) {
    companion object {
        private const val HASH_ALGORITHM = "SHA-256"
        private const val HASH_CHAR_COUNT = 11
        private const val HASH_BYTE_COUNT = 9

        // Tag
        val TAG: String = AppSignatureHelper::class.java.simpleName

        /**
         * hash function
         */
        private fun hash(packageName: String, signature: String): String? {
            // Hash input is the package name and the signature joined by one space.
            val appInfo = "$packageName $signature"
            runCatching {
                val messageDigest = MessageDigest.getInstance(HASH_ALGORITHM)
                messageDigest.update(appInfo.toByteArray())

                // truncated into HASH_BYTE_COUNT bytes
                val hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, HASH_BYTE_COUNT)
                // 9 bytes are 72 bits, which encode to exactly 12 Base64 characters, and NO_WRAP
                // keeps newlines out.
                val encoded = Base64.encodeToString(hashSignature, Base64.DEFAULT or Base64.NO_WRAP or Base64.NO_PADDING)

                // Keeps the first 11 of those 12 characters.
                val base64Hash = encoded.substring(0, HASH_CHAR_COUNT)

                return base64Hash
            }.handleFailure()
            // Reached only when hashing or encoding throws.
            return null
        }
    }

    /**
     * Get all the app signatures for the current package
     */
    fun getAppSignatures(): ArrayList<String> {
        val appCodes = arrayListOf<String>()

        // If the package lookup throws, the failure is handled and an empty list is returned.
        runCatching {
            // Get all package signatures for the current package
            val packageName = packageName
            val packageManager = packageManager
            // A null signatures array gives an empty list rather than an error.
            val signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()

            // For each signature create a compatible hash
            signatures.forEach { signature ->
                hash(packageName, signature.toCharsString())?.let { appCodes.add(String.format("%s", it)) }
            }
        }.handleFailure()

        return appCodes
    }
}
