/*
 * LitePal-backed record holding one image string, default empty.
 */
package com.fenbenia.star.animal.entity

import org.litepal.crud.LitePalSupport

class BizhiEntity(var image: String = "") : LitePalSupport()
