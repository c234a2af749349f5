/*
 * Declares the my-page notice query as one parameterless singleton shared by every caller.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GetMyPageExposingZigzagNotice :
    GraphResGraphQueries(R.string.query_my_page_get_exposing_zigzag_notice)
