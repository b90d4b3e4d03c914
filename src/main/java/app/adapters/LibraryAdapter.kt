/*
 * Lists library media as thumbnails and, on touch, opens the item in an external viewer picked
 * through a system chooser. Each row binds its model, loads the thumbnail with Glide, and hides
 * the time text for photos. Touches pass through AppUtils.setTouchListener to onMediaClick, which
 * sends videos to openVideo and everything else to openImage. Both open paths first turn off
 * StrictMode's file URI check by reflection so that plain file paths can be handed to other apps.
 * They show an error toast when no app can take the chooser.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLibraryBinding
import extensions.hide
import app.media.AppUtils.Companion.setViewSize
import extensions.show
import utils.AppUtils
import utils.ToastUtils
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.ItemLibraryModel
import com.calsanor.drawanime.jalrilio.models.TypeLibrary
import com.bumptech.glide.Glide

class LibraryAdapter(private val activity: Activity) :
    RecyclerView.Adapter<LibraryAdapter.LibraryViewHolder>() {

    inner class LibraryViewHolder(private val binding: ItemLibraryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemLibrary: ItemLibraryModel) {
            binding.setItem(itemLibrary)
            Glide.with(activity).load(itemLibrary.path).into(binding.itemImage)
            setViewSize(binding.itemImage, 197)
            // Every type other than PHOTO shows the time text.
            if (itemLibrary.type == TypeLibrary.PHOTO) {
                binding.timeText.hide()
            } else {
                binding.timeText.show()
            }
        }
    }

    private val items = ArrayList<ItemLibraryModel>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LibraryViewHolder, position: Int) {
        val model = items[position]
        holder.bind(model)
        // The path is parsed once per bind, and the touch lambda captures both model and uri for
        // this row.
        val uri = Uri.parse(model.path)
        AppUtils.setTouchListener(holder.itemView) { view,event -> onMediaClick(model, uri, view, event) }
    }

    private fun onMediaClick(model: ItemLibraryModel, uri: Uri,view: View,event: MotionEvent) {
        if (model.type == TypeLibrary.VIDEO) {
            openVideo(uri)
        } else {
            openImage(uri)
        }
    }

    private fun disableFileUriExposure() {
        if (AppUtils.getSdkVersion() >= Build.VERSION_CODES.N) {
            try {
                // The method is static, hence the null receiver; if reflection fails the stack
                // trace is printed and the intent is still sent.
                StrictMode::class.java.getMethod("disableDeathOnFileUriExposure").invoke(null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openImage(uri: Uri) {
        disableFileUriExposure()
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "image/*")
        // Lets the chosen viewer read the URI even though it belongs to this app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val chooser = Intent.createChooser(intent, activity.resources.getString(R.string.choose_app_show_gif))

        // When no activity can handle the chooser, the user sees an error toast instead of a crash
        // from startActivity.
        if (chooser.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(chooser)
        } else {
            ToastUtils.show(R.string.error)
        }
    }

    private fun openVideo(uri: Uri) {
        disableFileUriExposure()
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setDataAndType(uri, "video/*")
        }
        val chooser = Intent.createChooser(intent, activity.resources.getString(R.string.choose_app_show_video))
        if (chooser.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(chooser)
        } else {
            ToastUtils.show(R.string.error)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryViewHolder {
        val binding =
            ItemLibraryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LibraryViewHolder(binding)
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<ItemLibraryModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
