/*
 * Replaces the picker's default flag with a custom layout. The picker calls onRefresh with each
 * new colour, which paints the swatch and writes the code. It calls onFlipped when it turns the
 * flag, which rotates only the code text.
 */
package flag

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.calsanor.drawanime.jalrilio.R
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.flag.FlagView

/**
 * The colour picker's flag: a swatch of the picked colour and its hex code.
 */
@SuppressLint("ViewConstructor")
class ColorFlagView(context: Context, layout: Int) : FlagView(context, layout) {

    /**
     * If the flag layout lacks an id, the lookup gives null and that part is never updated.
     */
    private val colorSwatch: View? = findViewById(R.id.flagView)
    private val colorCode: TextView? = findViewById(R.id.tvColorCode)

    @SuppressLint("SetTextI18n")
    override fun onRefresh(colorEnvelope: ColorEnvelope) {
        colorSwatch?.setBackgroundColor(colorEnvelope.color)
        colorCode?.text = "#" + colorEnvelope.hexCode
    }

    override fun onFlipped(isFlipped: Boolean?) {
        // A null flip state counts as not flipped.
        colorCode?.rotation = if (isFlipped == true) 180f else 0f
    }
}
