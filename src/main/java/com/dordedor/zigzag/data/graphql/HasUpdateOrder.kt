/*
 * A singleton request with no properties, backed by a string-resource query.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object HasUpdateOrder : GraphResGraphQueries(R.string.query_has_update_order)
