/*
 * Lets the user pick a device photo to start a drawing. View setup loads page 0 of the gallery
 * into a three-column grid and builds the album list in parallel. While the full gallery is shown,
 * scrolling the grid appends further pages through the endless-scroll listener. Choosing an album
 * removes that listener and swaps in the album's whole photo list. Tapping a photo first shows a
 * full-screen ad, then navigates after 100 ms to the sketch or trace screen, chosen by the draw
 * type from the navigation arguments.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import app.databinding.FragmentPickImageBinding
import app.adapters.AlbumAdapter
import app.adapters.LocalPhotoAdapter
import app.args.PickImageFragmentArgs
import app.media.MediaQuery
import app.media.AppUtils
import com.calsanor.drawanime.jalrilio.models.AlbumPhotoModel
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.models.PhotoModel
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import utils.PreferenceUtils
import config.AdMode
import config.AppConfig
import extensions.hide
import extensions.show
import listeners.EndlessRecyclerOnScrollListener

class PickImageFragment : BaseFragment<FragmentPickImageBinding>(), View.OnClickListener,
    LocalPhotoAdapter.OnPhotoClickListener, AlbumAdapter.OnAlbumClickListener {

    private lateinit var chooseImageAdapter: LocalPhotoAdapter
    private lateinit var albumPhotoAdapter: AlbumAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerOnScrollListener

    /**
     * Tracks whether rvAlbum is showing; onClick reads it so the toggle button alternates between
     * expanding and collapsing the album list.
     */
    private var isAlbumListExpanded = false

    private val photoList = ArrayList<PhotoModel>()
    private var pageSize = 40

    private val navArgs: PickImageFragmentArgs by navArgs()

    /**
     * Stays Sketch until initViews reads the navigation argument; onPhotoClick treats every value
     * other than Sketch as the trace path.
     */
    private var drawType = TypeDraw.Sketch

    /**
     * Evaluated once when the fragment instance is created, then passed to setFullAdEnabled on
     * every photo tap.
     */
    private val isCtrSpam = AppConfig.getInstance().getAdMode() == AdMode.CTR_SPAM

    /**
     * Runs the media queries in the background and hands the list to onResult. When the sorted
     * image query returns nothing, the result stays empty and no recent albums are added either.
     * Otherwise the all-gallery entry holding every image is inserted ahead of the recent albums.
     */
    private fun loadAlbums(context: Context, onResult: (ArrayList<AlbumPhotoModel>) -> Unit) {
        lifecycleScope.executeAsyncTask(
            onPreExecute = {},
            doInBackground = {
                val albumPhotoModelList = ArrayList<AlbumPhotoModel>()

                val contentResolver = context.contentResolver

                val photoList = MediaQuery.queryImagesSorted(contentResolver)
                if (photoList.size > 0) {

                    // The "all gallery" entry always comes first
                    val model = AlbumPhotoModel(
                        nameAlbum = mContext.resources.getString(R.string.txt_all_gallery),
                        pathAlbum = "",
                        photoList = photoList
                    )
                    albumPhotoModelList.addAll(MediaQuery.queryRecentAlbums(context = context))
                    albumPhotoModelList.add(0, model)
                }
                albumPhotoModelList
            },
            onPostExecute = onResult
        )
    }

    /**
     * Fetches one page of images in the background; loadGallery asks for page 0 and the scroll
     * listener asks for later pages.
     */
    private fun loadPhotos(page: Int, onResult: (ArrayList<PhotoModel>) -> Unit) {
        lifecycleScope.executeAsyncTask(
            onPreExecute = {},
            doInBackground = {
                MediaQuery.queryImages(page = page, context = mContext)
            },
            onPostExecute = onResult
        )
    }

    /**
     * Clears every photo's checked flag before building a fresh adapter, so no selection carries
     * over between albums. An empty album only swaps in the no-image placeholder and leaves the
     * previous adapter attached.
     */
    private fun showAlbum(model: AlbumPhotoModel) {
        if (model.photoList.size > 0) {
            val size: Int = model.photoList.size
            for (i in 0 until size) {
                model.photoList.get(i).isChecked = false
            }
            binding.tvAlbumName.text = model.nameAlbum
            chooseImageAdapter =
                LocalPhotoAdapter(mContext, model.photoList, this)
            binding.llNoImage.visibility = View.GONE
            binding.rvPhoto.visibility = View.VISIBLE
            binding.rvPhoto.adapter = chooseImageAdapter
        } else {
            binding.llNoImage.visibility = View.VISIBLE
            binding.rvPhoto.visibility = View.GONE
        }
    }

    private fun expandAlbumList() {
        isAlbumListExpanded = true
        Glide.with(mContext).load(R.drawable.ic_drop_up).into(binding.imgStatus)
        binding.rvAlbum.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE rather than GONE keeps the album list's space in the layout while it is hidden.
     */
    private fun collapseAlbumList() {
        isAlbumListExpanded = false
        Glide.with(mContext).load(R.drawable.ic_drop_down).into(binding.imgStatus)
        binding.rvAlbum.visibility = View.INVISIBLE
    }

    private fun getArgs(): PickImageFragmentArgs {
        return navArgs
    }


    /**
     * Starts both loads at once, so their callbacks can finish in either order. The photo callback
     * replaces the grid adapter and hides the album toggle when page 0 is empty, which means
     * albums cannot be opened on an empty gallery. The album callback only installs the album
     * adapter.
     */
    fun loadGallery() {
        loadPhotos(0) { photoList ->
            this@PickImageFragment.photoList.clear()

            binding.tvAlbumName.text = this@PickImageFragment.activity?.getText(R.string.txt_tap_to_select)
            if (photoList.size > 0) {
                binding.llBtnTabToAlbum.show()
                chooseImageAdapter =
                    LocalPhotoAdapter(mContext, photoList, this)
                binding.llNoImage.visibility = View.GONE
                binding.rvPhoto.visibility = View.VISIBLE
                binding.rvPhoto.adapter = chooseImageAdapter
            } else {
                binding.llBtnTabToAlbum.hide()
                binding.llNoImage.visibility = View.VISIBLE
                binding.rvPhoto.visibility = View.GONE
            }
        }

        loadAlbums(mContext) { albumPhotoModelList ->
            albumPhotoAdapter = AlbumAdapter(mContext, albumPhotoModelList, this)
            binding.rvAlbum.adapter = albumPhotoAdapter
            binding.tvAlbumName.visibility = View.VISIBLE
        }
    }

    /**
     * The scroll listener is attached before loadGallery runs, but onLoadMore uses
     * chooseImageAdapter, which is only assigned once page 0 has arrived.
     */
    override fun initViews() {
        drawType = getArgs().typeDraw
        val gridLayoutManager = GridLayoutManager(mContext, 3)
        binding.rvPhoto.layoutManager = gridLayoutManager
        binding.rvPhoto.setHasFixedSize(false)
        binding.rvPhoto.itemAnimator = null

        binding.rvAlbum.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.rvAlbum.setHasFixedSize(true)

        // Appends the next page of photos while scrolling the full gallery
        endlessScrollListener = object : EndlessRecyclerOnScrollListener(gridLayoutManager) {
            // Each new page is appended to whatever adapter is current, which is the full-gallery
            // adapter until an album is chosen and the listener is removed.
            override fun onLoadMore(page: Int) {
                loadPhotos(page) { newPhotoList ->
                    chooseImageAdapter.addPhotos(newPhotoList)
                }
            }
        }

        binding.rvPhoto.addOnScrollListener(endlessScrollListener)

        binding.llBtnBack.setOnClickListener(this)
        binding.llBtnTabToAlbum.setOnClickListener(this)

        loadGallery()
        startLoadFullAd()
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_pick_image
    }

    override fun bindEvents() {

    }

    override fun initData() {

    }

    override fun initObservers() {
        binding.apply {
            imgBack.resizeView(64)
            imgStatus.resizeView(64)
            imgNoImage.resizeView(564, 334)
        }
    }

    override fun onViewBound(view: View) {

    }

    /**
     * Registers the full-screen ad units here so they are set up before showFullAd is called from
     * onPhotoClick.
     */
    override fun onFragmentReady() {
        initFullAd(*arrayOf(
            "YOUR_ADMOB_FULL_AD_UNIT_ID",
            "YOUR_ADMOB_FULL_AD_UNIT_ID"
        ))
    }

    /**
     * Navigation happens whether or not the ad succeeded; only a successful ad releases the ad
     * manager first. Both branches share one first-use preference key, so after the first pick of
     * either type, no first-use event is logged for the other.
     */
    override fun onPhotoClick(model: PhotoModel) {
        setFullAdDelay(7000)
        setFullAdEnabled(isCtrSpam)
        showFullAd { success ->
            if (success) {
                releaseAdManager()
            }

            // Posting to the main looper makes the navigation run on the main thread 100 ms later,
            // whatever thread the ad callback arrived on.
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.postDelayed({
                val isFirstUseFeatureApp =
                    PreferenceUtils.getBoolean("IS_FIRST_USE_FEATURE_APP", true)

                val drawModel = DrawModel(TypeDrawModel.NORMAL, model.dataUri)

                if (drawType == TypeDraw.Sketch) {
                    if (isFirstUseFeatureApp) {
                        sendLog(LogEvents.USE_FEATURE_FIRST_IS_SKETCH)

                        PreferenceUtils.putBoolean("IS_FIRST_USE_FEATURE_APP", false)
                    }
                    // The navigate helper takes pickImageFragment as the expected current
                    // destination, so the tap's navigation is tied to this screen.
                    navigateWithDirectionsIfOnDestination(
                        R.id.pickImageFragment,
                        PickImageFragmentDirections.toSketchFragment(
                            drawModel = drawModel
                        )
                    )
                } else {
                    if (isFirstUseFeatureApp) {
                        sendLog(LogEvents.USE_FEATURE_FIRST_IS_TRACE)

                        PreferenceUtils.putBoolean("IS_FIRST_USE_FEATURE_APP", false)
                    }
                    navigateWithDirectionsIfOnDestination(
                        R.id.pickImageFragment,
                        PickImageFragmentDirections.toTraceNewFragment(
                            drawModel = drawModel
                        )
                    )
                }
            }, 100)
        }
    }

    override fun onAlbumClick(albumPhoto: AlbumPhotoModel, position: Int) {
        // A single album is shown in full, so paging stops
        binding.rvPhoto.removeOnScrollListener(endlessScrollListener)
        collapseAlbumList()
        showAlbum(albumPhoto)
    }

    /**
     * A tap that isClickAllowed rejects is dropped before either button is checked.
     */
    override fun onClick(view: View?) {
        if (!AppUtils.isClickAllowed()) return

        if (view == binding.llBtnBack) {
            findNavController().navigateUp()
        } else if (view == binding.llBtnTabToAlbum) {
            if (isAlbumListExpanded) collapseAlbumList() else expandAlbumList()
        }
    }
}
