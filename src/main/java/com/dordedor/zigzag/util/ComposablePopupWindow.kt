/*
 * Shows Compose content as a full-width dropdown below a trigger view, using two PopupWindows
 * anchored to the same view. One popup draws a translucent dim layer and the other hosts a
 * ComposeView. show builds the dim popup first, then the content popup, then mounts the
 * composable, and finally links both dismiss listeners so that closing either popup closes both
 * and reports once through onDismissed. The composable runs with the content PopupWindow as its
 * receiver, so it can dismiss or update its own window.
 */
package com.dordedor.zigzag.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import density.FixedDensityBox
import com.dordedor.zigzag.R

object ComposablePopupWindow {

    /**
     * The anchor is used only for its context; the composable is rendered through popupContent
     * with the given popup window as receiver.
     */
    private fun createPopupContent(
        anchor: View,
        content: @Composable PopupWindow.() -> Unit,
        popupWindow: PopupWindow
    ) = ComposeView(anchor.context).apply {
        setContent {
            popupContent(content, popupWindow)
        }
    }

    @Composable
    private fun popupContent(content: @Composable PopupWindow.() -> Unit, popupWindow: PopupWindow) {
        FixedDensityBox(
            Modifier.fillMaxWidth()
        ) {
            fixedDensityContent(
                content = content,
                popupWindow = popupWindow
            )
        }
    }

    @Composable
    private fun BoxScope.fixedDensityContent(
        content: @Composable PopupWindow.() -> Unit,
        popupWindow: PopupWindow,
    ){
        Box(
            modifier = Modifier.wrapContentSize()
                .clickable(
                    enabled = false,
                    onClick = {}
                ),
            contentAlignment = Alignment.Center
        ) {
            // Calling the lambda with popupWindow as receiver is how caller content reaches the
            // window it lives in.
            content.invoke(popupWindow)
        }
    }

    /**
     * Builds a popup that is as wide as possible, as tall as its content and not focusable, and
     * shows it at once below anchor at x offset 0 and y offset bottomOffset, so the returned
     * window is already visible.
     */
    private fun viewAsDropdown(
        content: View,
        anchor: View,
        style: Int,
        bottomOffset: Int = 0
    ) = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        isOutsideTouchable = true
        isFocusable = false
        animationStyle = style
        showAsDropDown(anchor, 0, bottomOffset)
    }

    fun show(
        rootView: View,
        triggerView: View,
        onDismissed: () -> Unit,
        isDimEnabled: Boolean = true,
        content: @Composable PopupWindow.() -> Unit
    ) {
        // The owners are read from rootView and later set on contentParent, because the popup's
        // view tree is detached from the activity's and a ComposeView looks these owners up
        // through its ancestors.
        val lifecycleOwner = rootView.findViewTreeLifecycleOwner()
        val savedStateRegistryOwner = rootView.findViewTreeSavedStateRegistryOwner()
        val dimParent = FrameLayout(rootView.context).apply {
            // This inner layer takes rootView's height, which sets how tall the wrap-content dim
            // popup becomes.
            addView(
                FrameLayout(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        rootView.height
                    )
                }
            )
            if (isDimEnabled) {
                val topLine = View(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.resources.getDimensionPixelSize(R.dimen.stroke_1),
                        Gravity.TOP
                    )
                    setBackgroundColor(context.getColor(R.color.gray_100))
                }
                addView(topLine)
            }
            setBackgroundColor(context.getColor(R.color.black_a70))

        }
        val dimPopupWindow = viewAsDropdown(
            content = dimParent,
            anchor = triggerView,
            style = R.style.DropDownDim
        )
        dimPopupWindow.update()
        val contentParent = FrameLayout(rootView.context).apply {
            id = android.R.id.content
            setViewTreeLifecycleOwner(lifecycleOwner)
            setViewTreeSavedStateRegistryOwner(savedStateRegistryOwner)
        }
        // When the top line is drawn, the content popup is pushed down by the same stroke_1 size,
        // so the line stays visible above the content.
        val contentPopupWindow = viewAsDropdown(
            content = contentParent,
            anchor = triggerView,
            style = R.style.DropDown,
            bottomOffset = if (isDimEnabled) contentParent.context.resources.getDimensionPixelSize(R.dimen.stroke_1) else 0
        )
        // 한쪽 팝업이 닫히면 나머지 팝업도 함께 닫음
        var dismissed = false
        // Dismissing one popup fires the other's listener from inside this block; the flag turns
        // that re-entry into a no-op, so onDismissed runs at most once.
        val dismissListener = PopupWindow.OnDismissListener {
            if (dismissed) return@OnDismissListener
            dismissed = true
            contentPopupWindow.dismiss()
            dimPopupWindow.dismiss()
            onDismissed.invoke()
        }
        val contentView = createPopupContent(
            anchor = rootView,
            content = content,
            popupWindow = contentPopupWindow
        )
        contentParent.addView(contentView)
        // Re-lays out the popup now that the ComposeView is attached.
        contentPopupWindow.update()
        contentPopupWindow.setOnDismissListener { dismissListener.onDismiss() }
        dimPopupWindow.setOnDismissListener { dismissListener.onDismiss() }
    }

}
