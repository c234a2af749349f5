/*
 * Singleton fragment bound to the shipping send date string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object PdpShippingSendDateFragment : GraphResFragment(R.string.fragment_pdp_shipping_send_date)
