/*
 * Fragment defined by a string resource that declares no dependencies of its own.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UserAccountFragment : GraphResFragment(
    R.string.fragment_user_account
)
