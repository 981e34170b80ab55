/*
 * Player callback tied to one view holder: when the YouTube player becomes ready, it stores the
 * player on the holder and cues the id bound most recently, starting at 0 seconds.
 */
package com.calbezo.propakistaniquiz;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

class VideoReadyListener extends AbstractYouTubePlayerListener {
    final VideoAdapter.VideoViewHolder holder;

    VideoReadyListener(VideoAdapter.VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        this.holder.youTubePlayer = youTubePlayer;
        this.holder.youTubePlayer.cueVideo(this.holder.videoId, 0.0f);
    }
}
