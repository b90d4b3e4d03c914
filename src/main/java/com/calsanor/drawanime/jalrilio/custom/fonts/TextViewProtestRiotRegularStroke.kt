package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** Outlined Protest Riot display text view; drawn as plain text in the same face. */
class TextViewProtestRiotRegularStroke(context: Context, attrs: AttributeSet?) :
    FontTextView(context, attrs, "sans-serif-black", Typeface.NORMAL)
