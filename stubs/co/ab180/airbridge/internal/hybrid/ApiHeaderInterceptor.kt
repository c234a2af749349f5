// Stand-in for a class of the Airbridge SDK that the tree lacks under this name (co.ab180.airbridge.internal.
// hybrid.ApiHeaderInterceptor; the SDK is not served): runs a command that a web page sent to the SDK.
package co.ab180.airbridge.internal.hybrid

interface ApiHeaderInterceptor {
    fun execute(rawPayload: String)
}
