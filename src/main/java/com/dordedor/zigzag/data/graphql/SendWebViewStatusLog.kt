/*
 * Wraps an AppWebViewLogInput with the mutation_send_app_webview_log resource. As a data class,
 * its equality follows the input.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.AppWebViewLogInput

data class SendWebViewStatusLog(val input: AppWebViewLogInput) : GraphResGraphQueries(R.string.mutation_send_app_webview_log)
