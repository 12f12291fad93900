/*
 * Result sink for the setCompany script; a single shared instance discards whatever value the
 * script returns.
 */
package com.fenbenia.star.animal.activity

import android.webkit.ValueCallback

class SetCompanyCallback : ValueCallback<String> {
    companion object{
        val instance = SetCompanyCallback()
    }

    override fun onReceiveValue(value: String?) {
    }
}
