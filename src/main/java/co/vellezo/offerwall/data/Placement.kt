/*
 * Holds a named placement with its slug and the ads it holds.
 */
package co.vellezo.offerwall.data

data class Placement(val name: String, val slug: String, val ads: List<Ad>)
