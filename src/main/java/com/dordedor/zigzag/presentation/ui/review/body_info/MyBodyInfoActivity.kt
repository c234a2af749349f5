/*
 * Shows the body-info editor as a standalone settings screen: onCreate binds the layout to a
 * BodyInfoViewModel set to SETTING mode, adds a back-arrow toolbar, then places BodyInfoFragment
 * in the content container. The fragment reports back through BodyInfoCallback, where a save
 * closes the screen and a skip does nothing. Every close, whether from a save, the up arrow or
 * another finish call, goes through the overridden finish, which applies the slide-up/fade-out
 * exit transition.
 */
package com.dordedor.zigzag.presentation.ui.review.body_info

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dordedor.zigzag.R
import com.dordedor.zigzag.BaseActivity
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.presentation.util.overrideTransitionOut
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.databinding.MyBodyInfoActivityBinding
import com.dordedor.zigzag.domain.model.UserAccountBody
import com.dordedor.zigzag.presentation.ui.review.body_info.BodyInfoViewModel.BodyInfoViewType
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyBodyInfoActivity : BaseActivity(), BodyInfoBaseFragment.BodyInfoCallback {

    private val viewModel by viewModel<BodyInfoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<MyBodyInfoActivityBinding>(this, R.layout.my_body_info_activity).also {
            it.lifecycleOwner = this
            // The view type is set before the view model is handed to the binding, so the bound
            // views first render in SETTING mode.
            viewModel.setBodyInfoViewType(BodyInfoViewType.SETTING)
            it.viewModel = viewModel
        }
        setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.general_adrd_back_n)
        }
        initViews()
    }

    override fun finish() {
        super.finish()
        overrideTransitionOut(ScreenTransition.EnterSlideUpExitFadeOut)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow closes the screen through finish, so it gets the same exit
        // transition.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        BodyInfoFragment.show(activity = this, containerId = R.id.contentLayout, type = BodyInfoViewType.SETTING)
    }

    override fun onBodyInfoSkipped(
        fragment: Fragment,
        type: BodyInfoViewType
    ) {
        // ignore
    }

    override fun onBodyInfoSaved(fragment: Fragment, type: BodyInfoViewType, body: UserAccountBody) {
        finish()
    }
}
