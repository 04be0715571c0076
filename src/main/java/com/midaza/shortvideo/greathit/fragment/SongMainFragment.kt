/*
 * Pages the quiz songs vertically in a ViewPager2 built in code, loading them once through
 * BaseFragment: loadData observes the fragment's PractiseViewModel for the view's lifetime, feeds
 * each list to the adapter, then asks for the load. The adapter reports answers back through
 * onCorrect and onWrong, which keep two counters in PreferenceStore2.
 */
package com.midaza.shortvideo.greathit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.adapter.SongGuessingPageAdapter
import com.midaza.shortvideo.greathit.viewmodel.PractiseViewModel
import com.renrilin.stepaward.base.fragment.BaseFragment
import unnamed.GuessingWrongDialog
import unnamed.PreferenceStore2

/**
 * Song quiz tab: one question a page, paged vertically; every answer counts, a right one counts as
 * right too, and a wrong one shows GuessingWrongDialog.
 */
class SongMainFragment : BaseFragment(), SongGuessingPageAdapter.AnswerListener {
    private val adapter = SongGuessingPageAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_song_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.setAnswerListener(this)
        val pager = ViewPager2(requireContext())
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pager.adapter = adapter
        view.findViewById<ViewGroup>(R.id.fr_container).addView(pager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The base call comes last so that any load it starts finds the pager and adapter already
        // in place.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun loadData() {
        val viewModel = ViewModelProvider(this).get(PractiseViewModel::class.java)
        // The observer is registered before the load is asked for, so the list that load sets
        // reaches the adapter.
        viewModel.getPractiseData().observe(viewLifecycleOwner) { adapter.addVideos(it) }
        viewModel.loadPractiseData()
    }

    override fun onCorrect(position: Int) {
        // A right answer raises both the right count and the total; a wrong one raises only the
        // total, so after 3 right and 1 wrong the keys hold 3 and 4.
        PreferenceStore2.putInt("key_greathit_answer_right_num", PreferenceStore2.getInt("key_greathit_answer_right_num", 0) + 1)
        PreferenceStore2.putInt("key_greathit_answer_num", PreferenceStore2.getInt("key_greathit_answer_num", 0) + 1)
    }

    override fun onWrong(position: Int) {
        PreferenceStore2.putInt("key_greathit_answer_num", PreferenceStore2.getInt("key_greathit_answer_num", 0) + 1)
        GuessingWrongDialog(requireContext()).show()
    }
}
