/*
 * Builds a CancelUserAccountBodyUseQuery from string and posts it through GraphRemoteDataSource.
 * It then shows a short toast labelled with key that reports either the result's success flag or
 * the exception message.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import android.widget.Toast
import com.dordedor.zigzag.data.graphql.CancelUserAccountBodyUseQuery
import com.dordedor.zigzag.data.model.CancelUserAccountBodyUseInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.util.SingleToast
import kotlin.coroutines.cancellation.CancellationException

internal class UserAccountBodyCancelCoroutine(
    private val string: String,
    private val remoteDataSource: GraphRemoteDataSource,
    private val key: String
) {

    suspend operator fun invoke() {
        // Any exception from building, sending or unwrapping the mutation reaches onFailure, so
        // this throws to the caller only when the coroutine is cancelled.
        runCatching {
            val mutation = CancelUserAccountBodyUseQuery(
                CancelUserAccountBodyUseInput(
                    string
                )
            )
            val response = remoteDataSource.cancelUserAccountBodyUse(mutation.toRequestBody())
            // The result flag picks the toast word: true gives the success text and false the
            // failure text. A thrown error goes to onFailure instead.
            response.unwrapData().result.success
        }.onSuccess { bool ->
            SingleToast.showToast("맞춤정보 동의 철회 ($key) ${if (bool) "성공" else "실패"}", Toast.LENGTH_SHORT)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation is rethrown above, so it never reaches this toast. For any other error
            // the message is shown, and a null message prints as "null".
            SingleToast.showToast("맞춤정보 동의 철회 ($key) 실패: ${throwable.message}", Toast.LENGTH_SHORT)
        }
    }
}
