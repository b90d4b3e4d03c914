package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** Text view in the Inter medium face (the system sans-serif-medium stands for it). */
class TextViewInterMedium(context: Context, attrs: AttributeSet?) :
    FontTextView(context, attrs, "sans-serif-medium", Typeface.NORMAL)
