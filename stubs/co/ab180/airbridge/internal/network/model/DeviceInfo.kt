// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.network.model.
// DeviceInfo; the SDK is not served): the device values collected for an event.
package co.ab180.airbridge.internal.network.model

class DeviceInfo
