/*
 * Hosts a single PractiseFrg inside R.id.fr_container. It loads no data itself and turns lazy
 * loading off.
 */
package com.midaza.shortvideo.greathit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.renrilin.stepaward.base.fragment.BaseFragment
import com.midaza.shortvideo.greathit.R

class PractiseMainFragment : BaseFragment()  {
    override fun loadData() {
    }

    override fun needsLazyLoad(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_song_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var fragment: Fragment? = null
        // Looks up the tag "songPractise" first, so a child the child FragmentManager already
        // holds, such as one restored after recreation, is reused instead of a second copy being
        // added.
        if (childFragmentManager.findFragmentByTag("songPractise") != null) {
            fragment = childFragmentManager.findFragmentByTag("songPractise")
        } else {
            fragment = PractiseFrg()
        }

        if (fragment != null) {
            // Only a fragment that is not yet added is committed. commitNow applies the add
            // synchronously, before onViewCreated returns.
            if (!fragment.isAdded) {
                val ft = childFragmentManager.beginTransaction()
                ft.add(R.id.fr_container, fragment, "songPractise").commitNow()
                }
        }
    }


}
