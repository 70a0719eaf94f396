package com.bravirex.sdk_components.widget

import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.TextureView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class RoundVideoViewTest {
    @After
    fun stop() {
        stopKoin()
    }

    /** Played on a surface that already exists (a shown view), the video starts at once. */
    @Test
    fun playVideoOnAnExistingSurfaceStartsThePlayer() {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("android.resource://${context.packageName}/1")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, uri), ShadowMediaPlayer.MediaInfo(1000, 0))
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val view = RoundVideoView(context)
        // The surface a shown view holds; Robolectric draws no hardware layer that would make one.
        TextureView::class.java.getDeclaredField("mSurface").apply { isAccessible = true }
            .set(view.getChildAt(0), SurfaceTexture(0))

        view.playVideo(uri)

        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
    }
}
