/*
 * Common marker type for entries held in a ZpayOrder list.
 */
package com.dordedor.zigzag.domain.model

interface ZpayOrders
