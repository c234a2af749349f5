/*
 * Holds one named setting, with its value and that value's type kept as strings.
 */
package co.vellezo.offerwall.data

data class Config(
    val name: String,
    val value: String,
    val type: String
)
