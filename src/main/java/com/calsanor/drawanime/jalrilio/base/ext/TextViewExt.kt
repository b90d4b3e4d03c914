package com.calsanor.drawanime.jalrilio.base.ext

import android.graphics.Paint
import android.widget.TextView

fun TextView.setUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.underline() = setUnderline()

fun TextView.removeUnderline() {
    paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}
