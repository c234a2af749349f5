/*
 * Extension helpers let an AppCompatActivity or Fragment commit fragment transactions and turn a
 * toolbar into the support action bar with a custom view. Both fragment helpers go through
 * commitTransaction, which begins, fills and commits one transaction on the given manager. The
 * titled setupActionBar first makes the toolbar the support action bar through the lambda
 * overload, then inflates and wires the custom layout inside that lambda. The fragment variant
 * only forwards to it when its host is an AppCompatActivity.
 */
package co.vellezo.offerwall.utils

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.DisplayMode
import co.vellezo.offerwall.Resources2

/**
 * Adds the fragment under the tag without attaching it to any container view.
 */
internal fun AppCompatActivity.addFragment(fragment: Fragment, tag: String) {
    commitTransaction(supportFragmentManager) {
        add(fragment, tag)
    }
}

internal fun AppCompatActivity.replaceFragment(fragment: Fragment, @IdRes frameId: Int) {
    commitTransaction(supportFragmentManager) {
        replace(frameId, fragment)
    }
}

/**
 * Builds a custom action bar: the built-in title and up arrow are turned off so only the inflated
 * layout shows. The layout is inflated with a null parent, which is why the lint warning is
 * suppressed; its layout params are supplied at setCustomView instead.
 */
@SuppressLint("InflateParams")
internal fun AppCompatActivity.setupActionBar(@IdRes toolbarId: Int, title: String, showButton: Boolean = true, onButtonClick: ((View)-> Unit)? = null) {
    // set a custom toolbar
    setupActionBar(toolbarId) { val actionBar = this
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(false)
        actionBar.setDisplayShowTitleEnabled(false)

        val customView = layoutInflater.inflate(Resources2.Layout2.customActionBar, null)
        // 뒤로가기
        val btnBack = customView.findViewById<ImageButton>(Resources2.Id.btnBack)
        // The back button finishes the activity directly, since the action bar's own up navigation
        // was disabled above.
        btnBack.setOnClickListener {
            finish()
        }
        // 액션 버튼
        val btnMenu = customView.findViewById<Button>(Resources2.Id.btnMenu)
        // When hidden, the button is GONE so it takes no space. The click callback is only
        // attached when the button is shown, and it does nothing if onButtonClick is null.
        if (showButton) {
            btnMenu.visibility = View.VISIBLE
            btnMenu.setOnClickListener {
                onButtonClick?.invoke(it)
            }
        } else {
            btnMenu.visibility = View.GONE
        }
        // 텍스트 모드일 경우에는 아이콘 이미지를 제거하고 글씨를 변경한다.
        if (VellezoInternal.userSession.iconStyle == DisplayMode.Text) {
            // In text mode the icon drawables are cleared and a fixed label replaces them. This
            // runs after the visibility choice, so it also changes a hidden button.
            btnMenu.setCompoundDrawables(null, null, null, null)
            btnMenu.text = "이용문의"
        }
        // 타이틀
        customView.findViewById<TextView>(Resources2.Id.tvTitle).text = title

        supportActionBar?.setCustomView(
            customView,
            ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER
            )
        )
    }
}

/**
 * requireActivity throws if the fragment is not attached, and a host that is not an
 * AppCompatActivity is silently ignored.
 */
internal fun Fragment.setupActionBarFromFragment(@IdRes toolbarId: Int, title: String, showButton: Boolean = true, onButtonClick: ((View)-> Unit)? = null) {
    val activity = requireActivity()
    if (activity is AppCompatActivity) {
        activity.setupActionBar(toolbarId, title, showButton, onButtonClick)
    }
}

/**
 * Sets the toolbar as the support action bar and runs action on it only when the action bar is
 * non-null. The titled overload passes its whole setup as this lambda.
 */
internal fun AppCompatActivity.setupActionBar(@IdRes toolbarId: Int, action: ActionBar.() -> Unit) {
    setSupportActionBar(findViewById<Toolbar>(toolbarId))
    supportActionBar?.let(action)
}

/**
 * commit() schedules the transaction instead of running it at once.
 */
private inline fun commitTransaction(manager: FragmentManager, action: FragmentTransaction.() -> Unit) {
    manager.beginTransaction().apply(action).commit()
}
