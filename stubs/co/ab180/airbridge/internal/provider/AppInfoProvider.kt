// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.provider.
// AppInfoProvider and AppInfoProviderImpl; the SDK is not served): the app's details for events.
package co.ab180.airbridge.internal.provider

interface AppInfoProvider

class AppInfoProviderImpl : AppInfoProvider
