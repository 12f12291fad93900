/*
 * Feedback screen whose submit button only shows a thank-you toast and closes the page; this code
 * does not read anything typed into the form.
 */
package com.fenbenia.star.animal.activity

import android.widget.Toast
import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.base.BaseActivity
import kotlinx.android.synthetic.main.activity_feedback.*

/**
 * @Description 意见反馈界面
 */
class FeedbackActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initData() {
        topBar.setTitle("给点意见")
        topBar.addLeftBackImageButton().setOnClickListener {
            finish()
        }
        submit.setOnClickListener {
            // The toast stays visible after finish() because a toast outlives the activity that
            // shows it.
            Toast.makeText(this, "谢谢您的宝贵意见~", Toast.LENGTH_LONG).show()
            finish()
        }
    }
}
