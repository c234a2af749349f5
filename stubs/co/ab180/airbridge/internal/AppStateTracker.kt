// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.AppStateTracker
// and AppStateTrackerImpl; the SDK is not served): follows the app going to the foreground and
// background; here no session events are made from it.
package co.ab180.airbridge.internal

interface AppStateTracker

class AppStateTrackerImpl : AppStateTracker
