/*
 * Wraps an optional UserCustomFilterInfo, which readers must null-check.
 */
package com.dordedor.zigzag.data.response

data class ReviewUserCustomFilter(val userCustomFilterInfo: UserCustomFilterInfo?)
