// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.network.model.
// AppInfo; the SDK is not served): the app's details as the SDK reports them.
package co.ab180.airbridge.internal.network.model

class AppInfo
