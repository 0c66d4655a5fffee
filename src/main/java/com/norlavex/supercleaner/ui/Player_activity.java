/*
 * Plays one raw track while keeping the screen on. The playback position is shown on a seek bar,
 * which also drives a progress bar and a percentage label. The player is built in onStart when
 * absent and released in onStop and onDestroy, so each return to the screen starts the track again
 * from zero. The stop card and back both return to Home_Activity. The banner listener registered
 * here is removed in onDestroy.
 */
package com.norlavex.supercleaner.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.FirebaseApp;
import com.norlavex.supercleaner.R;

import h3.l_2;

import listeners.PlayerBannerListener;
import listeners.PlayerCompletionListener;
import listeners.ProgressUpdater;

import s7.d_2;

public class Player_activity extends AppCompatActivity {
    public MediaPlayer player;

    public SeekBar seekBar;
    public ProgressBar progressBar;

    public TextView percentageText;
    public Handler handler;

    public CardView stopCard;

    public h3.g_2 adView;

    public String bannerCode;

    public d_2 bannerCodeReference;
    public PlayerBannerListener bannerListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_activity);

        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        FirebaseApp.initializeApp(this);
        l_2.a(this, new InitCallback());


        if (bannerCodeReference == null) {
            bannerCodeReference = s7.g_2.a().b().b(getString(R.string.PLAYER_BANNER));
            bannerListener = new PlayerBannerListener(this);
            bannerCodeReference.a(bannerListener);


        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Cleaning");
        }

        stopCard = findViewById(R.id.mStop);

        seekBar = findViewById(R.id.seekbar);

        progressBar = findViewById(R.id.progress);
        progressBar.setMax(100);

        percentageText = findViewById(R.id.cleaning_percentage);

        handler = new Handler();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar value, counted in seconds, is copied straight into the progress bar
                // (max 100) and into the label.
                progressBar.setProgress(progress);
                percentageText.setText(progress + "%");
                // Only user drags move the player. Seconds become milliseconds here, so a progress
                // of 30 seeks to 30000 ms. Changes set from code just update the bars and the
                // label.
                if (fromUser) {
                    player.seekTo(progress * 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        stopCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation as onBackPressed, but without the default back handling.
                Intent intent = new Intent(Player_activity.this, Home_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

    }

    @Override
    public void onStart() {
        // The player is null on the first start and after onStop has released it, so each visible
        // start rebuilds it at position 0.
        if (player == null) {
            player = MediaPlayer.create(this, R.raw.sound_raw);
            // The seek bar range is in whole seconds: a 95500 ms track gives a max of 95, because
            // integer division truncates.
            seekBar.setMax(player.getDuration() / 1000);
            seekBar.setProgress(player.getCurrentPosition() / 1000);
            // onStart runs on the main thread, so runOnUiThread runs the ProgressUpdater at once.
            runOnUiThread(new ProgressUpdater(Player_activity.this));
            player.setOnCompletionListener(new PlayerCompletionListener(this));
        }
        // Runs on every start, including when the player already existed.
        player.start();
        super.onStart();
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, Home_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerCodeReference.c(bannerListener);
        releasePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    /**
     * The null check makes repeated calls from onStop and onDestroy harmless.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Callback handed to l_2.a in onCreate; its a method does nothing.
     */
    public static final class InitCallback implements m3.b_2 {
        @Override
        public void a() {

        }
    }
}
