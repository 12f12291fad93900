/*
 * Builds the home screen as four tabs bound to four fragments in a pager that cannot be swiped.
 * initData runs the fade transition and then builds the tabs before the pager. The tab segment is
 * linked to the pager without taking titles from the adapter, so the hand-built tabs keep their
 * icons and text. Tab order and fragment order must agree, because position i of one drives
 * position i of the other.
 */
package com.fenbenia.star.animal.activity

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.adapter.TabPagerAdapter
import com.fenbenia.star.animal.base.BaseActivity
import com.fenbenia.star.animal.base.BaseFragment
import com.fenbenia.star.animal.fragment.HomeFragment
import com.fenbenia.star.animal.fragment.MineFragment
import app.fragment.VideoFragment
import app.fragment.WallpaperFragment
import app.util.SizeUtils
import kotlinx.android.synthetic.main.activity_main.*

/**
 * @Description 主页面
 */
class MainActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        initComponents()
    }

    private fun initComponents() {
        initTabSegment()
        initViewPager()
    }

    private fun initViewPager() {
        val fragments: ArrayList<BaseFragment> = ArrayList()
        fragments.add(HomeFragment())
        fragments.add(VideoFragment())
        fragments.add(WallpaperFragment())
        fragments.add(MineFragment())
        val tabPagerAdapter = TabPagerAdapter(supportFragmentManager, fragments)
        pager.adapter = tabPagerAdapter
        // A limit equal to the fragment count, here 4, keeps every page alive once it is created,
        // so switching tabs does not rebuild it.
        pager.offscreenPageLimit = fragments.size
        pager.setSwipeable(false)
        // Passing false keeps the tabs added in initTabSegment instead of creating new ones from
        // the adapter's page titles.
        tabSegment.setupWithViewPager(pager, false)
    }

    private fun initTabSegment() {
        val tabBuilder = tabSegment.tabBuilder()
        // The normal and selected text sizes are equal and the icon scale is 1.0, so a selected
        // tab changes only its icon and colour, not its size.
        tabBuilder
            .setTextSize(SizeUtils.toPx(this, 13), SizeUtils.toPx(this, 13))
            .skinChangeWithTintColor(false)
            .setDynamicChangeIconColor(false)
            .setSelectedIconScale(1.0f)
        tabSegment.addTab(createTab(tabBuilder, R.mipmap.tab1_normal, R.mipmap.tab1_select, "首页"))
        tabSegment.addTab(createTab(tabBuilder, R.mipmap.tab2_normal, R.mipmap.tab2_select, "视频"))
        tabSegment.addTab(createTab(tabBuilder, R.mipmap.tab3_normal, R.mipmap.tab3_select, "壁纸"))
        tabSegment.addTab(createTab(tabBuilder, R.mipmap.tabme_normal, R.mipmap.tabme_select, "我的"))
        tabSegment.notifyDataChanged()
    }

    // One builder is reused for every tab. Each call overwrites the drawables, text and colours
    // before build, so no setting carries over from the previous tab.
    private fun createTab(
        builder: QMUITabBuilder,
        normalRes: Int, selectRes: Int,
        title: String
    ): QMUITab {
        builder.setNormalDrawable(ContextCompat.getDrawable(this, normalRes))
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, selectRes))
        builder.setText(title)
        builder.setColor(
            Color.parseColor("#CCCCCC"),
            Color.parseColor("#FFCA35")
        )
        return builder.build(this)
    }
}
