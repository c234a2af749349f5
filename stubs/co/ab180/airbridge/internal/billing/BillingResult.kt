// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.billing.
// BillingResult; the SDK is not served; the tree's BillingClient named it by a mis-mapped name): the
// outcome of a billing-client call.
package co.ab180.airbridge.internal.billing

class BillingResult
