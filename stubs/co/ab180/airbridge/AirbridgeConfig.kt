// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.AirbridgeConfig; the
// SDK, io.airbridge:sdk-android, is not served): the settings an Airbridge instance starts with. The
// defaults are the SDK's: enabled, tracking started automatically, no signing secret.
package co.ab180.airbridge

import android.util.Log

class AirbridgeConfig(
    val name: String,
    val token: String,
    val logLevel: Int = Log.INFO,
    val isSdkEnabled: Boolean = true,
    val isAutoStartTrackingEnabled: Boolean = true,
    val isResetEventBufferEnabled: Boolean = false,
    val customDomains: List<String> = emptyList(),
    val secretId: String = "",
    val secretKey: String = "",
    val lifecycleIntegration: AirbridgeLifecycleIntegration? = null,
) {
    /** Events are signed only when both parts of the secret are given. */
    val isSDKSignatureSecretEnabled: Boolean
        get() = secretId.isNotEmpty() && secretKey.isNotEmpty()
}
