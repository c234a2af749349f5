/*
 * Lists the endpoints for each server environment as fixed UrlInfo values, plus one built from a
 * system property at read time. Each UrlInfo groups six URL strings, one per role, and the
 * companion values are read-only vals shared by every caller.
 */
package co.vellezo.offerwall

/**
 * Holds one fixed UrlInfo per server environment. Callers choose one of the four companion values
 * and never build their own, unless the system property zigzag.server.url names a stand-in server on
 * this machine: then [local] serves every role.
 */
internal interface ServerUrls {
    companion object {
        /**
         * mock matches dev in its postback, contact, points and endPoint URLs and differs only in
         * logicUrl and logicListUrl, which both point at one host.
         */
        val mock: UrlInfo = UrlInfo(
                logicUrl = "https://private-mock.sdk-vendor.example"
                , logicListUrl = "https://private-mock.sdk-vendor.example"
                , postbackUrl = "https://postback-ao-dev.sdk-vendor.example"
                , contactUrl = "https://ao-dev.sdk-vendor.example/help_requests/new?headless=true"
                , pointsUrl = "https://api-points-dev.sdk-vendor.example"
                , endPoint = "https://tracking.data-dev.sdk-vendor.example/topics/ofw_lumberjack"
            )

        /**
         * dev puts the -dev suffix on every host and, unlike mock, uses separate hosts for logic
         * and list.
         */
        val dev: UrlInfo = UrlInfo(
                logicUrl = "https://api-ao-dev.sdk-vendor.example"
                , logicListUrl = "https://api-ao-list-dev.sdk-vendor.example"
                , postbackUrl = "https://postback-ao-dev.sdk-vendor.example"
                , contactUrl = "https://ao-dev.sdk-vendor.example/help_requests/new?headless=true"
                , pointsUrl = "https://api-points-dev.sdk-vendor.example"
                , endPoint = "https://tracking.data-dev.sdk-vendor.example/topics/ofw_lumberjack"
            )

        val staging: UrlInfo = UrlInfo(
                logicUrl = "https://api-ao-stg.sdk-vendor.example"
                , logicListUrl = "https://api-ao-list-stg.sdk-vendor.example"
                , postbackUrl = "https://postback-ao-stg.sdk-vendor.example"
                , contactUrl = "https://ao-stg.sdk-vendor.example/help_requests/new?headless=true"
                , pointsUrl = "https://api-points-stg.sdk-vendor.example"
                , endPoint = "https://tracking.data.sdk-vendor.example/topics/ofw_lumberjack"
            )

        /**
         * production uses the bare hosts, with no environment suffix.
         */
        val production: UrlInfo = UrlInfo(
                logicUrl = "https://api-ao.sdk-vendor.example"
                , logicListUrl = "https://api-ao-list.sdk-vendor.example"
                , postbackUrl = "https://postback-ao.sdk-vendor.example"
                , contactUrl = "https://ao.sdk-vendor.example/help_requests/new?headless=true"
                , pointsUrl = "https://api-points.sdk-vendor.example"
                , endPoint = "https://tracking.data.sdk-vendor.example/topics/ofw_lumberjack"
            )

        /** Every role under the /offerwall path of the origin in zigzag.server.url, if it is set. */
        val local: UrlInfo?
            get() = System.getProperty("zigzag.server.url")?.trimEnd('/')?.takeIf { it.isNotEmpty() }?.let {
                // The getter rereads the property on each access, so a later change is picked up
                // and each read builds a new UrlInfo. For a property value of "base//", trimEnd
                // gives "base" and logicUrl becomes "base/offerwall/logic/". A value made only of
                // slashes trims to empty, and the getter returns null.
                UrlInfo(
                    logicUrl = "$it/offerwall/logic/"
                    , logicListUrl = "$it/offerwall/content/"
                    , postbackUrl = "$it/offerwall/postback/"
                    , contactUrl = "$it/offerwall/help_requests/new?headless=true"
                    , pointsUrl = "$it/offerwall/points/"
                    , endPoint = "$it/offerwall/lumberjack"
                )
            }
    }

    /**
     * As a data class, UrlInfo compares by its six strings, and copy can derive a variant with one
     * role changed and the rest kept.
     */
    data class UrlInfo (
        val logicUrl: String
        , val logicListUrl: String
        , val postbackUrl: String
        , val contactUrl: String
        , val pointsUrl: String
        , val endPoint: String
    )
}
