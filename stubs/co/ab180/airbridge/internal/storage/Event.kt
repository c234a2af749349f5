// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.storage.Event;
// the SDK is not served): an event row waiting in the SDK's event table.
package co.ab180.airbridge.internal.storage

class Event
