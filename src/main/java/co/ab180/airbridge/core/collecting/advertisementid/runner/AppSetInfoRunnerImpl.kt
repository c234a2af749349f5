/*
 * Fetches the App Set ID from the Play services AppSet client and suspends until its task settles.
 * It returns null on cancel, on failure, on a synchronous throw, or after ten seconds.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.AppSetInfoDto
import co.ab180.airbridge.core.common.coroutine.resume
import com.google.android.gms.appset.AppSet
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal class AppSetInfoRunnerImpl(
    context: Context
) : AppSetInfoRunner {
    companion object {
        /**
         * This is ten seconds; past it, request returns null even if the task succeeds later.
         */
        private const val requestTimeoutMillis = 10000L
    }

    private val context = context

    override fun close() {}

    override suspend fun request(): AppSetInfoDto? {
        var result: AppSetInfoDto? = null
        // On timeout the result stays null
        withTimeoutOrNull(requestTimeoutMillis) {
            result = suspendCancellableCoroutine { cont ->
                try {
                    // The application context is passed to the client; any exception thrown while
                    // building the task resumes the coroutine with null instead of propagating.
                    AppSet.getClient(context.applicationContext)
                        .appSetIdInfo
                        .addOnSuccessListener {
                            cont.resume(AppSetInfoDto(it.scope, it.id))
                        }
                        .addOnCanceledListener {
                            cont.resume(null)
                        }
                        .addOnFailureListener {
                            cont.resume(null)
                        }
                } catch (t: Throwable) {
                    cont.resume(null)
                }
            }
        }

        return result
    }

}
