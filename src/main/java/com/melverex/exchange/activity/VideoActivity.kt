/*
 * Plays one video in the Jzvd-based view, taking url, title and a fullscreen flag from the
 * launching Intent extras. onCreate reads the extras first, sets up the player, optionally
 * switches to fullscreen, then starts playback; the view's callback closes the activity. onPause
 * releases every Jzvd video and onResume resumes playback and reports the page to
 * SensorsDataManager. Back presses go to Jzvd first.
 */
package com.melverex.exchange.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.jzvd.Jzvd
import com.melverex.exchange.R
import com.melverex.exchange.ui.MyJzvd
import com.melverex.exchange.utils.SensorsDataManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class VideoActivity : AppCompatActivity() {


    var url: String? = null
    var title: String? = null
    var isFullScreen = false
    lateinit var videoView: MyJzvd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        // Must run before setUp so that url, title and the fullscreen flag hold the Intent values.
        initData()
        // Null or empty title, e.g. no "title" extra, falls back to "AAX".
        if (TextUtils.isEmpty(title)) {
            title = "AAX"
        }
        videoView = findViewById<View>(R.id.video_view) as MyJzvd

        videoView.setCallback {
            finish()
        }

        videoView.setUp(url, title, Jzvd.SCREEN_NORMAL)
        // setUp always starts in SCREEN_NORMAL; fullscreen is entered afterwards only when the
        // extra was true.
        if (isFullScreen) {
            videoView.gotoScreenFullscreen()
        }
        videoView.startVideo()

    }

    fun initData() {
        val intent = intent
        if (intent != null) {
            url = intent.getStringExtra("url")
            title = intent.getStringExtra("title")
            isFullScreen = intent.getBooleanExtra("isFullScreen", false)
        }
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()

        SensorsDataManager.pageView(this::class.java.simpleName)
        SensorsDataManager.updateLastPageNameForKey(this::class.java.simpleName)
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        Jzvd.goOnPlayOnPause()
    }

    override fun onBackPressed() {
        // When Jzvd reports it consumed the press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        // also leaves super's result unchanged and tracks the menu item after it is computed.
        return super.onOptionsItemSelected(item).also {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        }

    }

}
