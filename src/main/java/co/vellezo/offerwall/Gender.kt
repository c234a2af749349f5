/*
 * Maps a gender to its string label and back, reading any unmatched label as UNKNOWN.
 */
package co.vellezo.offerwall

enum class Gender(val label: String) {
    UNKNOWN("other"),
    MALE("man"),
    FEMALE("woman");

    internal companion object {
        internal fun fromLabel(value: String): Gender {
            return values().find { it.label == value } ?: UNKNOWN
        }
    }
}
