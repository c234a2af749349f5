// Stand-in for classes of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.collecting.
// advertisementid.runner.*Runner; the SDK is not served): what each advertising-id and app-set-id
// runner answers.
package co.ab180.airbridge.core.collecting.advertisementid.runner

import co.ab180.airbridge.core.collecting.advertisementid.dto.AppSetInfoDto
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import java.io.Closeable

internal interface GoogleIdentifierRunner : Closeable {
    suspend fun request(): IdentifierInfoDto?
}

internal interface HuaweiIdentifierRunner : Closeable {
    suspend fun request(): IdentifierInfoDto?
}

internal interface AppSetInfoRunner : Closeable {
    suspend fun request(): AppSetInfoDto?
}
