/*
 * Describes an entry-point payload nested under uxZonlyEntryPointInfo. The payload may carry a
 * banner, a group of cards, both or neither, since each is nullable.
 */
package com.dordedor.zigzag.data.response

data class ZonlyEntryPointResponse(
    val uxZonlyEntryPointInfo: ZonlyEntryPoint
) {
    data class ZonlyEntryPoint(
        val banner: Banner?,
        val group: Group?
    )

    data class Banner(
        val imageUrl: String,
        val landingUrl: String,
        val aspectRatio: Float
    )

    data class Group(
        val landingUrl: String,
        val itemList: List<Card>
    )

    /**
     * Only the header fields, cardText and openReserveTime may be null; every other card field is
     * required.
     */
    data class Card(
        val id: String,
        val imageUrl: String,
        val headerTitle: String?,
        val headerText: String?,
        val cardTitle: String,
        val cardText: String?,
        val cardColor: String,
        val landingUrl: String,
        val openReserveTime: Long?
    )
}
