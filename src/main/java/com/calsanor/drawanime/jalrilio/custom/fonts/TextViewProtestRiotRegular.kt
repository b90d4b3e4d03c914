package com.calsanor.drawanime.jalrilio.custom.fonts

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** Text view in the Protest Riot display face (the system sans-serif-black stands for it). */
class TextViewProtestRiotRegular(context: Context, attrs: AttributeSet?) :
    FontTextView(context, attrs, "sans-serif-black", Typeface.NORMAL)
