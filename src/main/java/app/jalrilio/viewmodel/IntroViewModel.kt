/*
 * Holds four intro pages in display order, each pairing a drawable with title and content string
 * resources by id. The list is built once per view model, and getIntroTutorials returns that same
 * list each time.
 */
package app.jalrilio.viewmodel

import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.IntroTutorial

import base.BaseViewModel

class IntroViewModel : BaseViewModel() {
    private val introTutorials =
        listOf(
            IntroTutorial(
                R.drawable.intro_first,
                R.string.title_fist, R.string.content_fist
            ),
            IntroTutorial(
                R.drawable.intro_second,
                R.string.title_second, R.string.content_second
            ),
            IntroTutorial(
                R.drawable.intro_third,
                R.string.title_third, R.string.content_third
            ),
            IntroTutorial(
                R.drawable.intro_end,
                R.string.title_end, R.string.content_end
            )
        )

    fun getIntroTutorials(): List<IntroTutorial> {
        return introTutorials
    }
}
