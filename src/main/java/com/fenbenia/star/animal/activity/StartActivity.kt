/*
 * Launch screen that puts the privacy dialog before entry. Accepting opens LauncherActivity and
 * declining closes this screen. Either way StartActivity finishes, so the back key cannot return
 * to it.
 */
package com.fenbenia.star.animal.activity

import com.fenbenia.star.animal.R
import com.fenbenia.star.animal.base.BaseActivity
import com.fenbenia.star.animal.view.PrivacyDialog
import org.jetbrains.anko.startActivity

/**
 * @Description 启动欢迎页
 */
class StartActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    override fun initData() {
        val showed = PrivacyDialog.showPrivacy(
            this@StartActivity,
            object : PrivacyDialog.OnClickBottomListener {
                override fun onPositiveClick() {
                    startActivity<LauncherActivity>()
                    finish()
                }

                override fun onNegtiveClick() {
                    finish()
                }

            })
        // A false result means no dialog was shown, so the app goes straight on as if the user had
        // accepted.
        if (!showed) {
            startActivity<LauncherActivity>()
            finish()
        }
    }
}
