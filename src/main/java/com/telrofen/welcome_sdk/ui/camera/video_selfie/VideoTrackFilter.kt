/*
 * A track predicate that accepts only tracks that AudioVideoUtils classifies as video.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import org.mp4parser.muxer.Track

class VideoTrackFilter : (Track) -> Boolean {

    override fun invoke(track: Track): Boolean = AudioVideoUtils.isVideo(track)
}
