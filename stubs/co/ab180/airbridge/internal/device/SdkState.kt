// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.device.
// SdkState; the SDK is not served): the SDK state reported with device info.
package co.ab180.airbridge.internal.device

class SdkState
