/*
 * Keeps registered NestedWebViews paused or resumed in step with a Lifecycle. Views are held by
 * weak reference, and collected ones are skipped. A new registration is synced to the current
 * state at once. Detach destroys the views, forgets them and stops observing.
 */
package com.dordedor.zigzag.presentation.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dordedor.zigzag.ui.widgets.nested.NestedWebView
import com.dordedor.zigzag.util.WebViewHelper
import java.lang.ref.WeakReference

/**
 * 배치하는 곳에서는 Destroy 생명주기일때 detach 되어야 함
 */
class WebViewLeakSolver(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private val webViews: HashSet<WeakReference<NestedWebView>> = hashSetOf()

    private fun pauseAll() {
        webViews.forEach {
            it.get()?.onPause()
        }
    }

    private fun resumeAll() {
        webViews.forEach {
            it.get()?.onResume()
        }
    }

    fun registerWebView(webView: NestedWebView) {
        // Only RESUMED counts as active; STARTED and lower states pause the view.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            webView.onResume()
        } else {
            webView.onPause()
        }
        webViews.add(WeakReference(webView))
    }

    fun attach() {
        // 현재 생명주기 상태에 맞춰 등록된 webview 동기화
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            resumeAll()
        } else {
            pauseAll()
        }
        lifecycle.addObserver(this)
    }

    fun detach() {
        // 등록된 webview 정리
        webViews.forEach {
            it.get()?.let(WebViewHelper::destroyWebView)
        }
        webViews.clear()
        // After detach the set is empty, so a later attach observes with no views until new ones
        // are registered.
        lifecycle.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        pauseAll()
    }

    override fun onResume(owner: LifecycleOwner) {
        resumeAll()
    }
}
