/*
 * Holds one shared MMKV store that records, for each activity ad, the time in milliseconds when it
 * was last saved. The same store also offers plain string reads and writes and a full clear.
 */
package com.melverex.exchange.utils

import com.melverex.exchange.entity.ActivityAdEntity
import com.tencent.mmkv.MMKV

class ActivityAdsMk private constructor() {

    private val mmkv: MMKV = MMKV.mmkvWithID(ID)

    fun saveAd(ad: ActivityAdEntity?) {
        // A null ad is ignored. Otherwise the key is ad_ plus the ad's _id.
        ad?.let {
            get().encode(K_AD + it._id, System.currentTimeMillis())
        }
    }

    fun getAdLastShowTime(ad: ActivityAdEntity?): Long {
        // Returns -1 both for a null ad and for an ad that was never saved.
        return ad?.let {
            get().decodeLong(K_AD + it._id, -1L)
        } ?: -1L
    }

    private fun get() = mmkv
    fun encodeString(key: String, value: String) {
        mmkv.encode(key, value)
    }

    fun decodeString(key: String, defaultValue: String): String {
        return mmkv.decodeString(key, defaultValue)!!
    }

    fun clear() {
        mmkv.clear()
    }

    companion object {

        private const val ID = "block_ads"

        private const val K_AD = "ad_"

        @JvmStatic
        val instance = ActivityAdsMk()
    }

}
