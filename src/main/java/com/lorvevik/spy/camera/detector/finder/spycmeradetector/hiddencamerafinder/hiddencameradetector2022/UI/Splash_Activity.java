/*
 * Launch screen that settles ad consent, may show an app-open ad, and then routes to the next
 * screen. onCreate asks the consent SDK whether ads may be requested. If so, loadAds runs at once;
 * otherwise a consent info update is requested, with a separate listener and failure handler.
 * loadAds initializes the ads SDK and, when a network is present, starts loading the ad and polls
 * for it with a countdown; without a network it waits a second and then calls openNextScreen.
 * openNextScreen picks the start screen or the permission screen depending on whether camera
 * permission has been granted.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Permissions.PermissionActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.R;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.ads.AdManager;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners.ConsentFailureHandler;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.listeners.ConsentUpdateListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class Splash_Activity extends AppCompatActivity {

    public  static final int DEFAULT_VALUE = 0;

    public ConsentInformation consentInformation;
    private final AtomicBoolean isMobileAdsInitialized = new AtomicBoolean(false);

    public CountDownTimer timer;
    public AdManager adManager;
    /**
     * Created with the activity on the main thread. Every delayed step goes through this one
     * Handler, which lets onDestroy drop all of them with a single call.
     */
    private final Handler handler = new Handler();

    public void openNextScreen() {
        // After 400 ms, this runs on the main thread and decides where to go next.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //Check for Permission and Open Respective Activity according to it

                boolean permission = false;

                // Only CAMERA is checked. If it is granted the user goes to Start_Activity, and in
                // every other case to PermissionActivity.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    permission = true;
                }

                Intent intent;
                if (permission) {
                    intent = new Intent(Splash_Activity.this, Start_Activity.class);
                } else {
                    intent = new Intent(Splash_Activity.this, PermissionActivity.class);
                }

                startActivity(intent);
                // Finishing removes the splash from the back stack, so pressing Back on the next
                // screen doesn't return here.
                finish();
            }
        }, 400);

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.blue, this.getTheme()));
        }

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // canRequestAds is based on consent state kept from earlier runs, so a user who has
        // already answered goes straight to loadAds.
        if (consentInformation.canRequestAds()) {
            loadAds();
        } else {
            // On this branch nothing in this class loads ads or opens the next screen. What
            // happens next depends on ConsentUpdateListener and ConsentFailureHandler.
            consentInformation.requestConsentInfoUpdate(this, params, new ConsentUpdateListener(this), ConsentFailureHandler.INSTANCE);

        }

    }

    public final void loadAds() {

        // The SDK initializes asynchronously. The network check and ad loading below don't wait
        // for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                handler.postDelayed(new Runnable() {
                    public void run() {

                    }
                }, 4000);
            }
        });


        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, so the null test
        // comes before isConnected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();


        if (isConnected) {

            adManager = new AdManager(Splash_Activity.this);
            // The ad unit id is read from the string resource R.string.open.
            adManager.loadAd(getResources().getString(R.string.open));

            // A 10 s window checked once a second. The first tick that sees adReady shows the ad
            // and cancels the timer, so onFinish never runs. An ad ready only after the last tick
            // is shown by onFinish; if the ad is never ready, onFinish opens the next screen.
            timer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // adReady is read as a static field of AdManager, not from this instance. For
                    // example, an ad that becomes ready at 3.2 s is shown on the tick at about 4
                    // s.
                    if (AdManager.adReady) {
                        adManager.showAd();
                        timer.cancel();
                        Log.d("Splash_Activity", "ads is show");
                    }
                }

                @Override
                public void onFinish() {
                    if (!AdManager.adReady) {
                        openNextScreen();
                    } else {
                        adManager.showAd();
                    }
                }
            }.start();
        } else {
            // Offline, this 1000 ms delay adds to the 400 ms in openNextScreen, so the splash
            // stays for about 1.4 s.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    openNextScreen();
                }
            }, 1000);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the splash early stops the countdown and the pending delays, so no next screen
        // opens after the user has gone.
        if (timer != null) {
            timer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

}
