/*
 * Wraps a plain string as a ValueProvider; equality, hashing and toString all use only that
 * string.
 */
package app.value

data class StringToken(
    override val value: String
) : ValueProvider {

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringToken) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()
}
