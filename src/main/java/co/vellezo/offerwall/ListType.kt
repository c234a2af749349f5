package co.vellezo.offerwall

/**
 * How the ad list is laid out.
 */
enum class ListType {
    List,
    Feed,
    FeedWithCta
}
