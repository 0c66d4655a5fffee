package com.norlavex.supercleaner.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test runs the app as a new process of Robolectric, its host. Robolectric keeps static state
 * between tests, so what a process would start without is cleared after each.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {
    /** Opens the screen and lets its main thread work. */
    static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the view and lets the main thread handle what follows, as a dialog's buttons need. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void startHost() {
        Start.host();
    }

    @After
    public void endProcess() throws ReflectiveOperationException {
        e9.a_2.g = null;
        l6.d_2.r = null;
        l6.h_2.a = 0;
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        set(owner, "mStartedCounter", 0);
        set(owner, "mResumedCounter", 0);
        set(owner, "mPauseSent", true);
        set(owner, "mStopSent", true);
        set(owner, "mRegistry", new LifecycleRegistry(owner));
    }

    private static void set(ProcessLifecycleOwner owner, String name, Object value) throws ReflectiveOperationException {
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
