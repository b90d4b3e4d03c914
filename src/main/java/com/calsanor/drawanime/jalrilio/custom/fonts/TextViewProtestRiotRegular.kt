package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text view in the Protest Riot display face (the system sans-serif-black stands for it). */
class TextViewProtestRiotRegular : AppCompatTextView {
    init {
        typeface = Typeface.create("sans-serif-black", Typeface.NORMAL)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
