package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import java.io.File;

import org.mp4parser.muxer.Track;

/** Audio and video file helpers of the video-selfie screens. */
public final class AudioVideoUtils {

    private AudioVideoUtils() {
    }

    /** Deletes the recorded audio and video files that the repository keeps. */
    public static void clearFiles(IncodeWelcomeRepository repository) {
        File[] files = repository.getScreenRecordingsDirectory().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }

    /** An audio track of a recording (its MP4 handler type is "soun"). */
    public static boolean isSound(Track track) {
        return "soun".equals(track.getHandler());
    }

    /** A video track of a recording (its MP4 handler type is "vide"). */
    public static boolean isVideo(Track track) {
        return "vide".equals(track.getHandler());
    }
}
