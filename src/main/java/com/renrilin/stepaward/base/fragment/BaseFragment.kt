/*
 * Calls loadData at most once per fragment instance: in onViewCreated when needsLazyLoad is false,
 * otherwise at the first onResume; the dataLoaded flag makes every later call a no-op.
 */
package com.renrilin.stepaward.base.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Tab page whose data loads once: when the page is first shown, or as soon as its view exists where
 * needsLazyLoad says no.
 */
abstract class BaseFragment : Fragment() {
    private var dataLoaded = false

    abstract fun loadData()

    open fun needsLazyLoad(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!needsLazyLoad()) {
            loadOnce()
        }
    }

    override fun onResume() {
        super.onResume()
        loadOnce()
    }

    private fun loadOnce() {
        if (!dataLoaded) {
            // Set before loadData so a re-entrant call cannot load twice.
            dataLoaded = true
            loadData()
        }
    }
}
