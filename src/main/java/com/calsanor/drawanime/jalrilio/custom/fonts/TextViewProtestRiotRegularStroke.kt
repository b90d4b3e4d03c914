package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Outlined Protest Riot display text view; drawn as plain text in the same face. */
class TextViewProtestRiotRegularStroke : AppCompatTextView {
    init {
        typeface = Typeface.create("sans-serif-black", Typeface.NORMAL)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
