package co.vellezo.offerwall.lumberjack

/**
 * The kind of a tracked record; the value is sent as the record's "type".
 */
enum class AOLbjkEventType(val value: String) {
    EVENT("event")
}
