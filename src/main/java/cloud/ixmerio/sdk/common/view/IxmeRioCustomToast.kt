/*
 * A dialog shown like a toast, in a transparent, undimmed, wrap-content window pinned to the top.
 * show starts a coroutine in the owner's lifecycleScope that dismisses the dialog after two
 * seconds. dismiss cancels that coroutine, and either setText overload fills the message.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cloud.ixmerio.sdk.common.R
import cloud.ixmerio.sdk.common.IxmeRioBaseDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IxmeRioCustomToast(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : IxmeRioBaseDialog(context) {

    private val text : TextView by lazy { findViewById(R.id.alertText) }

    init {
        setContentView(R.layout.dialog_toast_message_ixmerio)
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window?.setGravity(Gravity.TOP)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private var job : Job? = null

    override fun dismiss() {
        super.dismiss()
        job?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun setText(text : String) {
        this.text.text = text
    }
    fun setText(@StringRes resId : Int) {
        text.setText(resId)
    }

    override fun show() {
        super.show()
        // Cancelling the previous timer means that calling show again restarts the two-second
        // countdown rather than letting an earlier timer close the dialog early.
        job?.cancel()
        // The timer lives in lifecycleOwner's scope, so it ends if that lifecycle is destroyed
        // before the delay runs out.
        job = lifecycleOwner.lifecycleScope.launch {
            delay(2000L)

            dismiss()
        }
    }
}
