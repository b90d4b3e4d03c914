/*
 * Shows template data as vertical sections, each with a title, a horizontal row of up to four
 * items and a see-more button. submitTemplateData fills a map from section key to items, plus a
 * separate ordered key list. Binding looks up each section by the key at its position. The
 * constructor's tap, unlock and see-more callbacks are passed to every section row.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSectionBinding
import app.media.AppUtils
import com.calsanor.drawanime.jalrilio.models.DataModel

class TemplateAdapter(
    val activity: Context,
    val onClickItem: (DataModel) -> Unit,
    val onClickSeeMore: (String) -> Unit,
    val onClickUnlockAll: () -> Unit,
) :
    RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {
    private var sectionMap = HashMap<String, List<DataModel>>()
    private var sectionKeys = ArrayList<String>() // Danh sách section-key để đảm bảo thứ tự

    /**
     * The count comes from the map, which matches sectionKeys because both are filled from the
     * same keys.
     */
    override fun getItemCount(): Int = sectionMap.size
    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val sectionKey = sectionKeys[position]
        holder.bind(sectionKey, sectionMap[sectionKey])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val binding = ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplateViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitTemplateData(templateData: Map<String, List<DataModel>>) {
        sectionMap.clear()
        sectionMap.putAll(templateData)

        // Đảm bảo section 'popular_anime' luôn nằm đầu tiên
        sectionKeys.clear()
        // Other keys keep the iteration order of the given map. For keys a, popular_anime, b the
        // order becomes popular_anime, a, b.
        for (key in templateData.keys) {
            if (key == "popular_anime") {
                sectionKeys.add(0, key) // Đưa "popular_anime" lên đầu danh sách
            } else {
                sectionKeys.add(key)
            }
        }
        notifyDataSetChanged()
    }

    inner class TemplateViewHolder(private var binding: ItemSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun onSeeMoreClick(name: String, v: View?) {
            onClickSeeMore(name)
        }

        fun bind(name: String, list: List<DataModel>?) {
            // When the key has no list, the title and row keep whatever this holder showed before;
            // the see-more listener is set either way.
            if (list != null) {
                binding.txvSectionName.text = AppUtils.formatName(name)
                // A new limited DataItemAdapter is built on each bind, so a row shows at most four
                // items.
                val adapter = DataItemAdapter(activity, onClickItem, onClickUnlockAll, true)
                adapter.setItems(list)
                binding.rvSection.adapter = adapter
                binding.rvSection.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            }

            binding.seeMore.setOnClickListener { v: View? ->
                onSeeMoreClick(name, v)
            }
        }
    }
}
