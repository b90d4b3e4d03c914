/*
 * Intro pager. The ViewModel supplies the page list, which feeds both the pager adapter and the
 * title and text shown under the pager. A page-change callback rewrites the title and content
 * whenever the shown page changes. The right button moves forward one page and the left button
 * moves back one. Opening the main screen finishes this activity, so pressing back there does not
 * return here.
 */
package com.calsanor.drawanime.jalrilio.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.adapters.TutorialPagerAdapter
import app.databinding.TutorialActivityBinding
import app.jalrilio.viewmodel.IntroViewModel
import com.calsanor.drawanime.jalrilio.base.BaseActivity

/**
 * The four intro pages. Next and Previous turn them; Skip, or Next on the last page, leads on to
 * the main screen. It is also the reminder notification's target.
 */
class TutorialActivity : BaseActivity() {

    private lateinit var binding: TutorialActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TutorialActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupFullscreen()
        // ViewModelProvider keeps one IntroViewModel per activity, and it survives a configuration
        // change.
        val pages = ViewModelProvider(this)[IntroViewModel::class.java].getIntroTutorials()
        binding.pager.adapter = TutorialPagerAdapter(this, pages)
        binding.pageIndicator.setViewPager(binding.pager)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tvTitle.setText(pages[position].title)
                binding.tvContent.setText(pages[position].content)
            }
        })
        binding.skipText.setOnClickListener { openMain() }
        binding.llBtnRight.setOnClickListener {
            // With 4 pages the last index is 3: Next on pages 0 to 2 turns the page, and Next on
            // page 3 opens the main screen.
            if (binding.pager.currentItem < pages.size - 1) {
                binding.pager.currentItem = binding.pager.currentItem + 1
            } else {
                openMain()
            }
        }
        binding.llBtnLeft.setOnClickListener {
            // On the first page Previous does nothing.
            if (binding.pager.currentItem > 0) {
                binding.pager.currentItem = binding.pager.currentItem - 1
            }
        }
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
