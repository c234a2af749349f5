/*
 * Groups Config entries with a last_updated_at stamp kept as raw text.
 */
package co.vellezo.offerwall.data

data class ConfigList(
        val configs: List<Config>,
        val last_updated_at: String
)
