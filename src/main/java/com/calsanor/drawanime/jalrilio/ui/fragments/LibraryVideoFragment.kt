/*
 * Shows the library's video items in a list, or an empty-state image and text when there are none.
 * A LibraryViewModel built for the VIDEO type publishes videoItems, and each update either shows
 * the placeholder or hides it and passes the list to the RecyclerView's LibraryAdapter.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import app.adapters.LibraryAdapter
import androidx.fragment.app.viewModels
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.ItemLibraryModel
import com.calsanor.drawanime.jalrilio.models.TypeLibrary
import databinding.FragmentViewpagerLibraryBinding
import extensions.ViewUtils
import app.jalrilio.viewmodel.LibraryViewModel
import app.jalrilio.viewmodel.LibraryViewModelFactory

import android.view.View

class LibraryVideoFragment : BaseFragment<FragmentViewpagerLibraryBinding>() {
    private var adapter: LibraryAdapter? = null
    private var selectedPosition = -1

    /**
     * The factory receives the application and TypeLibrary.VIDEO, so this view model is built for
     * video entries.
     */
    private val viewModel: LibraryViewModel by viewModels {
        LibraryViewModelFactory(requireActivity().application, TypeLibrary.VIDEO)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_viewpager_library
    }

    fun newInstance(): LibraryVideoFragment {
        return LibraryVideoFragment()
    }

    override fun initViews() {
        binding.type = TypeLibrary.VIDEO

        setupAdapter()
    }

    override fun initData() {

    }

    override fun initObservers() {
        binding.imgLibraryEmpty.resizeView(585,262)
    }

    override fun bindEvents() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is only touched while it exists.
        viewModel.videoItems.observe(viewLifecycleOwner) { items: List<ItemLibraryModel> ->
            if (items.isEmpty()) {
                ViewUtils.show(binding.imgLibraryEmpty)
                ViewUtils.show(binding.tvLibraryEmpty)
            } else {
                ViewUtils.hide(binding.imgLibraryEmpty)
                ViewUtils.hide(binding.tvLibraryEmpty)

                // The adapter stays null if activity was null in setupAdapter, and then the items
                // are not shown.
                adapter?.setItems(items)
            }
        }
    }

    override fun onViewBound(view: View) {

    }

    override fun onDestroy() {
        // This runs in onDestroy rather than when the view is destroyed, so it runs once, when the
        // fragment itself goes away.
        viewModel.resetVideoEnd()

        super.onDestroy()
    }

    private fun setupAdapter() {
        activity?.let { fragmentActivity ->
            adapter = LibraryAdapter(fragmentActivity)
            binding.recyclerView.adapter = adapter
        }
    }
}
