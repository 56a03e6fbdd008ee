/*
 * Shows a page whose whole content is one layout resource, passed in through newInstance.
 */
package com.drararo.streamline3admin.features.splash.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

private const val LAYOUT_PAGE_EXTRAS = "layout_page_extras"

class LayoutPageFragment : Fragment() {

    companion object {
        fun newInstance(@LayoutRes layoutRes: Int): LayoutPageFragment =
            LayoutPageFragment().apply {
                // Keeping the id in arguments lets the system restore it when it recreates the
                // fragment.
                arguments = bundleOf(LAYOUT_PAGE_EXTRAS.to(layoutRes))
            }
    }

    /**
     * Reads the id back on every view creation, so a recreated instance inflates the same layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(arguments?.getInt(LAYOUT_PAGE_EXTRAS) ?: 0, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
