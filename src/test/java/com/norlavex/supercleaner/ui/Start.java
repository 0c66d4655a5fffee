package com.norlavex.supercleaner.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.norlavex.supercleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: runs the app in Robolectric, its host, with {@code mvn test -Dtest=Start} (a plain
 * {@code mvn test} leaves it out). It does the host's part, launches the launcher through
 * MyApplication and prints what Home shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The host's part: the manifest's lifecycle provider, the sound lengths that a device would decode, the database's data. */
    static void host() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        soundLength(R.raw.sound_raw, 100000);
        soundLength(R.raw.music_raw, 2000);
        System.setProperty("supercleaner.database", "stubs/database.json");
    }

    private static void soundLength(int rawId, int milliseconds) {
        String source = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId;
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(source), new ShadowMediaPlayer.MediaInfo(milliseconds, 0));
    }

    /** Starts the launcher's activity as a device would, and lets its main thread work. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        host();
        Activity home = launch().get();
        System.out.println("Application: " + home.getApplication().getClass().getSimpleName());
        System.out.println("Title: " + ((AppCompatActivity) home).getSupportActionBar().getTitle());
        print(home.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("Shows: " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
