// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.AirbridgeOption; the
// SDK, io.airbridge:sdk-android, is not served): the options an app starts the SDK with. The defaults
// are the SDK's: enabled, tracking started automatically, no signing secret.
package co.ab180.airbridge

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist

class AirbridgeOption(
    val name: String,
    val token: String,
    val isSdkEnabled: Boolean = true,
    val isAutoStartTrackingEnabled: Boolean = true,
    val isResetEventBufferEnabled: Boolean = false,
    val customDomains: List<String> = emptyList(),
    val secretId: String = "",
    val secretKey: String = "",
    val facebookAppId: String = "",
    val trackingBlocklist: List<AirbridgeTrackingBlocklist> = emptyList(),
    val lifecycleIntegration: AirbridgeLifecycleIntegration? = null,
)
