/*
 * Intro screen that the splash opens when camera permission is granted. Its single card opens
 * MainActivity and finishes this screen, so pressing Back on the main screen doesn't return here.
 * It also initializes the shared application object if no instance exists yet.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.MyApplications;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.R;

public class Start_Activity extends AppCompatActivity {

    public CardView nextCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_);

        //Initialize MyApplications Class
        if (MyApplications.instance == null) {
            MyApplications.initialize(this);
        }
        // The themed getColor overload needs API 23, so older devices keep their default status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.blue, this.getTheme()));
        }



        nextCard = findViewById(R.id.nextclick);


        nextCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Start_Activity.this, MainActivity.class));
                finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
