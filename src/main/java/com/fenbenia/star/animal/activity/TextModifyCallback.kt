/*
 * Shared result sink for the textModify script; it ignores the value the script returns.
 */
package com.fenbenia.star.animal.activity

import android.webkit.ValueCallback

class TextModifyCallback : ValueCallback<String> {
    companion object{
        val instance = TextModifyCallback()
    }
    override fun onReceiveValue(value: String?) {
    }

}
