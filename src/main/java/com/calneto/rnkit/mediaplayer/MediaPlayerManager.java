/*
 * Process-wide wrapper around one MediaPlayer, created lazily through the holder class. The
 * isPause flag lets play resume a paused track instead of loading a new source. Duration and
 * position are reported in whole seconds as strings.
 */
package com.calneto.rnkit.mediaplayer;

import android.media.MediaPlayer;

import java.io.IOException;

public final class MediaPlayerManager {

    private MediaPlayer mMediaPlayer = new MediaPlayer();
    private boolean isPause;

    private MediaPlayerManager() {

    }

    public static MediaPlayerManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * A new source is loaded only when nothing is playing and the player is not paused. Otherwise
     * the url is ignored and the current track continues from where it is.
     */
    public void play(String url) throws IOException {
        if (!mMediaPlayer.isPlaying() && !isPause) {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepare();
        }

        isPause = false;
        mMediaPlayer.start();
    }

    public void pause() {
        isPause = true;
        mMediaPlayer.pause();
    }

    public void stop() {
        if (mMediaPlayer != null) {
            isPause = false;
            mMediaPlayer.stop();
        }
    }

    public String getStatus() {
        return mMediaPlayer.isPlaying() ? "PLAYING" : "STOPPED";
    }

    public String getDuration() {
        // MediaPlayer reports milliseconds, and integer division truncates them, so 125400 ms
        // becomes "125".
        return String.valueOf(mMediaPlayer.getDuration() / 1000);
    }

    public String getProgress() {
        return String.valueOf(mMediaPlayer.getCurrentPosition() / 1000);
    }

    private static class Holder {
        private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    }

}
