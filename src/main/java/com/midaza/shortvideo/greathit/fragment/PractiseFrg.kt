/*
 * Lists practice items in a vertical RecyclerView. initView builds the PractiseAdapter with
 * spacing and a linear layout, while initData obtains the PractiseViewModel, observes its practice
 * data and then asks it to load.
 */
package com.midaza.shortvideo.greathit.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blizzard.tool.base.fragment.AbstractFragment
import com.midaza.shortvideo.greathit.SpaceItemDecoration
import com.midaza.shortvideo.greathit.adapter.PractiseAdapter
import com.midaza.shortvideo.greathit.databinding.FragmentPractiseBinding
import com.midaza.shortvideo.greathit.viewmodel.PractiseViewModel

class PractiseFrg : AbstractFragment<FragmentPractiseBinding>() {


    private var viewModel: PractiseViewModel? = null
    private var adapter: PractiseAdapter? = null

    override fun initData() {
        viewModel = getViewModel(this,PractiseViewModel::class.java)
        // Only non-null, non-empty lists are appended through addVideos. If the adapter is still
        // null, the safe call drops the list.
        viewModel?.getPractiseData()?.observe(this) {
            it ?: return@observe
            if (it.isEmpty()) {
                return@observe
            }
            adapter?.addVideos(it)
        }

        // The load is requested only after the observer is attached.
        viewModel?.loadPractiseData()

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPractiseBinding {
        return FragmentPractiseBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        // 适配器
        adapter = PractiseAdapter()
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration())
        binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false))
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every row from the adapter's current data each time the fragment resumes.
        adapter?.notifyDataSetChanged()
    }
}
