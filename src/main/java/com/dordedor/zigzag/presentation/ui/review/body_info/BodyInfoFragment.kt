/*
 * The body info form as a fragment: it reads its view type from its arguments, shares the host
 * activity's BodyInfoViewModel, and fills its fields from the view model's body once. Save turns
 * the fields into a SetUserAccountBodyInput for the view model to check and store. Skip, and each
 * saved event the view model emits, are passed to the host's callback together with the view type.
 */
package com.dordedor.zigzag.presentation.ui.review.body_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.SetUserAccountBodyInput
import com.dordedor.zigzag.domain.model.UserAccountBody
import com.dordedor.zigzag.presentation.ui.review.body_info.BodyInfoViewModel.BodyInfoViewType
import com.dordedor.zigzag.presentation.util.showText
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The body info form: height, weight, top, bottom and shoe sizes, filled in with what the account
 * holds. Saving stores them in the account; both save and skip are told to the host.
 */
class BodyInfoFragment : BodyInfoBaseFragment() {

    /**
     * Scoped to the host activity, so the loaded body and the saving state outlive this fragment
     * when it is replaced or recreated.
     */
    private val viewModel: BodyInfoViewModel by activityViewModel()

    /**
     * The type is kept by enum name; a missing or unknown name falls back to SETTING.
     */
    private val type: BodyInfoViewType by lazy {
        arguments?.getString(ARGS_TYPE)?.let { name -> BodyInfoViewType.entries.firstOrNull { it.name == name } }
            ?: BodyInfoViewType.SETTING
    }

    /**
     * Bound in onViewCreated; touching them before that throws.
     */
    private lateinit var heightInput: EditText
    private lateinit var weightInput: EditText
    private lateinit var upperSizeInput: EditText
    private lateinit var bottomSizeInput: EditText
    private lateinit var shoeSizeInput: EditText
    private lateinit var saveButton: Button
    private lateinit var skipButton: Button
    private lateinit var progress: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.body_info_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        heightInput = view.findViewById(R.id.etHeight)
        weightInput = view.findViewById(R.id.etWeight)
        upperSizeInput = view.findViewById(R.id.etUpperSize)
        bottomSizeInput = view.findViewById(R.id.etBottomSize)
        shoeSizeInput = view.findViewById(R.id.etShoeSize)
        saveButton = view.findViewById(R.id.btSave)
        skipButton = view.findViewById(R.id.btSkip)
        progress = view.findViewById(R.id.pbLoading)

        // Checks for all-empty or non-positive sizes happen in the view model, not here.
        saveButton.setOnClickListener { viewModel.save(readInput()) }
        skipButton.setOnClickListener { callback?.onBodyInfoSkipped(this, type) }

        // The account's values fill the form once; what the user typed afterwards is kept.
        val filled = savedInstanceState != null
        // A later body emission, such as the one after a save, refills only while the height field
        // is still empty, so typed values are not overwritten.
        viewModel.body.observe(viewLifecycleOwner) { body ->
            if (!filled && body != null && heightInput.text.isNullOrEmpty()) fill(body)
        }
        viewModel.loading.observe(viewLifecycleOwner) { progress.visibility = if (it == true) View.VISIBLE else View.GONE }
        // The view model also ignores a save while one runs; this only makes that visible.
        viewModel.saving.observe(viewLifecycleOwner) { saveButton.isEnabled = it != true }
        // Collection runs only while the view is STARTED. The flows replay nothing, so messages
        // emitted while stopped are lost.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messages.onEach { showText(it) }.launchIn(this)
                viewModel.savedEvents.onEach { body -> callback?.onBodyInfoSaved(this@BodyInfoFragment, type, body) }.launchIn(this)
            }
        }
    }

    private fun fill(body: UserAccountBody) {
        // Zero or a negative value shows an empty field, for example height 0 gives "".
        fun EditText.show(value: Int) = setText(if (value > 0) value.toString() else "")
        heightInput.show(body.height.value)
        weightInput.show(body.weight.value)
        upperSizeInput.show(body.upperSize.value)
        bottomSizeInput.show(body.bottomSize.value)
        shoeSizeInput.show(body.shoeSize.value)
    }

    private fun readInput(): SetUserAccountBodyInput {
        // A blank field gives null, which leaves the size unset. Text that is not an Int gives -1,
        // so the view model reports it as invalid instead of dropping it. For example "170" gives
        // 170, "abc" or an overflowing "99999999999" gives -1, and " " gives null.
        fun EditText.number(): Int? = text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { it.toIntOrNull() ?: -1 }
        return SetUserAccountBodyInput(
            height = heightInput.number(),
            weight = weightInput.number(),
            upperSize = upperSizeInput.number(),
            bottomSize = bottomSizeInput.number(),
            shoeSize = shoeSizeInput.number(),
        )
    }

    companion object {
        private const val ARGS_TYPE = "ARGS_TYPE"

        /**
         * The type goes in as its name, which the lazy type property above reads back.
         */
        fun newInstance(type: BodyInfoViewType): BodyInfoFragment =
            BodyInfoFragment().apply { arguments = bundleOf(ARGS_TYPE to type.name) }

        /** Puts the form into the activity's container, in place of what it holds. */
        fun show(activity: FragmentActivity, containerId: Int, type: BodyInfoViewType): BodyInfoFragment =
            newInstance(type).also { fragment ->
                activity.supportFragmentManager.beginTransaction()
                    .replace(containerId, fragment, BodyInfoFragment::class.java.simpleName)
                    .commit()
            }
    }
}
