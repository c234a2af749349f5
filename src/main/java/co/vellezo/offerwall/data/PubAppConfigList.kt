/*
 * Holds a list of publisher app configs with a last-updated timestamp string.
 */
package co.vellezo.offerwall.data

data class PubAppConfigList(
    val configs: List<PubAppConfig>,
    val lastUpdatedAt: String
)
