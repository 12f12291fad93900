/*
 * Fills the "我的" tab with four icons in a vertical list and opens a screen for whichever icon is
 * tapped.
 */
package com.fenbenia.star.animal.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.activity.AboutUsActivity
import com.fenbenia.star.animal.activity.FeedbackActivity
import com.fenbenia.star.animal.activity.PrivacyActivity
import com.fenbenia.star.animal.adapter.MineIconAdapter
import com.fenbenia.star.animal.base.BaseFragment
import org.jetbrains.anko.support.v4.startActivity

class MineFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun lazyLoad() {
        requireView().findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("我的")
        // The order of the adds fixes each icon's position, and the when below relies on that
        // order.
        val list = arrayListOf<Int>()
        list.add(R.mipmap.icon_set_feedback)
        list.add(R.mipmap.icon_set_privacy_policy)
        list.add(R.mipmap.icon_set_about_us)
        list.add(R.mipmap.icon_set_user_agreement)
        val adapter = MineIconAdapter(list)
        adapter.M { _, _, position ->
            when (position) {
                0 -> startActivity<FeedbackActivity>()
                1 -> PrivacyActivity.start(context, 0)
                2 -> startActivity<AboutUsActivity>()
                3 -> PrivacyActivity.start(context, 1)
            }
        }
        with(requireView().findViewById<RecyclerView>(R.id.recycler_mine)) {
            layoutManager = LinearLayoutManager(this@MineFragment.context)
            // The right side is the local MineIconAdapter, because a local val outranks the
            // RecyclerView's adapter member inside with.
            this.adapter = adapter
        }
    }
}
