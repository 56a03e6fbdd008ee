/*
 * Base fragment that empties an optional view cache map each time its view is destroyed;
 * subclasses can override the clearing step.
 */
package com.drararo.streamline3admin.common.fragments

import androidx.fragment.app.Fragment

abstract class BaseViewCacheFragment : Fragment() {
    private var viewCache: HashMap<*, *>? = null

    open fun clearViewCache() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
