/*
 * Turns magnetometer readings into a hidden-device meter. Each magnetic-field event gives the
 * vector length in microtesla, which drives the gauge, the number text, the per-axis texts, the
 * graph's upper bound and a status message, with a sound and a short vibration from 81 upward. The
 * listener is registered in onResume and removed in onPause, so readings arrive only while the
 * screen is in front. onCreate also starts a background thread running SensorDataEventThread with
 * a GraphHelper bound to this activity; onDestroy interrupts it and frees the audio objects.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI;

import android.content.Context;
import android.graphics.Color;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.MyApplications;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.R;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.graph.GraphHelper;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.graph.SensorDataEventThread;

import java.text.DecimalFormat;

public class DetectionOne extends AppCompatActivity implements SensorEventListener {
    public SensorManager sensorManager;
    /**
     * Latest field strength in microtesla, rewritten on every magnetic-field event.
     */
    public double magnitude = 0;
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    public ToneGenerator toneGenerator;
    public TextView actualValueText, textX, textY, textZ, textData;
    public PointerSpeedometer speedometer;
    public LineChart graph;
    public Thread sensorThread;
    /**
     * A single raw sound resource; every player creation uses index 0.
     */
    public int[] soundIds = {R.raw.sound};

    /**
     * Read once in onCreate; only a value of 0 allows MyApplications to be set up.
     */
    public int lockState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_one);

        // The two-argument getColor exists only from API 23, hence the version check. Older
        // devices keep the theme's status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.d_one, getTheme()));
        }

        e.d.b.a.a.k(DetectionOne.this);
        lockState = e.d.b.a.a.s("lock", 0);

        if (lockState == 0) {
            // Set up only when lockState is 0 and no instance exists yet, so reopening this screen
            // does not repeat it.
            if (MyApplications.instance == null) {
                MyApplications.initialize(this);
            }
        }
        // for actual value
        actualValueText = findViewById(R.id.actual_value);

        //initialize speedometer
        speedometer = findViewById(R.id.speedometer);

        //initialize view for graph
        graph = findViewById(R.id.mem_graph);

        textX = findViewById(R.id.text_X);
        textY = findViewById(R.id.text_Y);
        textZ = findViewById(R.id.text_Z);
        textData = findViewById(R.id.text_data);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The tone generator is released in onDestroy. The player created next is null if
        // MediaPlayer.create cannot prepare the sound, and onSensorChanged creates it again before
        // playing.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);

        //Sound Load...
        mediaPlayer = MediaPlayer.create(DetectionOne.this, soundIds[0]);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        graph.getDescription().setEnabled(true);
        graph.setTouchEnabled(true);
        graph.setDragEnabled(true);
        graph.setScaleEnabled(true);
        graph.setDrawGridBackground(false);
        graph.setPinchZoom(true);
        graph.setBackgroundColor(getResources().getColor(R.color.cyan));

        // data
        LineData lineData = new LineData();
        lineData.setValueTextColor(Color.WHITE);
        graph.setData(lineData);

        //descriptions for graph
        Description description = graph.getDescription();
        description.setText("Values");
        description.setTextColor(Color.WHITE);

        //legend for graph
        Legend legend = graph.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextColor(Color.WHITE);

        //setting x axis
        XAxis xAxis = graph.getXAxis();

        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setEnabled(true);

        //setting y axis
        YAxis leftAxis = graph.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        // The floor stays at 0 while onSensorChanged moves the ceiling with every reading.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.WHITE);

        YAxis rightAxis = graph.getAxisRight();
        rightAxis.setEnabled(false);


        if (sensorThread != null)
            sensorThread.interrupt();

        GraphHelper graphHelper = new GraphHelper(this);
        // The thread receives this activity and the helper. Nothing here stops it on pause; only
        // onDestroy interrupts it.
        sensorThread = new Thread(new SensorDataEventThread(this, graphHelper));
        sensorThread.start();
    }

    /**
     * Other sensor types are ignored; only magnetic-field events update the display.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        /*For Getting Magnitude*/
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x_output = event.values[0];
            float y_output = event.values[1];
            float z_output = event.values[2];
            // Example: x = 30, y = 40, z = 0 gives 50, which is not above 50, so it falls in no
            // band and clears the status. x = 60, y = 80, z = 0 gives 100.
            magnitude = Math.sqrt((x_output * x_output) + (y_output * y_output) + (z_output * z_output));

            speedometer.setSpeedAt((float) magnitude);

            YAxis magneticFluxDensityLeft = graph.getAxisLeft();

            // Keeps 40 microtesla of headroom over the current reading, so a reading of 100 puts
            // the graph's top at 140.
            float maximum = (float) magnitude + 40;

            magneticFluxDensityLeft.setAxisMaximum(maximum);


            //for actual value text
            actualValueText.setText((int) magnitude + "uT");

            // The pattern ##.# keeps at most one decimal and never cuts whole digits, so 12.34
            // shows as 12.3 and 123.4 stays 123.4.
            textX.setText(new DecimalFormat("##.#").format(x_output));
            textY.setText(new DecimalFormat("##.#").format(y_output));
            textZ.setText(new DecimalFormat("##.#").format(z_output));


            // Readings up to 50 clear the status. The 50–55 and 56–80 bands update text and return
            // before any sound. Each band runs up to the next one, so 55.5 counts as 55, as shown.
            if (magnitude > 50 && magnitude < 56) {
                textData.setText("Detecting...");
                return;
            } else if (magnitude >= 56 && magnitude < 81) {
                textData.setText("Detecting Small Camera");
                return;
            } else if (magnitude >= 81 && magnitude < 121) {
                // From 81 up, each band sets its text, makes sure a player exists, then falls
                // through to the sound and the 100 ms vibration below. A reading of 100 lands
                // here.
                textData.setText("Detecting Small Hidden Camera");
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(DetectionOne.this, soundIds[0]);
                }

            } else if (magnitude >= 121 && magnitude < 151) {
                textData.setText("Hidden Camera Detected");
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(DetectionOne.this, soundIds[0]);
                }
            } else if (magnitude >= 151) {
                textData.setText("Strong Hidden Device Detected");

                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(DetectionOne.this, soundIds[0]);
                }
            } else {
                textData.setText("");
                return;
            }
            // Reached only by the three upper bands, since every lower case returns first.
            mediaPlayer.start();
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the graph thread and frees the tone generator and the player. mediaPlayer is
        // checked first because create may have returned null.
        sensorThread.interrupt();
        toneGenerator.release();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops readings while the screen is hidden; onResume registers again.
        sensorManager.unregisterListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered without a Handler, so events arrive on the main thread and onSensorChanged
        // can update views directly. SENSOR_DELAY_NORMAL sets the rate.
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }
}
