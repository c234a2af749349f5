// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.AirbridgeInAppPurchase;
// the SDK is not served): a purchase that the SDK's billing client found.
package co.ab180.airbridge

class AirbridgeInAppPurchase
