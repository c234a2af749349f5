/*
 * Wraps a LoginInput rather than the mobile input type, and passes the query_login resource id to
 * GraphResGraphQueries with a single UserAccountFragment dependency.
 */
package com.dordedor.zigzag.data.graphql.user

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.data.model.LoginInput
import com.dordedor.zigzag.feature.login.data.query.UserAccountFragment

data class LoginQuery(val input: LoginInput) : GraphResGraphQueries(R.string.query_login) {
    override val dependencies: Set<UserAccountFragment>
        get() = setOf(UserAccountFragment.INSTANCE)
}
