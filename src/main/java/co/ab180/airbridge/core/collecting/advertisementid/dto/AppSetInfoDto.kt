/*
 * Holds an App Set ID and its scope, as built from the AppSet client's success result.
 */
package co.ab180.airbridge.core.collecting.advertisementid.dto

internal data class AppSetInfoDto(
    val appSetIDScope: Int,
    val appSetID: String,
) {
    override fun toString(): String {
        return "AppSetInfoDto(appSetIDScope=$appSetIDScope, appSetID=$appSetID)"
    }
}
