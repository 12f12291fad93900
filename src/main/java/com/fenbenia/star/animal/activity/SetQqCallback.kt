/*
 * Shared result sink for the setQQ script; the returned value is ignored.
 */
package com.fenbenia.star.animal.activity

import android.webkit.ValueCallback

class SetQqCallback : ValueCallback<String> {
    companion object{
        val instance = SetQqCallback()
    }
    override fun onReceiveValue(value: String?) {
    }

}
