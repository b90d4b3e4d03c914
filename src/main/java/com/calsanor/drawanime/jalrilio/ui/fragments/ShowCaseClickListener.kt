package com.calsanor.drawanime.jalrilio.ui.fragments

/**
 * The same show-case step listener as tutorial.TargetClickListener (onClick(View)).
 */
typealias ShowCaseClickListener = tutorial.TargetClickListener
