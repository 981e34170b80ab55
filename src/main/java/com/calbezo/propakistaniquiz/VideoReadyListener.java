package com.calbezo.propakistaniquiz;

import c.d.a.a.a.e;

class VideoReadyListener extends c.d.a.a.a.a.a_2 {
    final VideoAdapter.VideoViewHolder holder;

    VideoReadyListener(VideoAdapter.VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    /**
     * Keeps the player in the holder and sends it the current videoId at 0.0f. This covers rows
     * bound before the player existed.
     */
    @Override
    public void b(e youTubePlayer) {
        this.holder.youTubePlayer = youTubePlayer;
        this.holder.youTubePlayer.a(this.holder.videoId, 0.0f);
    }
}
