package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Permissions.PermissionActivity;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.R;

public class Splash_Screen extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);


        // setStatusBarColor needs API 21 and this getColor overload API 23, hence the check
        // against M (23).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.blue, getTheme()));
        }


        // Routing is decided when the 3000 ms delay ends, not at creation, so a permission granted
        // meanwhile is honoured. Leaving early cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent;

                // Skip the permission screen when camera access is already granted
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                    intent = new Intent(Splash_Screen.this, Start_Activity.class);

                } else {
                    intent = new Intent(Splash_Screen.this, PermissionActivity.class);
                }

                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from the next screen
                // exits instead of returning here.
                finish();
            }
        }, 3000);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
