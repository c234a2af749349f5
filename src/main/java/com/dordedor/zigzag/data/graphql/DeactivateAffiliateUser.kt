/*
 * Parameterless singleton mutation whose text is the deactivate-affiliate-user string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DeactivateAffiliateUser : GraphResGraphQueries(R.string.mutation_deactivate_affiliate_user)
