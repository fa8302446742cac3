/*
 * Sets the player up from the launching intent's extras and stops playback whenever the screen is
 * paused.
 */
package com.privorix.tiktokdownloader.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privorix.tiktokdownloader.databinding.ShowVideoActivityBinding;

import cn.jzvd.Jzvd;

/**
 * Plays a saved video: VIDEO_URL is its address, MUSIC_NAME the title shown over it.
 */
public class ShowVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShowVideoActivityBinding binding = ShowVideoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The activity must be started with extras; without them getExtras() returns null.
        Bundle extras = getIntent().getExtras();
        binding.jzVideo2.setUp(extras.getString("VIDEO_URL"), extras.getString("MUSIC_NAME"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This stops every player of the library, not only this screen's.
        Jzvd.releaseAllVideos();
    }
}
