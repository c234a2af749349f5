/*
 * Open error holder whose fields Gson maps by the given names; every field has a default, and
 * dialog stays mutable.
 */
package co.vellezo.offerwall.data

import com.google.gson.annotations.SerializedName

open class VellezoError(
    @SerializedName("code") val code: Int = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("dialog") var dialog: CustomDialog? = null
)
