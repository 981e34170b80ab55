/*
 * RecyclerView adapter that shows one YouTube player per video id. Each holder attaches a
 * VideoReadyListener to its player view. Binding records the id and cues it at once if the player
 * is already ready; otherwise onReady cues it later.
 */
package com.calbezo.propakistaniquiz;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    private Lifecycle lifecycle;
    /**
     * The constructor replaces this empty default with the caller's list, which the adapter reads
     * by position.
     */
    private List<String> videoIds = new ArrayList<>();

    public VideoAdapter(List<String> videoIds, Lifecycle lifecycle) {
        this.videoIds = videoIds;
        this.lifecycle = lifecycle;
    }

    @Override
    public int getItemCount() {
        return this.videoIds.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        holder.loadVideo(this.videoIds.get(position));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YouTubePlayerView playerView = (YouTubePlayerView) LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video, parent, false);
        // Each new player view is passed to lifecycle.addObserver before its holder is built.
        this.lifecycle.addObserver(playerView);
        return new VideoViewHolder(playerView);
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Latest id bound to this holder; VideoReadyListener reads it when the player becomes
         * ready.
         */
        String videoId;
        /**
         * Stays null until the listener's onReady sets it.
         */
        YouTubePlayer youTubePlayer;
        private YouTubePlayerView playerView;

        VideoViewHolder(YouTubePlayerView itemView) {
            super(itemView);
            this.playerView = itemView;
            this.playerView.addYouTubePlayerListener(new VideoReadyListener(this));
        }

        void loadVideo(String videoId) {
            this.videoId = videoId;
            // Before the player is ready, the id is only stored; a recycled holder whose player is
            // already ready cues the new id right away, from 0 seconds.
            if (this.youTubePlayer != null) {
                this.youTubePlayer.cueVideo(videoId, 0.0f);
            }
        }
    }
}
