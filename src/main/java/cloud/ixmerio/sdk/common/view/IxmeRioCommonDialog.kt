/*
 * An alert dialog with a title, content text, and confirm and cancel buttons, styled from the
 * shared dialog customization data. The constructor sets the layout and window, then calls init.
 * init clears the texts, shows every view, drops click listeners and reapplies colors, backgrounds
 * and text sizes, so callers fill in text and listeners afterwards. show and dismiss ignore any
 * exception from the base dialog.
 */
package cloud.ixmerio.sdk.common.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import cloud.ixmerio.sdk.common.R
import cloud.ixmerio.sdk.common.IxmeRioBaseDialog
import cloud.ixmerio.sdk.common.IxmeRioCommon

internal class IxmeRioCommonDialog(context: Context) : IxmeRioBaseDialog(context) {

    /**
     * Views are looked up lazily, so they resolve only after setContentView in the init block has
     * run; reading them earlier would fail.
     */
    private val parent : View by lazy {
        findViewById(R.id.parent)
    }
    val titleView : TextView by lazy {
        findViewById(R.id.dialogCommonTitle)
    }
    val contentView : TextView by lazy {
        findViewById(R.id.dialogCommonContent)
    }
    val cancelButton : Button by lazy {
        findViewById(R.id.dialogCommonCancel)
    }
    val confirmButton : Button by lazy {
        findViewById(R.id.dialogCommonConfirm)
    }

    init {
        setContentView(R.layout.dialog_common_alert_ixmerio)
        // The window gets full width and content height, a transparent background and no dimming,
        // so only the layout's own parent background shows.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        init()
    }

    override fun dismiss() {
        try {
            super.dismiss()
        }catch (_: Exception){}
    }

    override fun show() {
        try {
            super.show()
        }catch (_: Exception){}
    }

    /**
     * Can be called again to return the dialog to a blank, fully visible state with no listeners;
     * text sizes are applied as dp.
     */
    fun init(){
        titleView.text = ""
        contentView.text = ""
        confirmButton.text = ""
        cancelButton.text = ""

        titleView.visibility = View.VISIBLE
        contentView.visibility = View.VISIBLE
        confirmButton.visibility = View.VISIBLE
        cancelButton.visibility = View.VISIBLE

        confirmButton.setTextColor(IxmeRioCommon.customizeData.dialogData.confirmButtonTextColor)
        cancelButton.setTextColor(IxmeRioCommon.customizeData.dialogData.cancelButtonTextColor)

        confirmButton.setBackgroundResource(IxmeRioCommon.customizeData.dialogData.confirmButtonBackgroundRes)
        cancelButton.setBackgroundResource(IxmeRioCommon.customizeData.dialogData.cancelButtonBackgroundRes)

        confirmButton.setOnClickListener (null)
        cancelButton.setOnClickListener (null)


        parent.setBackgroundResource(IxmeRioCommon.customizeData.dialogData.backgroundRes)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,IxmeRioCommon.customizeData.dialogData.titleTextSize)
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,IxmeRioCommon.customizeData.dialogData.contentTextSize)
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,IxmeRioCommon.customizeData.dialogData.buttonTextSize)
        confirmButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP,IxmeRioCommon.customizeData.dialogData.buttonTextSize)
    }
}
