package co.vellezo.offerwall.data

/**
 * A dotted version string ("12", "9.0.1") compared part by part as numbers; missing parts count
 * as 0 and non-numeric parts as 0.
 */
class Version(version: String) : Comparable<Version> {
    private val parts: List<Int> = version.trim().split(".").map { it.trim().toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        val size = maxOf(parts.size, other.parts.size)
        for (i in 0 until size) {
            val a = parts.getOrElse(i) { 0 }
            val b = other.parts.getOrElse(i) { 0 }
            if (a != b) return a.compareTo(b)
        }
        return 0
    }
}
