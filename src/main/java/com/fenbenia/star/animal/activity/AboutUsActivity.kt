/*
 * Shows the about screen: a title bar whose back button acts like the system back key, the
 * launcher icon drawn with rounded corners, and a fixed version label.
 */
package com.fenbenia.star.animal.activity

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.base.BaseActivity
import kotlinx.android.synthetic.main.activity_about_us.*

/**
 * @Description 关于我们
 */
class AboutUsActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        topBar.setTitle("关于我们")
        topBar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        // RoundedCorners takes its radius in pixels, so the corner stays at 15 px whatever the
        // screen density.
        Glide.with(this).load(R.mipmap.ic_launcher).apply(RequestOptions.bitmapTransform(RoundedCorners(15))).into(ivLogo)
        tv_app_version.text = "V1.0"
    }
}
