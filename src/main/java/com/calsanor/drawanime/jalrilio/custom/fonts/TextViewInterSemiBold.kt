package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** Text view in the Inter semi-bold face (the system sans-serif-medium bold stands for it). */
class TextViewInterSemiBold(context: Context, attrs: AttributeSet?) :
    FontTextView(context, attrs, "sans-serif-medium", Typeface.BOLD)
