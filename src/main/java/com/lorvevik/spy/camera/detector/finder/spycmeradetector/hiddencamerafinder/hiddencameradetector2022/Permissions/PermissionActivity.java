/*
 * Gates the app behind the camera permission. A tap anywhere on the layout moves on to
 * Start_Activity if the permission is already held, or asks for it with request code 100.
 * onRequestPermissionsResult moves on the same way after a grant and only shows a toast after a
 * denial, so the user can tap again to retry.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Permissions;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.R;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.Start_Activity;

public class PermissionActivity extends AppCompatActivity {

    public RelativeLayout permissionLayout;
    public View decorView;
    public static final int defaultCode = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        permissionLayout = findViewById(R.id.permissionlayout);
        // The full-screen flag hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        decorView = getWindow().getDecorView();

        permissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked on each tap, so a permission granted in system settings since the last
                // tap is picked up.
                boolean permissionGranted = ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

                if (permissionGranted) {
                    Toast.makeText(getApplicationContext(), "All Permissions Granted Successfully", Toast.LENGTH_LONG).show();
                    Intent mainIntent = new Intent(getApplicationContext(), Start_Activity.class);
                    startActivity(mainIntent);
                    // finish removes this screen, so pressing Back from Start_Activity does not
                    // return here.
                    finish();

                } else {
                    requestPermissions();
                }
            }
        });
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 100 is handled; results for any other request pass through untouched.
        if (requestCode == 100) {
            // An empty result array, which the platform delivers when the request is cancelled,
            // does nothing and leaves the screen waiting for another tap.
            if (grantResults.length > 0) {

                // Only index 0 is read because the request asks for the camera permission alone.
                boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (permissionGranted) {
                    Toast.makeText(this, "All Permissions Granted Successfully", Toast.LENGTH_LONG).show();
                    Intent mainIntent = new Intent(PermissionActivity.this, Start_Activity.class);
                    startActivity(mainIntent);
                    finish();

                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

}
