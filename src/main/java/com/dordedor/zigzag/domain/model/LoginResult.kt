/*
 * A sealed login outcome, so a when expression over Success and Failure can be exhaustive.
 */
package com.dordedor.zigzag.domain.model

sealed class LoginResult {
    class Success(val userFullName: String?, val uuid: String?): LoginResult()
    class Failure(val errorMessage: String?): LoginResult()
}
