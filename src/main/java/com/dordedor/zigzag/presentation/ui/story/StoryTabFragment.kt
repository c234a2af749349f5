/*
 * Fragment that only inflates a layout and returns its root, holding no state or behavior of its
 * own. newInstance builds it with no arguments.
 */
package com.dordedor.zigzag.presentation.ui.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.databinding.StoryProgressFakeFragmentBinding

class StoryTabFragment : ZigZagSupportFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return StoryProgressFakeFragmentBinding.inflate(inflater, container, false).root
    }

    companion object {
        fun newInstance(): StoryTabFragment = StoryTabFragment()
    }
}
