// Stand-in for classes of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.collecting.
// installreferrer.runner.*InstallReferrerRunner; the SDK is not served): what each store's install
// referrer runner answers.
package co.ab180.airbridge.core.collecting.installreferrer.runner

import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto
import co.ab180.airbridge.core.collecting.installreferrer.dto.OneStoreReferrerInfoDto
import java.io.Closeable

internal interface GoogleInstallReferrerRunner : Closeable {
    suspend fun request(): GoogleReferrerInfoDto?
}

internal interface HuaweiInstallReferrerRunner : Closeable {
    suspend fun request(): HuaweiReferrerInfoDto?
}

internal interface GalaxyStoreInstallReferrerRunner : Closeable {
    suspend fun request(): GalaxyStoreReferrerInfoDto?
}

internal interface MetaInstallReferrerRunner : Closeable {
    suspend fun request(): MetaReferrerInfoDto?
}

internal interface OneStoreInstallReferrerRunner : Closeable {
    suspend fun request(): OneStoreReferrerInfoDto?
}
