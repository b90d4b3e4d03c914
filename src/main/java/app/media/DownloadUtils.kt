/*
 * Downloads a DataModel's original image into its local pack folder with PRDownloader while a
 * cancellable progress dialog is shown. On completion it hides the item's download icon and calls
 * the apply callback. onDownloadClicked chooses the path. Items already downloaded apply at once.
 * VIP items for non-premium users go through WatchVideoDialog. Any other item downloads directly.
 * downloadId and progressDialog are single slots in this object, so each new download overwrites
 * them.
 */
package app.media

import analytics.Analytics
import android.app.Activity
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.GlobalApp
import com.calsanor.drawanime.jalrilio.models.DataModel
import com.calsanor.drawanime.jalrilio.models.InfoData
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import app.databinding.ToolItemBinding
import ui.dialogs.DownloadDialog
import ui.dialogs.WatchVideoDialog
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.AppUtils
import utils.ToastUtils
import extensions.ViewUtils

object DownloadUtils {
    /**
     * The cancel action reads this field when it runs, so it cancels whichever download was
     * started last, not necessarily the one its dialog was opened for.
     */
    private var downloadId = 0
    /**
     * Only one dialog is tracked, and onError dismisses whatever this slot holds at the time.
     */
    private var progressDialog: DownloadDialog? = null

    /**
     * Without a network connection, only a toast is shown and the listener is never called.
     */
    private fun downloadWithProgress(model: DataModel, downloadFileListener: DownloadListener, activity: Activity) {
        if (AppUtils.isNetworkAvailable(activity)) {
            progressDialog = DownloadDialog(
                activity,
                getCancelAction()
            )
            progressDialog?.show()
            // The wrapper calls the caller's listener first and dismisses the dialog afterwards.
            downloadData(model, object : DownloadListener {
                override fun onComplete() {
                    downloadFileListener.onComplete()
                    progressDialog?.dismiss()
                }
            })
        } else {
            ToastUtils.show(GlobalApp.instance.getString(R.string.txt_no_internet))
        }
    }

    private fun onDownloadStart() {}
    private fun onDownloadCancel() {}
    private fun onDownloadPause() {}
    private fun onDownloadProgress(progress: Progress) {}

    fun onDownloadClicked(
        root: ToolItemBinding,
        ctx: Activity,
        item: DataModel,
        applyListener: ApplyListener,
        clickUnlockAll: () -> Unit
    ) {
        // The order matters: the downloaded check comes before the VIP check, so a VIP item that
        // is already on disk applies without any dialog.
        when {
            item.isDownloaded() -> applyListener.onApply()
            // This runs on the Main dispatcher because it shows a dialog; for a context other than
            // MainActivity the VIP branch does nothing.
            item.isVip -> CoroutineScope(Dispatchers.Main).launch {
                if (ctx is MainActivity) {
                    if (!Analytics.premiumStatus.isPremium()) {
                        // The first lambda starts the unlock-all flow and the second downloads
                        // this one item.
                        WatchVideoDialog(ctx, true, {
                            clickUnlockAll.invoke()
                        }, {
                            downloadAfterRetry(root, ctx, item, applyListener)
                        }).show()
                    } else {
                        downloadWithApply(item, root, ctx, applyListener)
                    }
                }
            }

            else -> downloadWithApply(item, root, ctx, applyListener)
        }
    }

    interface DownloadListener {
        fun onComplete()
    }
    interface ApplyListener {
        fun onApply()
    }
    /**
     * On completion the download icon is hidden before onApply runs.
     */
    private fun downloadWithApply(
        model: DataModel,
        root: ToolItemBinding,
        activity: Activity,
        applyListener: ApplyListener
    ) {
        downloadWithProgress(model,object : DownloadListener {
            override fun onComplete() {
                hideDownloadIcon(root)
                applyListener.onApply()
            }
        }   , activity)
    }

    fun getFilesDirPath(): String = GlobalApp.instance.filesDir.absolutePath

    /**
     * The file name is the last URL segment; for example, ".../download/cats/cat5.png" gives
     * "cat5.png", saved under the model's pack folder.
     */
    private fun buildInfoData(model: DataModel): InfoData {
        val name = lastPathSegment(model.urlOrigin)
        val dirPath = model.pathSaveLocalFolderPack()
        val url = model.urlOrigin
        return InfoData(name, dirPath, url)
    }

    /**
     * A path with no slash is returned whole, and a trailing slash gives an empty string.
     */
    fun lastPathSegment(path: String): String {
        return path.split("/").last()
    }

    private fun hideDownloadIcon(root: ToolItemBinding) {
        ViewUtils.hide(root.imgDownload)
    }


    private fun downloadAfterRetry(
        root: ToolItemBinding,
        activity: Activity,
        model: DataModel,
        applyListener: ApplyListener
    ) {
        downloadWithApply(model,root, activity, applyListener)
    }

    fun getDownloadDirPath(): String =
        "${getFilesDirPath()}/download"

    private fun getCancelAction(): () -> Unit {
        return {
            PRDownloader.cancel(downloadId)
        }
    }

    /**
     * This is public and can run without the progress dialog. Each call replaces downloadId, which
     * changes what the cancel action targets.
     */
    fun downloadData(objectModel: DataModel, downloadFileListener: DownloadListener) {
        val infoData = buildInfoData(objectModel)
        val path = infoData.dirPath
        val name = infoData.name
        downloadId = PRDownloader.download(infoData.url, path, name).build()
            .setOnStartOrResumeListener { onDownloadStart() }
            .setOnCancelListener { onDownloadCancel() }
            .setOnPauseListener { onDownloadPause() }
            .setOnProgressListener { onDownloadProgress(it) }
            .start(object : OnDownloadListener {
                // On error the listener is not called, so neither hiding the icon nor applying
                // happens.
                override fun onError(error: Error) {
                    progressDialog?.dismiss()
                    ToastUtils.show(R.string.error)
                }

                // Completion is reported only when a file exists at the same path and name that
                // were handed to the downloader.
                override fun onDownloadComplete() {
                    val file = File("$path/$name")
                    if(file.exists()) {
                        downloadFileListener.onComplete()
                    }
                }
            })
    }

}
