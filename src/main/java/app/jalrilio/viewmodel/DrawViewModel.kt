/*
 * Keeps one source bitmap and two outline lists found in it, one from a fixed threshold and one
 * from an adaptive threshold. Both lists are rebuilt whenever the source changes, so later renders
 * only redraw them with the current style, stroke colour and width. setDrawModel must come before
 * renderBitmap, which loads the source from the model's path on its first call. The image layer
 * exists only after setOriginalBitmap. layerLiveData carries either the image layer or, after
 * applyTextColor, the TextLayer built by updateText, since TextLayer is a subtype of ImageLayer.
 */
package app.jalrilio.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.ConvertStyle
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TextModel
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel

import layers.BitmapLayer
import layers.ImageLayer
import layers.TextLayer

import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

/**
 * Turns a drawing's bitmap into contour-line renders in the chosen style and publishes the shown
 * layer through layerLiveData.
 */
class DrawViewModel(@SuppressLint("StaticFieldLeak") private val activity: Activity) : ViewModel() {


    /**
     * Loads the OpenCV native library in-process so the Mat and Imgproc calls below can run; this
     * happens once per view model.
     */
    init {
        OpenCVLoader.initDebug()
    }

    /**
     * Source for both outline lists and for the Original style; stays null until setOriginalBitmap
     * or a renderBitmap call with a draw model supplies it.
     */
    private var originalBitmap: Bitmap? = null
    private var resultBitmap: Bitmap? = null
    /**
     * Created only by setOriginalBitmap; renderBitmap swaps its drawable and publishes it.
     */
    private var imageLayer: ImageLayer? = null
    private var textLayer: TextLayer? = null
    private var textModel: TextModel? = null

    private var drawModel: DrawModel? = null

    /**
     * Kept between renders, so a change of stroke colour, width or style redraws these lists
     * without searching the image again.
     */
    private val solidContours = ArrayList<MatOfPoint>()
    private val hollowContours = ArrayList<MatOfPoint>()

    private var convertStyle = ConvertStyle.Original

    /**
     * Channels follow the four-channel canvas in renderBitmap; the default is opaque black with
     * alpha 255.
     */
    private var strokeColor = Scalar(0.0, 0.0, 0.0, 255.0)

    private val layerLiveData = MutableLiveData<ImageLayer>()

    /**
     * Used only by applyTextColor for the text layer, apart from the contour strokeColor.
     */
    private var color = Color.BLACK

    /**
     * Asset paths are opened through the AssetManager and closed by use, and an asset that cannot
     * be opened throws to the caller. File paths go to decodeFile, with any exception turned into
     * null.
     */
    private fun loadBitmap(activity: Activity, fromAsset: Boolean, path: String): Bitmap? {
        return if (fromAsset) {
            activity.assets.open(path).use { BitmapFactory.decodeStream(it) }
        } else {
            try {
                BitmapFactory.decodeFile(path)
            } catch (e: Exception) {
                null
            }
        }
    }

    // Contours of the adaptive-thresholded image, used for the hollow style
    private fun findAdaptiveContours() {
        originalBitmap?.let { bitmap ->
            val original = Mat()
            Utils.bitmapToMat(bitmap, original)
            // Converts to grey and inverts, so dark strokes become bright, because findContours
            // traces the non-zero regions.
            Imgproc.cvtColor(original, original, Imgproc.COLOR_BGR2GRAY)
            Core.bitwise_not(original, original)
            var thres = Mat()

            // With THRESH_BINARY_INV, a pixel becomes 255 only when it is at or below the mean of
            // its 11×11 block minus 4. Example: block mean 100 gives a limit of 96, so a pixel of
            // 90 turns 255 and a pixel of 100 turns 0.
            Imgproc.adaptiveThreshold(
                original,
                thres,
                255.0,
                Imgproc.ADAPTIVE_THRESH_MEAN_C,
                Imgproc.THRESH_BINARY_INV,
                11,
                4.0
            )
            val newThresh = Mat()

            // The input already holds only 0 and 255, so this yields the same mask in a new Mat.
            Imgproc.threshold(thres, newThresh, 128.0, 255.0, Imgproc.THRESH_BINARY)

            val hierarchy = Mat()

            // RETR_LIST returns every outline, inner and outer, without nesting.
            // CHAIN_APPROX_SIMPLE keeps only the endpoints of straight runs. The list is cleared
            // first, so it holds only this bitmap's outlines.
            hollowContours.clear()
            Imgproc.findContours(
                newThresh,
                hollowContours,
                hierarchy,
                Imgproc.RETR_LIST,
                Imgproc.CHAIN_APPROX_SIMPLE
            )
            // Frees the native buffers; the outline points stay in hollowContours.
            listOf(original, thres, newThresh, hierarchy).forEach { it.release() }
        }
    }

    // Contours of the plainly thresholded image, used for the solid style
    private fun findThresholdContours() {
        originalBitmap?.let { bitmap ->
            val original = Mat()
            Utils.bitmapToMat(bitmap, original)
            Imgproc.cvtColor(original, original, Imgproc.COLOR_BGR2GRAY)
            Core.bitwise_not(original, original)
            val newThresh = Mat()
            // Inverted values above 128 become 255. Example: an original grey of 40 inverts to 215
            // and is kept, while 200 inverts to 55 and is dropped.
            Imgproc.threshold(original, newThresh, 128.0, 255.0, Imgproc.THRESH_BINARY)
            val hierarchy = Mat()
            solidContours.clear()
            Imgproc.findContours(
                newThresh,
                solidContours,
                hierarchy,
                Imgproc.RETR_LIST,
                Imgproc.CHAIN_APPROX_SIMPLE
            )
            listOf(original, newThresh, hierarchy).forEach { it.release() }
        }
    }

    /**
     * Returns null when no draw model is set. Otherwise it draws the outline list for the current
     * style, stores the result in resultBitmap and posts the image layer.
     */
    fun renderBitmap(strokeWidth: Int): Bitmap? {
        drawModel?.let { drawModel ->
            val fromAsset = drawModel.typeModel == TypeDrawModel.ASSET
            var result: Bitmap? = null
            val path = drawModel.pathData
            // The load and outline search run only while no source is held. Later calls reuse the
            // cached bitmap and lists even if the draw model's path has changed since.
            if (originalBitmap == null) {
                originalBitmap = loadBitmap(activity, fromAsset, path)
                findThresholdContours()
                findAdaptiveContours()
            }
            originalBitmap?.let { bitmap ->
                val sourceMat = Mat()
                Utils.bitmapToMat(bitmap, sourceMat)
                // Contours are drawn onto a transparent canvas of the same size
                val canvasMat = Mat(sourceMat.size(), CvType.CV_8UC4)
                // Alpha 0 everywhere keeps pixels that no outline touches see-through in the
                // ARGB_8888 result.
                canvasMat.setTo(Scalar(0.0, 0.0, 0.0, 0.0))
                val contoursList = ArrayList<MatOfPoint>()
                // Hollow and Solid differ only in which outline list they draw. Any other style
                // returns the source bitmap object itself, without a copy.
                when (convertStyle) {
                    ConvertStyle.Hollow -> {
                        for (contour in hollowContours) {
                            // One outline at a time through a reused one-item list. The closed
                            // flag joins each outline's last point back to its first.
                            contoursList.clear()
                            contoursList.add(contour)
                            Imgproc.polylines(
                                canvasMat,
                                contoursList,
                                true,
                                strokeColor,
                                strokeWidth,
                                Imgproc.LINE_AA
                            )
                        }
                        result = Bitmap.createBitmap(canvasMat.cols(), canvasMat.rows(), Bitmap.Config.ARGB_8888)
                        Utils.matToBitmap(canvasMat, result)
                    }
                    ConvertStyle.Solid -> {
                        for (contour in solidContours) {
                            contoursList.clear()
                            contoursList.add(contour)
                            Imgproc.polylines(
                                canvasMat,
                                contoursList,
                                true,
                                strokeColor,
                                strokeWidth,
                                Imgproc.LINE_AA
                            )
                        }
                        result = Bitmap.createBitmap(canvasMat.cols(), canvasMat.rows(), Bitmap.Config.ARGB_8888)
                        Utils.matToBitmap(canvasMat, result)
                    }
                    else -> result = bitmap
                }
                // Frees native memory; the Bitmap copies made from canvasMat are unaffected.
                sourceMat.release()
                canvasMat.release()
            }
            // Before setOriginalBitmap has run, imageLayer is null, so nothing is updated and null
            // is posted.
            imageLayer?.setDrawable(BitmapDrawable(activity.resources, result))
            resultBitmap = result
            // postValue lets renderBitmap run off the main thread, and the observer receives the
            // layer later on the main thread.
            layerLiveData.postValue(imageLayer)
            return result
        }
        return null
    }

    fun getOriginalBitmap(): Bitmap? {
        return originalBitmap
    }

    fun getResultBitmap(): Bitmap? {
        return resultBitmap
    }

    fun getDrawModel(): DrawModel? {
        return drawModel
    }

    fun getLayerLiveData(): MutableLiveData<ImageLayer> {
        return layerLiveData
    }

    fun getConvertStyle(): ConvertStyle {
        return convertStyle
    }

    fun getTextLayer(): TextLayer? {
        return textLayer
    }

    fun setDrawModel(drawModel: DrawModel?) {
        this.drawModel = drawModel
    }

    /**
     * Sets source and result to the same bitmap, rebuilds both outline lists, then replaces the
     * image layer. A null bitmap skips the outline search. Exceptions are printed, and fields
     * assigned before the failure keep their new values.
     */
    fun setOriginalBitmap(bitmap: Bitmap?) {
        try {
            originalBitmap = bitmap
            resultBitmap = bitmap
            findThresholdContours()
            findAdaptiveContours()
            imageLayer = BitmapLayer(BitmapDrawable(activity.resources, bitmap))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setStrokeColor(strokeColor: Scalar) {
        this.strokeColor = strokeColor
    }

    fun setConvertStyle(convertStyle: ConvertStyle) {
        this.convertStyle = convertStyle
    }

    fun setColor(color: Int) {
        this.color = color
    }

    /**
     * Builds a new TextLayer from the draw model's text settings and replaces textLayer. Without a
     * text model, the previous layer is kept. This call does not publish anything.
     */
    fun updateText() {
        textModel = drawModel?.textModel
        textModel?.let {
            val layer = TextLayer(activity)
            // Empty content falls back to the enter_text string resource, so the layer never shows
            // blank text.
            val text: CharSequence = if (it.content.isEmpty()) {
                activity.resources.getString(R.string.enter_text)
            } else {
                it.content
            }
            layer.setText(text)
            layer.setTypeface(it.getTypeFace(activity))
            layer.setTextColor(it.color)
            layer.updateLayout()
            layer.paint.isUnderlineText = it.isUnder
            textLayer = layer
        }
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread, unlike renderBitmap's
     * postValue. A null textLayer publishes null.
     */
    fun applyTextColor() {
        textLayer?.setTextColor(color)
        layerLiveData.value = textLayer
    }
}
