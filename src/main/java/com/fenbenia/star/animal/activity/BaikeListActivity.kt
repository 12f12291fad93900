/*
 * Lists the entries of the 百科 type from ZooDatabase and, when a row is tapped, opens
 * ZixunDetailActivity with that row's title and content as extras.
 */
package com.fenbenia.star.animal.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.adapter.ZixunAdapter
import com.fenbenia.star.animal.base.BaseActivity
import com.fenbenia.star.animal.util.ZooDatabase
import kotlinx.android.synthetic.main.activity_baike_list.*
import org.jetbrains.anko.startActivity

/**
 * @Description 百科列表页面
 */
class BaikeListActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_baike_list
    }
    override fun initData() {
        topBar.setTitle("动物百科")
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }

        // The type string has to match how entries are stored; a type with no rows leaves the list
        // empty.
        adapter = ZixunAdapter(ZooDatabase.queryZixunByType("百科"))
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter

        adapter.M { _, _, position ->
            val item = adapter.w(position)
            // ZixunDetailActivity reads these two extra keys and requires content, so the key
            // names on both sides must stay the same.
            startActivity<ZixunDetailActivity>(
                "title" to item.title,
                "content" to item.content
            )
        }
    }


    private lateinit var adapter: ZixunAdapter
}
