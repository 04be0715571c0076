/*
 * Reads the bundled song list and publishes it through LiveData: loadPractiseData reads the whole
 * raw file on the calling thread, closes the reader through use, and parses the JSON array with
 * Gson into VideoBean objects.
 */
package com.midaza.shortvideo.greathit.viewmodel

import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean

/**
 * Loads the songs that ship with the app (res/raw/songs.json).
 */
class PractiseViewModel : AbstractViewModel() {
    private val practiseData = Live<List<VideoBean>>()

    fun getPractiseData(): LiveData<List<VideoBean>> = practiseData

    fun loadPractiseData() {
        val json = Utils.getApp().resources.openRawResource(R.raw.songs).bufferedReader().use { it.readText() }
        practiseData.value = GsonUtils.fromJson<List<VideoBean>>(json, GsonUtils.getListType(VideoBean::class.java))
    }
}
