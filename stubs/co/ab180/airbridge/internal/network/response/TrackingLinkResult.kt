// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.network.
// response.TrackingLinkResult; the SDK is not served): the answer to resolving a tracking link.
package co.ab180.airbridge.internal.network.response

class TrackingLinkResult
