/*
 * Pages through a fixed list of tutorial entries for TutorialActivity, one image per page. The
 * view holder keeps its inflated binding, and onBindViewHolder loads each entry's image into it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageBaseBinding
import utils.AppUtils
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.IntroTutorial
import com.calsanor.drawanime.jalrilio.ui.activities.TutorialActivity

class TutorialPagerAdapter(private val activity: TutorialActivity, private val listTutorial: List<IntroTutorial>) : RecyclerView.Adapter<TutorialPagerAdapter.TutorialViewHolder>() {
    override fun onBindViewHolder(holder: TutorialViewHolder, position: Int) {
        // No image load is started while the activity is finishing, so nothing is requested for a
        // screen that is going away.
        if (!activity.isFinishing) {
            AppUtils.loadImage(activity, holder.binding.image, listTutorial[position].image)
        }
    }

    override fun getItemCount(): Int {
        return listTutorial.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialViewHolder {
        val binding = DataBindingUtil.inflate<ImageBaseBinding>(
            LayoutInflater.from(parent.context), R.layout.item_viewpager, parent, false
        )
        return TutorialViewHolder(binding)
    }

    /**
     * The binding is public so onBindViewHolder can reach the image view directly.
     */
    inner class TutorialViewHolder(val binding: ImageBaseBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
