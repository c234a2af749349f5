/*
 * A version ordered by major, then minor, then patch, and printed as dotted numbers such as 1.2.3.
 */
package co.ab180.airbridge.core.common

data class Version(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Comparable<Version> {

    override fun compareTo(other: Version): Int =
        compareValuesBy(this, other, Version::major, Version::minor, Version::patch)

    override fun toString(): String = "$major.$minor.$patch"

}
