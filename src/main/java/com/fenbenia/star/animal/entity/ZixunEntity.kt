/*
 * LitePal-backed record of five strings, each defaulting to empty.
 */
package com.fenbenia.star.animal.entity

import org.litepal.crud.LitePalSupport

class ZixunEntity(
    var title: String = "",
    var content: String = "",
    var desString: String = "",
    var type: String = "",
    var image: String = ""
) : LitePalSupport()
