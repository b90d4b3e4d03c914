/*
 * Previews one saved file from its Uri. initWindow picks a view by isVideo and hides the other
 * one: a VideoView for a video, or an ImageView that Glide fills for a photo. onStop releases the
 * video.
 */
package dialogs

import android.app.Activity
import android.net.Uri
import app.databinding.DialogSaveVideoSuccessBinding
import base.BaseDialog
import com.bumptech.glide.Glide
import com.calsanor.drawanime.jalrilio.R
import extensions.hide
import extensions.show
import utils.AppUtils

/**
 * Shows a just-saved capture: the photo, or the video playing in a loop. OK closes it.
 */
class PreviewMediaDialog(
    private val activity: Activity,
    private val isVideo: Boolean,
    private val uri: Uri
) : BaseDialog<DialogSaveVideoSuccessBinding>(activity) {

    override fun getLayoutId(): Int = R.layout.dialog_save_video_success

    override fun initWindow() {
        applyWindowStyle()
        if (isVideo) {
            mBinding.imgPreview.hide()
            mBinding.videoPreview.show()
            mBinding.videoPreview.setVideoURI(uri)
            // Playback starts only once the player is prepared, and looping is set on that player
            // so the clip restarts by itself.
            mBinding.videoPreview.setOnPreparedListener { player ->
                player.isLooping = true
                mBinding.videoPreview.start()
            }
        } else {
            mBinding.videoPreview.hide()
            mBinding.imgPreview.show()
            Glide.with(activity).load(uri).into(mBinding.imgPreview)
        }
    }

    override fun onClickViews() {
        AppUtils.setTouchListener(mBinding.textAction) { _, _ ->
            dismiss()
        }
    }

    override fun applyImageSize() {

    }

    /**
     * The video stops when the dialog closes.
     */
    override fun onStop() {
        // Only the video path creates a player, so only then is there playback to release.
        if (isVideo) mBinding.videoPreview.stopPlayback()
        super.onStop()
    }
}
