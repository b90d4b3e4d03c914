package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** Text view in the Ltim face (the system sans-serif-condensed stands for it). */
class TextViewLtim(context: Context, attrs: AttributeSet?) :
    FontTextView(context, attrs, "sans-serif-condensed", Typeface.NORMAL)
