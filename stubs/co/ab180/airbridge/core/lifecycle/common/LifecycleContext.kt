// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.lifecycle.common.
// LifecycleContext and LifecycleType; the SDK is not served): one activity lifecycle moment, with the
// intent's action, deep link and referrer.
package co.ab180.airbridge.core.lifecycle.common

enum class LifecycleType {
    LAUNCHED,
    FOREGROUNDED,
}

data class LifecycleContext(
    val type: LifecycleType,
    val action: String?,
    val data: String?,
    val referrer: String?,
    val timeInMillis: Long,
)
