// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.provider.
// CustomDomains; the SDK is not served): the app's own tracking-link domains.
package co.ab180.airbridge.internal.provider

class CustomDomains(val inputCustomDomains: List<String>)
