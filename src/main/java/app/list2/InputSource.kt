/*
 * Wraps an Int as a typed input kind with two predefined values, Touch and Keyboard, whose names
 * toString prints; any other wrapped number prints as "Error".
 */
package app.list2

@JvmInline
value class InputSource(
    private val value: Int
) {
    companion object {
        val Touch = InputSource(1)
        val Keyboard = InputSource(2)
    }

    override fun toString(): String {
        return when {
            value == Touch.value -> {
                "Touch"
            }
            value == Keyboard.value -> {
                "Keyboard"
            }
            else -> {
                "Error"
            }
        }
    }
}
