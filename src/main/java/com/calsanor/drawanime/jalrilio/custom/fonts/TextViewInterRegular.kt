package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text view in the Inter regular face (the system sans-serif stands for it). */
class TextViewInterRegular : AppCompatTextView {
    init {
        typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
