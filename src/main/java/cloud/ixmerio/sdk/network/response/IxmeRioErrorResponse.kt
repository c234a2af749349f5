/*
 * Gson-mapped error body; message takes "_e" first, else the "message" field.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IxmeRioErrorResponse(
    @SerializedName("_s")
    val code: Int,
    @SerializedName("_e")
    private val _e: String?,
    @SerializedName("message")
    private val _errorMessage: String?,
) {
    /**
     * If both "_e" and "message" are null, message is null.
     */
    val message: String? get() = _e ?: _errorMessage
}
