/*
 * Carries an upload endpoint and session secret.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep

/**
 * These fields have no defaults, so callers must pass both, even if they pass null.
 */
@Keep
data class IxmeRioUploadAvailabilityData(
    val uploadApiEndpoint: String?,
    val sessionSecret: String?,
)
