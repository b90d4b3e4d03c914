/*
 * Feeds a two-page ViewPager2, with the photo library at position 0 and the video library at
 * position 1.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calsanor.drawanime.jalrilio.ui.fragments.LibraryPhotoFragment
import com.calsanor.drawanime.jalrilio.ui.fragments.LibraryVideoFragment

class LibraryPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> LibraryPhotoFragment().newInstance()
            1 -> LibraryVideoFragment().newInstance()
            else -> {
                // ViewPager2 asks only for positions below getItemCount, so this branch fires only
                // if that count and this when go out of step.
                throw IllegalArgumentException("Unknown fragment for position: $position")
            }
        }
    }
}
