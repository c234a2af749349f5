// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.referrer.
// InstallReferrerInitializer; the SDK is not served): would read the stores' install referrers once at
// start; the stand-in asks no store, so nothing is stored.
package co.ab180.airbridge.internal.referrer

import android.content.Context
import co.ab180.airbridge.internal.store.user.DeviceAliasStore

object InstallReferrerInitializer {
    fun initialize(context: Context, deviceAliasStore: DeviceAliasStore) {
    }
}
