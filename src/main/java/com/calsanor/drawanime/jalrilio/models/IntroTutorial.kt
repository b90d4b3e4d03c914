/*
 * Tutorial page given as three Int values: image, title and content.
 */
package com.calsanor.drawanime.jalrilio.models

class IntroTutorial(
    var image: Int,
    var title: Int,
    var content: Int
)
