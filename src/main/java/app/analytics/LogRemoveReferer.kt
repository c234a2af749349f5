package app.analytics

/**
 * How a removal was made, sent with a REMOVE click: the whole list at once or a single item.
 * The logged text is the lowercased constant name.
 */
enum class LogRemoveReferer {
    ALL,
    SINGLE;

    override fun toString(): String {
        return name.lowercase()
    }
}
