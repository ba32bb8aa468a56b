/*
 * Turns the phone's magnetic field sensor into a live meter. Each reading's three axis values are
 * combined into one field strength in microtesla, which is shown on a gauge and as text. The
 * strength is also sorted into bands that set a label and, for strong fields, play a sound and
 * vibrate briefly. onCreate looks up the views and the system services and prepares the audio
 * objects, and onDestroy releases them. onResume registers this activity as the sensor listener
 * and onPause unregisters it, so readings only arrive while the screen is in front.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.DeluxeSpeedView;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.R;

import java.text.DecimalFormat;

public class DetectionTwo_SpyCam extends AppCompatActivity implements SensorEventListener {

    public SensorManager sensorManager;

    /**
     * Length of the latest field vector. It is 0 until the first event arrives and is overwritten
     * on every event.
     */
    public double magnitude = 0;

      public MediaPlayer mediaPlayer ;

    public ToneGenerator tone;


    /**
     * Only the first entry is ever played. It is used both in onCreate and when onSensorChanged
     * recreates the player.
     */
    public int[] soundIds = {
            R.raw.sound,

    };

    public TextView actualValueText;

    public Vibrator vibrator;
    public DeluxeSpeedView speedometer;

    public TextView textData, textX, textY, textZ;

      @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_two);
        e.d.b.a.a.k(this);
        e.d.b.a.a.s("lock", 0);




        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.d_two, getTheme()));
        }




        actualValueText = findViewById(R.id.actual_value);
        speedometer = findViewById(R.id.speedometer);
        textX = findViewById(R.id.text_X);
        textY = findViewById(R.id.text_Y);
        textZ = findViewById(R.id.text_Z);
        textData = findViewById(R.id.text_data);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);

          // MediaPlayer.create returns null if the resource can't be prepared, which is why
          // onSensorChanged and onDestroy check for null before using the player.
          mediaPlayer = MediaPlayer.create(this, soundIds[0]);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tone.release();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. Without it the sensor would keep delivering
        // events and updating views while the activity is hidden.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration has to be repeated on every resume because onPause removes the listener.
        // SENSOR_DELAY_NORMAL asks for a moderate event rate.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only the magnetic field sensor is registered, but this check still keeps events of any
        // other type from being read as field values.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD){
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // For example, x=30, y=40, z=0 gives sqrt(900+1600)=50. That falls below the lowest
            // band, so the label is cleared.
            magnitude = Math.sqrt(x * x + y * y + z * z);

            speedometer.setSpeedAt((float) magnitude);


            // The cast truncates the value, so a field of 55.9 is shown as "55uT".
            actualValueText.setText((int) magnitude + "uT");
            // The "##.#" pattern keeps at most one decimal, so -12.34 is shown as "-12.3" and 40.0
            // as "40".
            textX.setText(new DecimalFormat("##.#").format(x));
            textY.setText(new DecimalFormat("##.#").format(y));
            textZ.setText(new DecimalFormat("##.#").format(z));


            // At 50 or below the band text is cleared. Each band runs up to the next one, so 55.5
            // counts as 55, as shown. Only the bands from 81 up also play the sound and vibrate for
            // 100 ms, and they do so on every sensor event.
            if (magnitude > 50 && magnitude < 56) {
                textData.setText("COMPUTER/TV/MOBILE DETECTED");

            }
            else if (magnitude >= 56 && magnitude < 81) {
                textData.setText("POTENTIAL CAMERA/SMALL SPEAKER DETECTED");


            } else if (magnitude >= 81 && magnitude < 121) {
                textData.setText("POTENTIAL CAMERA DETECTED");


                // If creation failed in onCreate, the player is created again here before it is
                // started.
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);
            } else if (magnitude >= 121 && magnitude < 151) {
                textData.setText("HIDDEN CAMERA DETECTED");

                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);
            } else if (magnitude >= 151) {
                textData.setText("HIGH RADIATIONS DETECTED");
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(this, soundIds[0]);
                }
                mediaPlayer.start();
                vibrator.vibrate(100);
            } else {
                textData.setText("");
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
