// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.common.
// AirbridgeTrackingLink; the SDK is not served): a created tracking link.
package co.ab180.airbridge.common

class AirbridgeTrackingLink
