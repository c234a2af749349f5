/*
 * Carries one HTTP call's result: address, status code, message, operation name and success flag.
 */
package ews

data class EwsHttpResponse(
    val url : String,
    val statusCode : Int,
    val message : String,
    val operationName : String,
    val isSuccessful : Boolean
)
