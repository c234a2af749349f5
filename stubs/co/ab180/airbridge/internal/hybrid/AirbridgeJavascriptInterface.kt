// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.hybrid.
// AirbridgeJavascriptInterface; the SDK is not served): the object that web pages reach the SDK through.
package co.ab180.airbridge.internal.hybrid

interface AirbridgeJavascriptInterface {
    fun execute(rawPayload: String)

    fun getJSONSchemaVersion(): Int

    fun getWebToken(): String

    fun setWebToken(webToken: String)
}
