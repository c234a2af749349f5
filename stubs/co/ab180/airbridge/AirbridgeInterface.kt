// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.AirbridgeInterface;
// the SDK is not served): the type of an Airbridge instance, which the tree's log tagging looks for.
package co.ab180.airbridge

interface AirbridgeInterface
