/*
 * Shows a two-column grid of wallpaper images read from ZooDatabase and opens a detail screen when
 * one is tapped. lazyLoad sets the title, builds the adapter and grid, fills imageList from the
 * database, gives that list to adapter.I, and passes a handler to adapter.M. The handler sends the
 * tapped position together with the same imageList to ImgDetailActivity.start.
 */
package app.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.util.SizeUtils
import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.activity.ImgDetailActivity
import com.fenbenia.star.animal.adapter.WallpaperAdapter
import com.fenbenia.star.animal.base.BaseFragment
import com.fenbenia.star.animal.util.GridSpacingItemDecoration
import com.fenbenia.star.animal.util.ZooDatabase
import kotlinx.android.synthetic.main.fragment_wallpaper.*

class WallpaperFragment : BaseFragment() {

    private lateinit var adapter: WallpaperAdapter
    // Held as a field so the handler below and adapter.I work on one list, keeping a grid position
    // valid as an index for the detail screen.
    private val imageList = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    override fun lazyLoad() {

        topbar.setTitle("壁纸")

        adapter = WallpaperAdapter()

        list.apply {
            layoutManager = GridLayoutManager(activity, 2)
            addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    SizeUtils.dp2px(activity, 14),
                    SizeUtils.dp2px(activity, 14)
                )
            )
            // The label selects the fragment's field; a bare adapter here would be the
            // RecyclerView's own property.
            adapter = this@WallpaperFragment.adapter
        }

        imageList.addAll(ZooDatabase.queryWallpaperImages())
        adapter.I(imageList)

        // The handler uses only position and forwards the whole list, not a single image.
        adapter.M { _, _, position ->
            ImgDetailActivity.start(requireContext(), position, imageList)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
