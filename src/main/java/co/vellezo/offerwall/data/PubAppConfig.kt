/*
 * Name and value may be null; type is non-nullable.
 */
package co.vellezo.offerwall.data

data class PubAppConfig(
    val name: String?,
    val value: String?,
    val type: String
)
