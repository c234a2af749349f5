// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.common.
// AirbridgeTrackingBlocklist; the SDK is not served): a device value that the app may block from
// collection.
package co.ab180.airbridge.common

enum class AirbridgeTrackingBlocklist
