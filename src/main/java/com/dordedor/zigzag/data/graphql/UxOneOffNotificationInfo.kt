/*
 * Declares the one-off notification info fragment from its string resource and overrides no
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object UxOneOffNotificationInfo : GraphResFragment(R.string.fragment_ux_one_off_notification_info)
