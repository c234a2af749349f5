/*
 * Maps display labels to environment constants, and any label that matches no constant falls back
 * to DEV_E.
 */
package server.env

enum class ServerEnv(
    val label: String,
) {
    DEV_E("dev-e"),
    DEV("dev"),
    CUSTOM_INPUT("직접 입력"),
    ;

    companion object {
        @JvmStatic
        fun findByRawValue(rawValue: String): ServerEnv {
            return ServerEnv.values().find { it.label == rawValue } ?: DEV_E
        }
    }
}
