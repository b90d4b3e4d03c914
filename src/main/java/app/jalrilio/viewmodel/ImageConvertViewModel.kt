/*
 * Turns a drawing's bitmap into line art with OpenCV and posts the result, plus an optional text
 * layer, to observers through drawableLive. The source comes from setSourceBitmap or, on the first
 * renderBitmap call without one, from decoding the drawModel's asset or file, and both contour
 * lists are rebuilt from it at that point. renderBitmap then draws the list chosen by style onto a
 * transparent canvas, so style, lineColor and lineWidth can change between renders without
 * retracing. imageLayer exists only after setSourceBitmap, so call that first when observers need
 * the image layer.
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
import layers.BitmapLayer
import layers.ImageLayer
import layers.TextLayer
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.ConvertStyle
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TextModel
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

class ImageConvertViewModel(
    @SuppressLint("StaticFieldLeak")
    private val activity: Activity
) : ViewModel() {

    private var sourceBitmapField: Bitmap? = null
    val sourceBitmap: Bitmap?
        get() = sourceBitmapField
    var resultBitmap: Bitmap? = null
        private set
    private var imageLayer: ImageLayer? = null
    var textLayer: TextLayer? = null
        private set
    private var textModel: TextModel? = null
    /**
     * Built from the source once per new bitmap; renderBitmap only reads them.
     */
    private val solidContours = ArrayList<MatOfPoint>()
    private val hollowContours = ArrayList<MatOfPoint>()
    var style: ConvertStyle = ConvertStyle.Original
    /**
     * Line colour in the canvas mat's red, green, blue, alpha order; the default is opaque black.
     */
    var lineColor: Scalar = Scalar(0.0, 0.0, 0.0, 255.0)

    /**
     * Carries both the image layer and the text layer; postValue keeps only the latest value when
     * several are posted before the main thread delivers one.
     */
    val drawableLive = MutableLiveData<ImageLayer>()

    var colorArgb: Int = Color.BLACK

    var drawModel: DrawModel? = null
    var isDrawReady: Boolean = false
    var isProcessed: Boolean = false

    init {
        OpenCVLoader.initDebug()
    }

    /**
     * An asset that cannot be opened throws out of the caller, while a file path yields null on an
     * exception or on data that cannot be decoded.
     */
    private fun decodeBitmap(activity: Activity, isAsset: Boolean, dataPath: String) = if (isAsset) {
        activity.assets.open(dataPath).use { stream -> BitmapFactory.decodeStream(stream) }
    } else {
        try {
            BitmapFactory.decodeFile(dataPath)
        } catch (e: Exception) {
            null
        }
    }

    // Outlines traced from an adaptive threshold of the inverted grayscale image
    private fun buildHollowContours() {
        sourceBitmapField?.let {
            val sourceMat = Mat()
            Utils.bitmapToMat(it, sourceMat)
            Imgproc.cvtColor(sourceMat, sourceMat, Imgproc.COLOR_BGR2GRAY)
            Core.bitwise_not(sourceMat, sourceMat)
            val grayMat = Mat()
            // A pixel becomes 255 only where the inverted value is at most its 11 by 11
            // neighbourhood mean minus 4, which picks out local edges rather than one global
            // level.
            Imgproc.adaptiveThreshold(
                sourceMat, grayMat, 255.0,
                Imgproc.ADAPTIVE_THRESH_MEAN_C,
                Imgproc.THRESH_BINARY_INV, 11, 4.0
            )
            val threshMat = Mat()
            Imgproc.threshold(grayMat, threshMat, 128.0, 255.0, Imgproc.THRESH_BINARY)
            val hierarchy = Mat()
            // The list is cleared first, so it holds only this bitmap's outlines.
            // CHAIN_APPROX_SIMPLE keeps only the end points of straight runs.
            hollowContours.clear()
            Imgproc.findContours(
                threshMat, hollowContours, hierarchy,
                Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE
            )
            listOf(sourceMat, grayMat, threshMat, hierarchy).forEach { mat -> mat.release() }
        }
    }

    // Outlines traced from a plain threshold of the inverted grayscale image
    private fun buildSolidContours() {
        sourceBitmapField?.let {
            val sourceMat = Mat()
            Utils.bitmapToMat(it, sourceMat)
            Imgproc.cvtColor(sourceMat, sourceMat, Imgproc.COLOR_BGR2GRAY)
            Core.bitwise_not(sourceMat, sourceMat)
            val threshMat = Mat()
            // Pixels above 128 after inversion become 255: gray 40 inverts to 215 and is kept,
            // while gray 200 inverts to 55 and drops to 0.
            Imgproc.threshold(sourceMat, threshMat, 128.0, 255.0, Imgproc.THRESH_BINARY)
            val hierarchy = Mat()
            solidContours.clear()
            Imgproc.findContours(
                threshMat, solidContours, hierarchy,
                Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE
            )
            listOf(sourceMat, threshMat, hierarchy).forEach { mat -> mat.release() }
        }
    }

    /**
     * Posts null when loadTextModel has not built a text layer.
     */
    fun refreshText() {
        textLayer?.textColor = colorArgb
        drawableLive.postValue(textLayer)
    }

    /**
     * Returns null without posting when drawModel is null. Because apply also runs on a null
     * decode, a failed decode stores null, leaves the old contours in place and returns null, and
     * the next call tries decoding again.
     */
    fun renderBitmap(lineWidth: Int): Bitmap? {
        var resultBmp: Bitmap? = null
        drawModel?.let {
            val isAsset = it.typeModel == TypeDrawModel.ASSET
            val dataPath = it.pathData
            val bmp = sourceBitmapField ?: decodeBitmap(activity, isAsset, dataPath).apply {
                sourceBitmapField = this
                buildSolidContours()
                buildHollowContours()
            }

            bmp?.let {
                val sourceMat = Mat()
                Utils.bitmapToMat(bmp, sourceMat)
                // Sized like the source but fully transparent, so only the drawn lines show in the
                // result.
                val destMat = Mat(sourceMat.size(), CvType.CV_8UC4)
                destMat.setTo(Scalar(0.0, 0.0, 0.0, 0.0))
                when (style) {
                    ConvertStyle.Hollow -> {
                        hollowContours.forEach { contour ->
                            val contourList = arrayListOf<MatOfPoint>().apply { add(contour) }
                            Imgproc.polylines(
                                destMat, contourList, true,
                                lineColor, lineWidth, Imgproc.LINE_AA
                            )
                        }
                        val drawBmp =
                            Bitmap.createBitmap(
                                destMat.cols(), destMat.rows(), Bitmap.Config.ARGB_8888
                            )
                        Utils.matToBitmap(destMat, drawBmp)
                        resultBmp = drawBmp
                    }

                    ConvertStyle.Solid -> {
                        solidContours.forEach { contour ->
                            val contourList = arrayListOf<MatOfPoint>().apply { add(contour) }
                            Imgproc.polylines(
                                destMat, contourList, true,
                                lineColor, lineWidth, Imgproc.LINE_AA
                            )
                        }
                        val drawBmp = Bitmap.createBitmap(
                            destMat.cols(),
                            destMat.rows(),
                            Bitmap.Config.ARGB_8888
                        )
                        Utils.matToBitmap(destMat, drawBmp)
                        resultBmp = drawBmp
                    }

                    else -> resultBmp = bmp
                }
                sourceMat.release()
                destMat.release()
            }
            // imageLayer exists only after setSourceBitmap; otherwise observers receive null.
            imageLayer?.drawable =  BitmapDrawable(activity.resources, resultBmp)
            resultBitmap = resultBmp
            drawableLive.postValue(imageLayer)
        }
        return resultBmp
    }

    /**
     * Errors, including UnsatisfiedLinkError from native calls, are only printed, and a throw
     * during contour building leaves imageLayer unchanged. A null bitmap clears the source but
     * keeps the previous contours, since both builders skip a null source.
     */
    fun setSourceBitmap(bitmap: Bitmap?) {
        try {
            sourceBitmapField = bitmap
            resultBitmap = bitmap
            buildSolidContours()
            buildHollowContours()
            imageLayer = BitmapLayer(BitmapDrawable(activity.resources, bitmap))
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
        }
    }

    /**
     * With no text model nothing is posted and textLayer keeps its previous value; empty content
     * falls back to the enter_text string.
     */
    fun loadTextModel() {
        this.textModel = drawModel?.textModel
        if (textModel != null) {
            textLayer = TextLayer(activity).apply {
                this.text = textModel!!.content.ifEmpty {
                    activity.resources.getString(R.string.enter_text)
                }
                typeface = textModel!!.getTypeFace(activity)
                textColor = textModel!!.color
                updateLayout()
                paint.apply {
                    isUnderlineText = textModel!!.isUnder
                }
            }
            drawableLive.postValue(textLayer)
        }
    }
}
