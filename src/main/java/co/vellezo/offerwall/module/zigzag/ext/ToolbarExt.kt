/*
 * Builds an action bar custom view from the shared toolbar layout, wiring its back button to
 * finish the activity and its close button to an optional callback. setToolbarWithTitle also
 * writes a non-empty title into tv_title; setToolbar does the same wiring without a title;
 * setToolbarForFragment forwards to setToolbar from a fragment's host activity. Each call inflates
 * a fresh view and installs it through supportActionBar, so an action bar must already exist; with
 * none, the null-safe calls leave the screen unchanged.
 */
package co.vellezo.offerwall.module.zigzag.ext

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import co.vellezo.offerwall.utils.setupActionBar
import zigzag.module.config.ResourceIds

/**
 * 통합 툴바 설정 함수
 */

/**
 * Toolbar와 커스텀 타이틀을 설정하는 확장 함수
 *
 * @param toolbarId 툴바 리소스 ID
 * @param title 표시할 타이틀
 * @param showClose 닫기 버튼 표시 여부 (기본값: true)
 * @param onClose 닫기 콜백 (nullable)
 */
fun AppCompatActivity.setToolbarWithTitle(
    @IdRes toolbarId: Int,
    title: String,
    showClose: Boolean = true,
    onClose: (() -> Unit)? = null
) {
    // Toolbar 액션바 설정
    setupActionBar(toolbarId) {
        // Custom view on, home-as-up and default title off, so the inflated layout's own buttons
        // and title replace the built-in ones.
        setDisplayShowCustomEnabled(true)
        setDisplayHomeAsUpEnabled(false)
        setDisplayShowTitleEnabled(false)

        // 커스텀 타이틀 뷰 설정
        val toolbarView = layoutInflater.inflate(ResourceIds.LayoutRes.view_toolbar, null)

        // 뒤로가기 버튼
        toolbarView.findViewById<AppCompatImageView>(ResourceIds.IdRes.btn_back).apply {
            // A back tap finishes the host activity rather than popping a back stack.
            setOnClickListener { onBackClick(this@setToolbarWithTitle, it) }
        }

        // 닫기 버튼
        toolbarView.findViewById<AppCompatImageView>(ResourceIds.IdRes.btn_close).apply {
            // GONE rather than INVISIBLE, so a hidden close button takes no space in the toolbar
            // row.
            visibility = if (showClose) View.VISIBLE else View.GONE
            // With a null onClose the close tap does nothing.
            setOnClickListener { onCloseClick(onClose, it) }
        }

        supportActionBar?.apply {
            setCustomView(
                toolbarView, ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
            )
        }
    }

    // 커스텀 타이틀 설정
    val titleView = layoutInflater.inflate(ResourceIds.LayoutRes.view_toolbar, null)

    // An empty title leaves whatever text the layout's tv_title already holds.
    if (title.isNotEmpty()) {
        titleView.findViewById<TextView>(ResourceIds.IdRes.tv_title).apply {
            text = title
        }
    }

    // 뒤로가기 버튼
    titleView.findViewById<AppCompatImageView>(ResourceIds.IdRes.btn_back).apply {
        setOnClickListener { onTitleBackClick(this@setToolbarWithTitle, it) }
    }

    // 닫기 버튼
    titleView.findViewById<AppCompatImageView>(ResourceIds.IdRes.btn_close).apply {
        visibility = if (showClose) View.VISIBLE else View.GONE
        setOnClickListener { onTitleCloseClick(onClose, it) }
    }

    // MATCH_PARENT both ways with center gravity stretches the custom view across the whole action
    // bar.
    supportActionBar?.apply {
        setCustomView(
            titleView, ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        )
    }
}

/**
 * Toolbar만 설정하는 간단한 확장 함수 (타이틀 없는 버전)
 */
fun AppCompatActivity.setToolbar(
    showClose: Boolean = true,
    onClose: (() -> Unit)? = null
) {
    // Same wiring as setToolbarWithTitle's title view, minus the title and the setupActionBar
    // step, so the activity must already have an action bar.
    val titleView = layoutInflater.inflate(ResourceIds.LayoutRes.view_toolbar, null)

    // 뒤로가기 버튼
    titleView.findViewById<AppCompatImageView>(ResourceIds.IdRes.btn_back).apply {
        setOnClickListener { onTitleBackClick(this@setToolbar, it) }
    }

    // 닫기 버튼
    titleView.findViewById<AppCompatImageView>(ResourceIds.IdRes.btn_close).apply {
        visibility = if (showClose) View.VISIBLE else View.GONE
        setOnClickListener { onTitleCloseClick(onClose, it) }
    }

    supportActionBar?.apply {
        setCustomView(
            titleView, ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
        )
    }
}

/**
 * Fragment에서 사용하기 위한 Toolbar 설정 함수
 */
fun Fragment.setToolbarForFragment(
    showClose: Boolean = true,
    onClose: (() -> Unit)? = null
) {
    (requireActivity() as? AppCompatActivity)?.setToolbar(showClose, onClose)
}

// 내부 이벤트 핸들러
private fun onBackClick(activity: AppCompatActivity, view: View) {
    // Only the activity is used here; the tapped view plays no part.
    activity.finish()
}

private fun onCloseClick(onClose: (() -> Unit)?, view: View) {
    onClose?.invoke()
}

private fun onTitleBackClick(activity: AppCompatActivity, view: View) {
    activity.finish()
}

private fun onTitleCloseClick(onClose: (() -> Unit)?, view: View) {
    onClose?.invoke()
}
