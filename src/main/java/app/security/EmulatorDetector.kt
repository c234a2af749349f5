/*
 * Flags the device as an emulator when any single build property matches a known emulator pattern.
 * One hit is enough, so a real device whose build strings happen to contain one of these
 * substrings is also reported.
 */
package app.security

import android.os.Build

/**
 * Heuristic check of the device's build properties for known emulator signatures.
 */
internal object EmulatorDetector {
    fun isEmulator(): Boolean {
        // BRAND and DEVICE must both start with generic; each of the other tests is enough on its
        // own.
        return (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                Build.FINGERPRINT.startsWith("generic") ||
                Build.FINGERPRINT.startsWith("unknown") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.HARDWARE.contains("ranchu") ||
                Build.MODEL.contains("google_sdk") ||
                Build.MODEL.contains("Emulator") ||
                Build.MODEL.contains("Android SDK built for x86") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                (Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains("google_sdk") || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator"))
    }
}
