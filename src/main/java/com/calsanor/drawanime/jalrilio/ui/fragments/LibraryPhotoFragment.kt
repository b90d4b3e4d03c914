/*
 * Shows the items of the PHOTO library type in a recycler, as one page of the library pager. The
 * view model is built for TypeLibrary.PHOTO, and its photoItems stream is observed for the view's
 * lifetime. An empty list shows the empty-state image and text and asks the parent LibraryFragment
 * to hide the ad area. A non-empty list hides the empty state, asks for the ad area, and hands the
 * list to the adapter.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.view.View
import androidx.fragment.app.viewModels
import app.adapters.LibraryAdapter
import databinding.LibraryPhotoBinding
import app.jalrilio.viewmodel.LibraryViewModel
import app.jalrilio.viewmodel.LibraryViewModelFactory
import extensions.ViewUtils
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.TypeLibrary

class LibraryPhotoFragment : BaseFragment<LibraryPhotoBinding>() {
    override fun getLayoutId() = R.layout.fragment_viewpager_library
    private var photoAdapter: LibraryAdapter? = null

    /**
     * The factory lambda runs on first access, so requireActivity throws if the fragment is not
     * attached by then.
     */
    private val viewModel: LibraryViewModel by viewModels {
        LibraryViewModelFactory(
            requireActivity().application, TypeLibrary.PHOTO
        )
    }

    private fun setupAdapter() {
        activity?.let {
            photoAdapter = LibraryAdapter(it)
            binding.recyclerLibrary.adapter = photoAdapter
        }
    }

    override fun bindEvents() {
        // The result is null when there is no parent fragment; a parent of any other type makes
        // this cast throw.
        val parentFragment = parentFragment as LibraryFragment?

        viewModel.photoItems.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                parentFragment?.setAdVisible(false)
                ViewUtils.show(binding.imgLibraryEmpty)
                ViewUtils.show(binding.tvLibraryEmpty)
            } else {
                parentFragment?.setAdVisible(true)
                ViewUtils.hide(binding.imgLibraryEmpty)
                ViewUtils.hide(binding.tvLibraryEmpty)
                // Only non-empty lists reach the adapter, and if setupAdapter has not yet run, the
                // safe call skips them.
                photoAdapter?.setItems(list)
            }
        }
    }

    override fun initViews() {
        binding.setLibraryType(TypeLibrary.PHOTO)
        setupAdapter()
    }

    override fun onViewBound(view: View) {}
    override fun initData() {}

    override fun initObservers() {
        binding.imgLibraryEmpty.resizeView(585, 262)
    }

    /**
     * The photo end state in the view model is reset when the fragment itself is destroyed, not
     * when only its view is destroyed.
     */
    override fun onDestroy() {
        viewModel.resetPhotoEnd()
        super.onDestroy()
    }

    /**
     * This is an instance member, so it needs an existing fragment, and it returns a new, separate
     * one on each call.
     */
    fun newInstance(): LibraryPhotoFragment {
        return LibraryPhotoFragment()
    }
}
