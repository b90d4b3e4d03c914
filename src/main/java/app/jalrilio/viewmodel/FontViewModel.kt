/*
 * Loads each file in the fonts asset folder as a Typeface once, when the view model is created,
 * then publishes the list through fontsLiveData. typefaces and fontNames are filled in the same
 * loop, so index i of one matches index i of the other.
 */
package app.jalrilio.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Typeface

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import utils.AppUtils

class FontViewModel(@SuppressLint("StaticFieldLeak") private val activity: Activity) : ViewModel() {

    private val typefaces = ArrayList<Typeface>()
    private val fontNames = ArrayList<String>()

    private val fontsLiveData = MutableLiveData<List<Typeface>>()

    init {
        loadFonts()
    }

    private fun loadFonts() {
        val fontFiles = AppUtils.listAssets(activity, "fonts")
        // A null asset listing leaves both lists empty, and an empty list is still published.
        fontFiles?.forEach {
            val tf = Typeface.createFromAsset(activity.assets, "fonts/$it")
            typefaces.add(tf)
            fontNames.add(it)
        }
        fontsLiveData.value = typefaces
    }

    fun getFontsLiveData(): MutableLiveData<List<Typeface>> {
        return fontsLiveData
    }

    fun getFontNames(): ArrayList<String> {
        return fontNames
    }
}
