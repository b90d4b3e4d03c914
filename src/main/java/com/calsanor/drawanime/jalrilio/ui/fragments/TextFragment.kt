/*
 * Lets the user type a text sticker, style it with a font, bold, italic, underline and a color,
 * preview it in tvText and pass it on as a DrawModel. The private fields hold every choice. Touch
 * handlers and the font adapter callback update both those fields and the preview.
 * setupDefaultView rebuilds the views from the fields, so when initViews runs again the controls
 * match the values already held. A coroutine loop reloads a bottom banner ad on a fixed interval
 * while the device is online and the user is not premium.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import app.adapters.FontAdapter
import app.adapters.FontSelectListener
import ads.AdPosition
import analytics.AdsConfig
import analytics.Analytics
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import app.args.EditorTab
import com.skydoves.colorpickerview.ColorEnvelope
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.base.ext.removeUnderline
import com.calsanor.drawanime.jalrilio.base.ext.underline
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TextModel
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.models.TypeFaceModel
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import app.databinding.AbstractTitleBarBinding
import extensions.gone
import extensions.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listeners.ViewTouchListener
import utils.AppUtils
import utils.LogUtils
import app.jalrilio.viewmodel.FontViewModel
import app.jalrilio.viewmodel.FontViewModelFactory
import flag.ColorFlagView

/**
 * Implements ViewTouchListener so that one onTouch serves every control registered in initData,
 * choosing the action by view id.
 */
class TextFragment : BaseFragment<AbstractTitleBarBinding>(), ViewTouchListener {

    /**
     * Created through viewModels with a factory given the activity; it supplies the font list and
     * the font names observed in bindEvents.
     */
    private val viewModel: FontViewModel by viewModels {
        FontViewModelFactory(requireActivity())
    }

    private var underlined = false
    private var textColor = Color.BLACK
    private var bold = false
    private var italic = false
    /**
     * The styled typeface shown in the preview; it stays null until a font is picked or a style is
     * toggled, and Typeface.create then starts from the default family.
     */
    private var typeface: Typeface? = null
    /**
     * Path of the picked font, sent in TypeFaceModel; empty until the font adapter reports a
     * selection.
     */
    private var fontPath = ""
    private var fontAdapter: FontAdapter? = null
    private var adsJob: Job? = null
    /**
     * Trimmed content of the edit field as given to updateText; this, not the view, is what the
     * continue step sends.
     */
    private var text = ""
    /**
     * Adapter position of the picked font; -1 means none and is still passed to selectPosition on
     * rebuild.
     */
    private var fontIndex: Int = -1
    /**
     * Last opened tab, read by setupDefaultView to decide which panel to show.
     */
    private var currentTab: EditorTab = EditorTab.TAB_KEYBOARD

    override fun getLayoutId(): Int = R.layout.fragment_text

    override fun initViews() {
        startAdsRefreshLoop()
        // The adapter must exist before setupDefaultView, which calls selectPosition on it.
        setupFontList()
        // The watcher is attached before setupDefaultView, so the setText(text) call there passes
        // through updateText again, and an already trimmed string comes back unchanged.
        addTextWatcher()
        setupDefaultView()
    }

    /**
     * setListPath reads viewModel.getFontNames() at the moment the fonts arrive, after setFonts.
     */
    override fun bindEvents() {
        viewModel.getFontsLiveData().observe(viewLifecycleOwner) {
            fontAdapter?.setFonts(it)
            fontAdapter?.setListPath(viewModel.getFontNames())
        }
    }

    /**
     * Registers this fragment for the back and continue buttons, the four tab buttons, the eleven
     * preset swatches, the more-color button and the three style toggles.
     */
    override fun initData(): Unit = with(binding) {
        AppUtils.setTouchListener(llBack, this@TextFragment)
        AppUtils.setTouchListener(llBtnContinue, this@TextFragment)
        with(layoutCreativeText) {
            AppUtils.setTouchListener(llKeyboard, this@TextFragment)
            AppUtils.setTouchListener(llFont, this@TextFragment)
            AppUtils.setTouchListener(llStyle, this@TextFragment)
            AppUtils.setTouchListener(llColor, this@TextFragment)
            //Color
            AppUtils.setTouchListener(imgRed, this@TextFragment)
            AppUtils.setTouchListener(imgOrange, this@TextFragment)
            AppUtils.setTouchListener(imgYellow, this@TextFragment)
            AppUtils.setTouchListener(imgGreenLight, this@TextFragment)
            AppUtils.setTouchListener(imgGreen, this@TextFragment)
            AppUtils.setTouchListener(imgGreenDark, this@TextFragment)
            AppUtils.setTouchListener(imgBlue, this@TextFragment)
            AppUtils.setTouchListener(imgBlueDark, this@TextFragment)
            AppUtils.setTouchListener(imgPurple, this@TextFragment)
            AppUtils.setTouchListener(imgPink, this@TextFragment)
            AppUtils.setTouchListener(imgPinkDark, this@TextFragment)
            AppUtils.setTouchListener(llMoreColor, this@TextFragment)
            //Style
            AppUtils.setTouchListener(llBold, this@TextFragment)
            AppUtils.setTouchListener(llItalic, this@TextFragment)
            AppUtils.setTouchListener(llUnder, this@TextFragment)
        }
    }

    /**
     * Only sizes views through resizeView: 64 for the back and style icons, 88 for the tab icons
     * and 120 for swatches, the more-color container and the style buttons.
     */
    override fun initObservers(): Unit = with(binding) {
        imgBack.resizeView(64)
        with(layoutCreativeText) {
            imgKeyBroad.resizeView(88)
            imgFont.resizeView(88)
            imgStyle.resizeView(88)
            imgColor.resizeView(88)
            //Color
            imgRed.resizeView(120)
            imgOrange.resizeView(120)
            imgYellow.resizeView(120)
            imgGreenLight.resizeView(120)
            imgGreen.resizeView(120)
            imgGreenDark.resizeView(120)
            imgBlue.resizeView(120)
            imgBlueDark.resizeView(120)
            imgPurple.resizeView(120)
            imgPink.resizeView(120)
            imgPinkDark.resizeView(120)
            imgMoreColor.resizeView(64)
            llMoreColor.resizeView(120)
            //Style
            imgBold.resizeView(64)
            imgItalic.resizeView(64)
            imgUnder.resizeView(64)
            llBold.resizeView(120)
            llItalic.resizeView(120)
            llUnder.resizeView(120)
        }
    }

    override fun onViewBound(view: View) = Unit
    /**
     * Spreads the array into the vararg parameter of initBannerAd.
     */
    override fun onFragmentReady() {
        initBannerAd(
            *arrayOf(
                "ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/0000000000"
            )
        )
    }

    /**
     * The refresh loop runs in a scope of its own and calls into binding, so it is cancelled here
     * before the view is torn down.
     */
    override fun onDestroyView() {
        releaseBannerAd()
        adsJob?.cancel()
        super.onDestroyView()
    }

    /**
     * A null v matches no branch and does nothing.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Unit = with(binding) {
        when (v?.id) {
            R.id.llBack -> {
                onBackFragment()
            }

            // Each tab branch records currentTab, switches panels through updateTabState and
            // starts a transition on clRootEditText.
            R.id.llKeyboard -> {
                currentTab = EditorTab.TAB_KEYBOARD
                updateTabState(keyboard = true, font = false, style = false, color = false)
                animateLayout(layoutCreativeText.clRootEditText)
                // updateTabState has already made the field visible; requesting focus gives the
                // shown keyboard a target.
                layoutCreativeText.edtTextSticker.apply {
                    visibility = View.VISIBLE
                    requestFocus()
                }
            }

            R.id.llFont -> {
                currentTab = EditorTab.TAB_FONT
                updateTabState(keyboard = false, font = true, style = false, color = false)
                animateLayout(layoutCreativeText.clRootEditText)
                layoutCreativeText.rvFont.visibility = View.VISIBLE
            }

            R.id.llStyle -> {
                currentTab = EditorTab.TAB_STYLE
                updateTabState(keyboard = false, font = false, style = true, color = false)
                animateLayout(layoutCreativeText.clRootEditText)
            }

            R.id.llColor -> {
                currentTab = EditorTab.TAB_COLOR
                updateTabState(keyboard = false, font = false, style = false, color = true)
                animateLayout(layoutCreativeText.clRootEditText)
            }

            // Exactly one flag is true in each of these calls, so toggling bold leaves italic as
            // it is and the other way round.
            R.id.llBold -> toggleBoldItalic(toggleBold = true, toggleItalic = false)
            R.id.llItalic -> toggleBoldItalic(false, true)
            R.id.llUnder -> toggleUnderline()

            // The number is the position in R.array.colors; the matching ll container gets the
            // selected background.
            R.id.imgRed -> {
                selectColorAt(0, layoutCreativeText.llRed)
            }

            R.id.imgOrange -> {
                selectColorAt(1, layoutCreativeText.llOrange)
            }

            R.id.imgYellow -> {
                selectColorAt(2, layoutCreativeText.llYellow)
            }

            R.id.imgGreenLight -> {
                selectColorAt(3, layoutCreativeText.llGreenLight)
            }

            R.id.imgGreen -> {
                selectColorAt(4, layoutCreativeText.llGreen)
            }

            R.id.imgGreenDark -> {
                selectColorAt(5, layoutCreativeText.llGreenDark)
            }

            R.id.imgBlue -> {
                selectColorAt(6, layoutCreativeText.llBlue)
            }

            R.id.imgBlueDark -> {
                selectColorAt(7, layoutCreativeText.llBlueDark)
            }

            R.id.imgPurple -> {
                selectColorAt(8, layoutCreativeText.llPurple)
            }

            R.id.imgPink -> {
                selectColorAt(9, layoutCreativeText.llPink)
            }

            R.id.imgPinkDark -> {
                selectColorAt(10, layoutCreativeText.llPinkDark)
            }

            R.id.llMoreColor -> {
                showColorPicker()
            }


            // Built from the held fields rather than the views, so fontPath is empty when no font
            // was picked and the content is already trimmed.
            R.id.llBtnContinue -> {
                val typeFace = TypeFaceModel(
                    pathFont = fontPath, isBold = bold, isItalic = italic
                )
                val textModel = TextModel(
                    content = text, color = textColor, typeFaceModel = typeFace, isUnder = underlined
                )
                val drawModel = DrawModel(
                    typeModel = TypeDrawModel.TEXT, textModel = textModel
                )
                navigateWithDirectionsIfOnDestination(
                    R.id.textFragment, TextFragmentDirections.toChooseDrawFragment(
                        drawModel = drawModel
                    )
                )
            }
        }
    }

    /**
     * On a pick, the preview is restyled with the current bold and italic flags, and the position
     * and path are stored for rebuilds and the continue step. If activity is null, fontAdapter
     * stays null and the list gets no adapter.
     */
    private fun setupFontList() {
        activity?.also { act ->
            fontAdapter = FontAdapter(act).also { adapter ->
                adapter.setListener(FontSelectListener { typeface, position, pathFont ->
                    applyStyle(bold, italic, typeface)
                    fontIndex = position
                    fontPath = pathFont
                })
            }
        }
        binding.layoutCreativeText.rvFont.apply {
            setHasFixedSize(true)
            adapter = fontAdapter
        }
    }

    private fun addTextWatcher() {
        // Trimming happens before storing, so a blank entry such as three spaces becomes empty and
        // the preview shows the enter_text placeholder.
        binding.layoutCreativeText.edtTextSticker.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.trim()?.let { updateText(it) }
            }
        })
    }

    private fun setupDefaultView() {
        when (currentTab) {
            EditorTab.TAB_KEYBOARD -> {
                updateTabState(keyboard = true, font = false, style = false, color = false)
                // updateTabState has just opened the keyboard; hiding it here leaves the field
                // focused with the keyboard closed when the screen first shows.
                binding.layoutCreativeText.edtTextSticker.requestFocus()
                AppUtils.hideKeyboard(activity, binding.layoutCreativeText.edtTextSticker)
            }

            EditorTab.TAB_FONT -> {
                updateTabState(keyboard = false, font = true, style = false, color = false)
            }

            EditorTab.TAB_STYLE -> {
                updateTabState(keyboard = false, font = false, style = true, color = false)
            }

            EditorTab.TAB_COLOR -> {
                updateTabState(keyboard = false, font = false, style = false, color = true)
            }
        }
        // Apply styles
        fontAdapter?.selectPosition(fontIndex)
        // Restores the toggle highlights from the stored flags.
        binding.layoutCreativeText.llBold.isSelected = bold
        binding.layoutCreativeText.llItalic.isSelected = italic
        binding.layoutCreativeText.llUnder.isSelected = underlined
        // Goes through the text watcher, which calls updateText with the trimmed value.
        binding.layoutCreativeText.edtTextSticker.setText(text)
        with(binding.tvText) {
            if (underlined) underline() else removeUnderline()
            // Inside with(tvText), the bare names text and typeface refer to the view, so the
            // fragment fields are qualified. An empty text shows the enter_text placeholder.
            text = this@TextFragment.text.ifEmpty { activity?.resources?.getString(R.string.enter_text) }
            // Inside with(tvText) this resolves to the TextView's own setTextColor, the innermost
            // receiver, so the fragment field is only read here.
            setTextColor(textColor)
            // The left side is the view's property; the right side is the fragment field, which
            // can still be null.
            this.typeface = this@TextFragment.typeface
        }
    }

    /**
     * The OK button passes the chosen envelope to onColorPicked; Cancel only dismisses. Alpha and
     * brightness bars are attached to the picker.
     */
    private fun showColorPicker() {
        activity?.also {
            val builder = ColorPickerDialog.Builder(it).setTitle(it.resources.getString(R.string.choose_color_line_draw)).setPreferenceName("MyColorDialog")
                .setPositiveButton(getString(R.string.ok), ColorEnvelopeListener { envelope, _ -> onColorPicked(envelope) })
                .setNegativeButton(getString(R.string.txt_cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true).setBottomSpace(12)
            val colorPickerView = builder.colorPickerView
            colorPickerView.setFlagView(ColorFlagView(it, R.layout.flag_color_code))
            builder.show()
        }
    }

    /**
     * A custom color clears every swatch highlight so no preset stays marked; a null envelope
     * changes nothing.
     */
    private fun onColorPicked(envelope: ColorEnvelope?) {
        envelope?.let {
            val color = it.color
            clearColorBackgrounds()
            setTextColor(color)
        }
    }

    /**
     * Covers all eleven swatch containers, the same set selectColorAt highlights from.
     */
    private fun clearColorBackgrounds() = with(binding.layoutCreativeText) {
        llRed.background = null
        llOrange.background = null
        llYellow.background = null
        llGreen.background = null
        llGreenDark.background = null
        llGreenLight.background = null
        llBlue.background = null
        llBlueDark.background = null
        llPurple.background = null
        llPink.background = null
        llPinkDark.background = null
    }

    /**
     * Keeps the field and the preview in step; the field is what the continue step reads.
     */
    private fun setTextColor(color: Int) {
        textColor = color
        binding.tvText.setTextColor(color)
    }

    /**
     * The toggle highlight, the stored flag and the preview underline always change together.
     */
    private fun toggleUnderline() {
        underlined = !underlined
        binding.layoutCreativeText.llUnder.isSelected = underlined
        if (underlined) binding.tvText.underline()
        else {
            LogUtils.debug("debuguser01", "removeuder")
            binding.tvText.removeUnderline()
        }
    }

    /**
     * Whichever flags changed, the typeface is rebuilt from both current flags.
     */
    private fun toggleBoldItalic(toggleBold: Boolean, toggleItalic: Boolean) {
        if (toggleBold) {
            bold = !bold
            binding.layoutCreativeText.llBold.isSelected = bold
        }
        if (toggleItalic) {
            italic = !italic
            binding.layoutCreativeText.llItalic.isSelected = italic
        }
        updateTypeface()
    }

    /**
     * Derives from the current typeface, which may already carry a style; with bold on and then
     * italic turned on, BOLD_ITALIC is created from the bold one. The family is the last picked
     * font, or the default while typeface is null.
     */
    private fun updateTypeface() {
        typeface = when {
            bold && italic -> Typeface.create(typeface, Typeface.BOLD_ITALIC)
            !bold && italic -> Typeface.create(typeface, Typeface.ITALIC)
            bold && !italic -> Typeface.create(typeface, Typeface.BOLD)
            else -> Typeface.create(typeface, Typeface.NORMAL)
        }
        binding.tvText.typeface = typeface
    }

    /**
     * Every call site passes exactly one true flag, so one panel shows and the rest are gone; the
     * keyboard opens only for the keyboard tab.
     */
    private fun updateTabState(keyboard: Boolean, font: Boolean, style: Boolean, color: Boolean) =
        with(binding.layoutCreativeText) {
            llKeyboard.isSelected = keyboard
            llFont.isSelected = font
            llStyle.isSelected = style
            llColor.isSelected = color


            if (keyboard) {
                edtTextSticker.visible()
                AppUtils.showKeyboard(activity, binding.layoutCreativeText.edtTextSticker)
            } else {
                edtTextSticker.gone()
                AppUtils.hideKeyboard(activity, binding.layoutCreativeText.edtTextSticker)
            }
            rvFont.visibility = if (font) View.VISIBLE else View.GONE
            styleLayout.visibility = if (style) View.VISIBLE else View.GONE
            colorLayout.visibility = if (color) View.VISIBLE else View.GONE
        }

    /**
     * Both updates run only while attached to an activity. An empty string is stored as empty
     * while the preview shows the enter_text placeholder.
     */
    fun updateText(text: String) {
        activity?.also {
            this@TextFragment.text = text
            binding.tvText.text = text.ifEmpty { it.resources.getString(R.string.enter_text) }
        }
    }

    /**
     * index must fall within R.array.colors; 10, for example, picks the eleventh entry for the
     * dark pink swatch. With no activity nothing changes.
     */
    private fun selectColorAt(index: Int, group: ViewGroup) {
        activity?.also {
            clearColorBackgrounds()
            group.setBackgroundResource(R.drawable.n_bg_text_selected_color)
            val color = it.resources.getIntArray(R.array.colors)[index]
            setTextColor(color)
        }
    }

    /**
     * The parameters shadow the fields, hence the this@TextFragment qualifier. The font callback
     * passes the stored flags with the newly picked base typeface, so a new font keeps the current
     * bold and italic.
     */
    fun applyStyle(bold: Boolean, italic: Boolean, typeface: Typeface) {
        this@TextFragment.typeface = when {
            bold && italic -> Typeface.create(typeface, Typeface.BOLD_ITALIC)
            !bold && italic -> Typeface.create(typeface, Typeface.ITALIC)
            bold && !italic -> Typeface.create(typeface, Typeface.BOLD)
            else -> Typeface.create(typeface, Typeface.NORMAL)
        }
        binding.tvText.typeface = this@TextFragment.typeface
    }


    fun animateLayout(layout: ViewGroup) {
        // Changes made within the layout after this call are animated as a transition.
        TransitionManager.beginDelayedTransition(layout)
    }

    // Reloads the banner periodically until the job is cancelled.
    private fun startAdsRefreshLoop() {
        // The scope is not taken from the fragment, so within this class only the cancels in
        // onDestroyView and updateBannerAds stop the loop.
        adsJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // The previous banner is released before each reload.
                releaseBannerAd()
                updateBannerAds()
                // The wait between reloads comes from AdsConfig.
                delay(AdsConfig.refreshInterval())
            }
        }
    }

    /**
     * Shows a collapsible bottom banner when online and not premium. Otherwise it hides the slot
     * and cancels the loop, so a single offline or premium check ends refreshing until initViews
     * starts a new loop.
     */
    private fun updateBannerAds() {
        activity?.also { act ->
            if (AppUtils.isNetworkAvailable(act) && !Analytics.isPremium()) {
                binding.lnBannerAds.visible()
                loadAndShowBannerAdCollapse(
                    binding.lnBannerAds,
                    binding.contentLayout,
                    AdPosition.HEIGHT_COLLAPSIBLE_BOTTOM
                )
            } else {
                binding.lnBannerAds.gone()
                adsJob?.cancel()
            }
        }
    }

}
