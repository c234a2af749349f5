/*
 * Supplies the app's version name and compares dotted version strings numerically. Outside
 * production, a fake version stored in DebugPreference replaces the built-in name, but only when
 * the stored value is a well-formed x.y.z of plain integers. The regexes and the preference are
 * lazy, so they are built on first use rather than when the object initializes.
 */
package com.dordedor.zigzag.util

import com.dordedor.zigzag.AppConfig.AppEnvironment
import com.dordedor.zigzag.ZigZag
import com.dordedor.zigzag.preference.async.DebugPreference
import kotlin.math.max

object VersionUtils {
    private val fakeVersionPreference by lazy { createFakeVersionPreference() }
    private val nonDigitRegex by lazy { createNonDigitRegex() }
    private val dotRegex by lazy { createDotRegex() }

    private fun createFakeVersionPreference() = DebugPreference(ZigZag.appContext)
    private fun createNonDigitRegex() = Regex("[^0-9.]")
    private fun createDotRegex() = Regex("\\.")

    @JvmStatic
    val instance: VersionUtils
        get() = this

    @JvmStatic
    val versionName: String
        /**
         * Renamed on the JVM because this property's getter would otherwise clash with the
         * explicit getVersionName() below.
         */
        @JvmName("versionNameValue")
        get() = if (isFakeVersionEnabled()) fakeVersionPreference.fakeVersionName else "9.6.0"

    @JvmStatic
    fun getVersionName(): String = versionName

    private fun stripNonDigits(version: String): String {
        return version.replace(nonDigitRegex, "")
    }

    private fun splitVersion(version: String): Array<String> {
        return version.split(dotRegex).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    /**
     * The comparison drops characters other than digits and dots, strips trailing empty segments,
     * treats missing segments as 0, and lets the first unequal segment decide. For example,
     * "9.6.0" vs "9.10" returns NEGATIVE at index 1 because 6 < 10, and "1.2" vs "1.2.0" returns
     * ZERO.
     */
    fun compareVersions(lhs: String, rhs: String): ComparisonResult {
        val lhsSegments = splitVersion(stripNonDigits(lhs))
        val rhsSegments = splitVersion(stripNonDigits(rhs))

        for (i in 0..max(lhsSegments.size, rhsSegments.size) - 1) {
            val isVersion1Larger = (lhsSegments.getOrNull(i)?.toIntOrNull() ?: 0) > (rhsSegments.getOrNull(i)?.toIntOrNull() ?: 0)
            val isVersion2Larger = (rhsSegments.getOrNull(i)?.toIntOrNull() ?: 0) > (lhsSegments.getOrNull(i)?.toIntOrNull() ?: 0)
            return when {
                isVersion1Larger -> ComparisonResult.POSITIVE
                isVersion2Larger -> ComparisonResult.NEGATIVE
                else -> continue
            }
        }
        return ComparisonResult.ZERO
    }

    fun isFakeVersionEnabled(): Boolean {
        if (AppEnvironment.current() == AppEnvironment.PRODUCTION) {
            return false
        }
        // The property reference lets exists check for the stored key before it.get() reads the
        // value for validation.
        return fakeVersionPreference::fakeVersionName.let {
            if (fakeVersionPreference.exists(it)) {
                isValidVersion(it.get())
            } else {
                false
            }
        }
    }

    // 숫자로만 된 x.y.z 형식인지 확인
    private fun isValidVersion(version: String): Boolean {
        val isProduction = AppEnvironment.current() == AppEnvironment.PRODUCTION
        if (isProduction || version.isEmpty() || version.count { it == '.' } != 2) {
            return false
        }

        // For example, "1.02.3" rebuilds as "123", which differs from "1023", so leading zeros are
        // rejected. An empty segment, as in "1..3", fails toInt and returns false.
        val segments = splitVersion(version)
        val digitVersion = StringBuilder().apply {
            segments.forEach { if (runCatching { this.append(it.toInt()) }.exceptionOrNull() != null) return false }
        }.toString()
        return digitVersion == version.replace(".", "")
    }
}
