package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** Text view in the Inter bold face (the system sans-serif bold stands for it). */
class TextViewInterBold(context: Context, attrs: AttributeSet?) :
    FontTextView(context, attrs, "sans-serif", Typeface.BOLD)
