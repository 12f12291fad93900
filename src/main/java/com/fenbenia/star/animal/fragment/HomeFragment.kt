/*
 * Fills the home tab once lazyLoad runs: it titles the top bar "首页", wires three buttons to
 * ZixunDetailActivity with the "dongwushijie.txt" asset, to BaikeListActivity and to SimplePlayer,
 * and shows the ZooDatabase entries of type "介绍" in a vertical list whose item taps open the same
 * detail screen.
 */
package com.fenbenia.star.animal.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.activity.BaikeListActivity
import com.fenbenia.star.animal.activity.SimplePlayer
import com.fenbenia.star.animal.activity.ZixunDetailActivity
import com.fenbenia.star.animal.adapter.ZixunAdapter
import com.fenbenia.star.animal.base.BaseFragment
import com.fenbenia.star.animal.util.AssetReader
import com.fenbenia.star.animal.util.ZooDatabase
import org.jetbrains.anko.support.v4.startActivity

class HomeFragment : BaseFragment() {

    /**
     * Set only in lazyLoad, so reading it before lazyLoad runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ZixunAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Every lookup goes through requireView, so this must run after the view exists or it throws
     * IllegalStateException.
     */
    override fun lazyLoad() {
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("首页")
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btn_animal_world).setOnClickListener {
            // The asset is read again on each click and passed whole as the "content" extra.
            startActivity<ZixunDetailActivity>("title" to "动物世界", "content" to AssetReader.readAsset("dongwushijie.txt"))
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btn_baike).setOnClickListener {
            startActivity<BaikeListActivity>()
        }
        requireView().findViewById<QMUIAlphaImageButton>(R.id.btn_video).setOnClickListener {
            SimplePlayer.start(requireContext(), "动物欣赏", "https://vd2.bdstatic.com/mda-mfjpicijkmwg9cvv/1080p/cae_h264/1624209054129727309/mda-mfjpicijkmwg9cvv.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1628771226-0-0-56fd9b48f83587d1bc515c475da6c7db&bcevod_channel=searchbox_feed&pd=1&pt=3&abtest=")
        }
        adapter = ZixunAdapter(ZooDatabase.queryZixunByType("介绍"))
        with(requireView().findViewById<RecyclerView>(R.id.list)) {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified because inside with, a bare adapter would name the RecyclerView's own
            // adapter property.
            adapter = this@HomeFragment.adapter
        }
        // The lambda takes the tapped position, fetches that entry with w and sends its title and
        // content under the same extra keys the button above uses.
        adapter.M { _, _, position ->
            val zixun = adapter.w(position)
            startActivity<ZixunDetailActivity>("title" to zixun.title, "content" to zixun.content)
        }
    }

}
