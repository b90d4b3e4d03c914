package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** Text view in the Inter regular face (the system sans-serif stands for it). */
class TextViewInterRegular(context: Context, attrs: AttributeSet?) :
    FontTextView(context, attrs, "sans-serif", Typeface.NORMAL)
