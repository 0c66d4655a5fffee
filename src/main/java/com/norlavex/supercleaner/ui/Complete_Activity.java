/*
 * Plays one raw track through play and pause cards, and sends the user home or to the shop. The
 * player is created lazily on the first play tap and released in onStop, onDestroy and
 * onBackPressed, so a play tap after any release recreates it. A banner listener is registered on
 * a reference fetched with the Complete_banner string and removed again in onDestroy. Restart,
 * done and back all lead to Home_Activity through the same onBackPressed path.
 */
package com.norlavex.supercleaner.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.firebase.FirebaseApp;
import com.norlavex.supercleaner.R;

import h3.l_2;

import listeners.CompleteBannerListener;
import listeners.MusicCompletionListener;

import s7.d_2;

public class Complete_Activity extends AppCompatActivity {
    public CardView playCard, restartCard, doneCard, pauseCard;
    public MediaPlayer player;


    public h3.g_2 adView;

    public String bannerCode;

    public d_2 bannerCodeReference;
    public CompleteBannerListener bannerListener;

    public Button shopButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.complete_activity);


        FirebaseApp.initializeApp(this);
        l_2.a(this, new InitCallback());

        if (bannerCodeReference == null) {
            // This registration is undone by the c call in onDestroy, which relies on this field
            // having been set here.
            bannerCodeReference = s7.g_2.a().b().b(getString(R.string.Complete_banner));
            bannerListener = new CompleteBannerListener(this);
            bannerCodeReference.a(bannerListener);


        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Complete");
        }

        playCard = findViewById(R.id.mPlay);
        restartCard = findViewById(R.id.mRestart);
        doneCard = findViewById(R.id.mDone);
        pauseCard = findViewById(R.id.mPause);

        shopButton = findViewById(R.id.mButton);

        playCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player is null before the first tap and after any release, so a tap then
                // builds a new one that starts from the beginning of the track.
                if (player == null) {
                    player = MediaPlayer.create(Complete_Activity.this, R.raw.music_raw);
                    player.setOnCompletionListener(new MusicCompletionListener(Complete_Activity.this));
                }
                player.start();
                playCard.setVisibility(View.GONE);
                pauseCard.setVisibility(View.VISIBLE);


            }
        });
        pauseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no player there is nothing to pause, so the cards keep their current state.
                if (player != null) {
                    player.pause();
                    pauseCard.setVisibility(View.GONE);
                    playCard.setVisibility(View.VISIBLE);
                }
            }
        });


        // Restart and done both route through onBackPressed, so each one returns to Home_Activity
        // and releases the player.
        restartCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        doneCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        shopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Complete_Activity.this, Shop_Activity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, Home_Activity.class);
        // CLEAR_TOP removes any activities above an existing Home_Activity in its task instead of
        // stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerCodeReference.c(bannerListener);
        releasePlayer();
    }

    @Override
    public void onStart() {

        // Because onStop released the player, the visible card is reset to play, so a stale pause
        // card is not shown on return.
        playCard.setVisibility(View.VISIBLE);
        pauseCard.setVisibility(View.GONE);
        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();
        releasePlayer();
    }

    /**
     * The null check makes repeated calls from onStop, onDestroy and onBackPressed harmless; a
     * second call does nothing.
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
