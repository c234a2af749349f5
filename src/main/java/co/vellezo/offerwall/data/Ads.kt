/*
 * Pairs an ad list with its tabs; unlike AdList, it carries no tags.
 */
package co.vellezo.offerwall.data

data class Ads(
    val ads: List<Ad>,
    val tabs: List<Tab>
)
