/*
 * Builds one settings tab by inflating a list layout, attaching a LocaleListAdapter and feeding it
 * the LiveData list that a subclass picks from the view model. The view model belongs to the
 * activity, so the tabs share its loaded lists and choices. Taps go from the adapter back into
 * that same view model.
 */
package com.dordedor.zigzag.presentation.ui.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.service.locale.model.LocaleCodeType
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * A tab of LanguageCurrencySettingActivity: the locale codes of one type, from the activity's
 * SettingViewModel, which also takes the taps.
 */
abstract class LocaleCodeListFragment(private val type: LocaleCodeType) : Fragment() {

    /**
     * Koin scopes this to the host activity, so every tab gets the same SettingViewModel.
     */
    private val viewModel: SettingViewModel by activityViewModel()

    /** The view model's list of this tab's type. */
    protected abstract fun codeList(viewModel: SettingViewModel): LiveData<List<Any>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.locale_code_list_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LocaleListAdapter(viewModel)
        view.findViewById<RecyclerView>(R.id.rvLocale).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and a
        // recreated view gets a new adapter.
        codeList(viewModel).observe(viewLifecycleOwner) { adapter.submitList(it) }
        // Loads this tab's type, or republishes it if it was loaded before.
        viewModel.start(type)
    }
}
