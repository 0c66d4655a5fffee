/*
 * Runs the home screen. On creation it registers a banner listener, starts an update check,
 * records launch statistics for the rating prompt and may show that prompt. It then wires a start
 * card to a policy dialog. Agreeing in the policy dialog opens Player_activity and finishes this
 * activity and those below it with the same affinity. Back asks for confirmation before doing the
 * same. The banner listener registered in onCreate is removed in onDestroy.
 */
package com.norlavex.supercleaner.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.norlavex.supercleaner.R;

import h3.l_2;

import hotchemi.android.rate.OnClickButtonListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;

import l6.e;
import l6.h_2;

import listeners.HomeBannerListener;
import listeners.RateButtonListener;
import listeners.UpdateInfoListener;

import s7.d_2;

public class Home_Activity extends AppCompatActivity {

    public CardView startCard;

    public Dialog policyDialog;

    public d_2 bannerCodeReference;
    public HomeBannerListener bannerListener;
    public RateButtonListener rateButtonListener;

    public h3.g_2 adView;
    public String bannerCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        FirebaseApp.initializeApp(this);
        l_2.a(this, new InitCallback());


        if (bannerCodeReference == null) {
            bannerCodeReference = s7.g_2.a().b().b(getString(R.string.HOME_BANNER_CODE));
            bannerListener = new HomeBannerListener(this);
            bannerCodeReference.a(bannerListener);


        }

        // Shared update component, created once from the application context
        e updateComponent;
        // The class-level lock, with the null check inside it, makes l6.d_2.r a shared instance
        // that is built once. The application context is preferred, so the shared object does not
        // hold on to this activity.
        synchronized (l6.d_2.class) {
            if (l6.d_2.r == null) {
                Context applicationContext = getApplicationContext();
                l6.d_2.r = new e(new h_2(applicationContext == null ? this : applicationContext));
            }
            updateComponent = l6.d_2.r;
        }
        l6.b_2 appUpdateManager = updateComponent.b.zza_2();
        Task<Boolean> appUpdateInfoTask = appUpdateManager.a();
        // The success listener runs on the main thread through TaskExecutors.MAIN_THREAD, and it
        // receives this activity together with the same update manager.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new UpdateInfoListener(this, appUpdateManager));




        // Double-checked locking: the outer check skips the lock once e9.a_2.g exists, and the
        // inner check stops two threads from both creating it.
        if (e9.a_2.g == null) {
            synchronized (e9.a_2.class) {
                if (e9.a_2.g == null) {
                    e9.a_2.g = new e9.a_2(this);
                }
            }
        }
        e9.a_2 appRate = e9.a_2.g;
        // In these rate settings, c and e feed the two date checks below, d = 3 is the launch
        // count required, and f = false means the prompt is not forced.
        appRate.c = 0;
        appRate.d = 3;
        appRate.e = 2;
        e9.e dialogOptions = appRate.b;
        dialogOptions.a = true;
        appRate.f = false;
        // The options hold the listener only weakly, so this activity keeps it for the get() below.
        rateButtonListener = new RateButtonListener();
        dialogOptions.b = new WeakReference<>(rateButtonListener);

        // Remember the date of the first launch
        if (appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = e9.g_2.a(appRate.a);
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // Count this launch
        Context rateContext = appRate.a;
        // The count is read and incremented before the threshold test below. On a fresh install
        // launches count 1, 2, 3, so the third onCreate is the first that can pass launch_times >=
        // 3.
        int launchTimes = rateContext.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = e9.g_2.a(rateContext);
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // The prompt is shown when f forces it, or when all of these hold: the agree flag (true if
        // never stored), the launch threshold and both e9.a_2.a checks.
        if (appRate.f || (appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getBoolean("android_rate_is_agree_show_dialog", true)
                && appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0) >= appRate.d
                && e9.a_2.a(appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_install_date", 0L), appRate.c)
                && e9.a_2.a(appRate.a.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE)
                .getLong("android_rate_remind_interval", 0L), appRate.e))) {
            // Skips building a dialog for an activity that is already finishing.
            if (!isFinishing()) {
                e9.e options = appRate.b;
                int sdkInt = Build.VERSION.SDK_INT;
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1 ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                builder.setCancelable(false);
                // Stays null if the weak reference has been cleared, and in that case null is
                // passed to all the button handlers.
                OnClickButtonListener rateListener = null;
                Reference<?> listenerReference = options.b;
                if (listenerReference != null) {
                    rateListener = (OnClickButtonListener) listenerReference.get();
                }
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new e9.b_2(options, this, rateListener));
                // options.a was set to true above, so the neutral button is added every time this
                // code runs.
                if (options.a) {
                    builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new e9.c_2(this, rateListener));
                }
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new e9.d_2(this, rateListener));
                builder.create().show();
            }
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {

            actionBar.setTitle("Home");
        }


        startCard = findViewById(R.id.mStart);


        // Built once per onCreate and reused for every start tap. It is not cancelable, so only
        // its two buttons close it.
        policyDialog = new Dialog(this);

        policyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        policyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT)
        );
        policyDialog.setContentView(R.layout.policy_activity);
        policyDialog.setCancelable(false);
        Button mContinue = policyDialog.findViewById(R.id.policy_agree_btn);
        Button mCancel = policyDialog.findViewById(R.id.policy_cancle_btn);

        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                policyDialog.show();
            }
        });
        mContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Player_activity is started before finishAffinity runs, so only this activity and
                // those below it with the same affinity are finished.
                Intent intent = new Intent(Home_Activity.this, Player_activity.class);
                startActivity(intent);
                policyDialog.dismiss();
                finishAffinity();
            }
        });
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                policyDialog.dismiss();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored, whatever their request code.
        if (data == null) {
            return;
        }

        if (requestCode == 1612) {

            Toast.makeText(this, "Downloading Start", Toast.LENGTH_SHORT).show();
            Log.d("ContentValues", "onActivityResult: Update flow failed" + requestCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerCodeReference.c(bannerListener);
    }

    @Override
    public void onBackPressed() {
        // No has a null listener, so it only dismisses the dialog and the activity stays open.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Are You Sure You Want To Exit")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Yes runs the default back handling through the helper, then
                        // finishAffinity finishes any remaining activities below with the same
                        // affinity.
                        Home_Activity.this.superOnBackPressed();
                        finishAffinity();
                    }
                }).setNegativeButton("No", null);
        AlertDialog alert = alertDialog.create();
        alert.show();


    }

    /**
     * Lets the anonymous dialog listener reach the superclass back handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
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
