/*
 * Turns magnetometer readings into a detector display with a progressive gauge and a single status
 * line. Each magnetic-field event gives the vector length in microtesla, which sets the gauge, the
 * number text, the graph's upper bound and a status label, with a sound and a vibration from 81
 * upward. The listener lives from onResume to onPause. onCreate starts a background thread running
 * SensorDataEventThreadTwo with a GraphHelperTwo bound to this activity, and onDestroy interrupts
 * it and releases the audio objects.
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

import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.MyApplications;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.R;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.graph.GraphHelperTwo;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.graph.SensorDataEventThreadTwo;

public class DetectionThree extends AppCompatActivity implements SensorEventListener, OnChartValueSelectedListener {
    public SensorManager sensorManager;
    /**
     * Latest field strength in microtesla, replaced on every magnetic-field event.
     */
    public double magnitude = 0;
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer;
    public ToneGenerator toneGenerator;
    public TextView actualValueText, statusText;
    public ProgressiveGauge speedometer;
    public LineChart graph;
    public Thread sensorThread;
    public int[] soundIds = {R.raw.sound};

    /**
     * Read once in onCreate; MyApplications is set up only while this is 0.
     */
    public int lockState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detection_three);

        e.d.b.a.a.k(DetectionThree.this);
        lockState = e.d.b.a.a.s("lock", 0);

        // Set up only if no instance exists yet, so returning to this screen does not repeat it.
        if (lockState == 0) {
            if (MyApplications.instance == null) {
                MyApplications.initialize(this);
            }
        }

        // getColor with a theme exists only from API 23; below that, the status bar keeps the
        // theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.d_three, getTheme()));
        }
        // for actual value
        actualValueText = findViewById(R.id.actual_value);

        //initialize speedometer
        speedometer = findViewById(R.id.speedometer);

        //initialize view for graph
        graph = findViewById(R.id.mem_graph);

        statusText = findViewById(R.id.text);

        // initialize vibrator
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Released in onDestroy. The player created next is null if the sound cannot be prepared,
        // and onSensorChanged then creates it again before playing.
        toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);

        //Sound Load...
        mediaPlayer = MediaPlayer.create(DetectionThree.this, soundIds[0]);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Chart selections go to this anonymous listener, whose bodies do nothing, so tapping a
        // point triggers no code here.
        graph.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        graph.getDescription().setEnabled(true);
        graph.setTouchEnabled(true);
        graph.setDragEnabled(true);
        graph.setScaleEnabled(true);
        graph.setDrawGridBackground(false);
        graph.setPinchZoom(true);
        graph.setBackgroundColor(Color.parseColor("#050505"));

        // data
        LineData lineData = new LineData();
        lineData.setValueTextColor(Color.WHITE);
        graph.setData(lineData);

        //descriptions for graph
        Description description = graph.getDescription();
        description.setText("Detection Graph");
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
        // The floor is fixed at 0; the ceiling follows each reading in onSensorChanged.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(Color.WHITE);

        YAxis rightAxis = graph.getAxisRight();
        // Only the left axis shows a scale.
        rightAxis.setEnabled(false);


        if (sensorThread != null)
            sensorThread.interrupt();


        GraphHelperTwo graphHelper = new GraphHelperTwo(this);
        // The thread receives this activity and the helper. It keeps running until onDestroy
        // interrupts it, since nothing here stops it on pause.
        sensorThread = new Thread(new SensorDataEventThreadTwo(this, graphHelper));
        sensorThread.start();
    }

    /**
     * Only magnetic-field events are handled; events from other sensors leave the display as it
     * is.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        /*For Getting Magnitude*/
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // calculating magnitude
            float x_output = event.values[0];
            float y_output = event.values[1];
            float z_output = event.values[2];
            // Example: x = 0, y = 90, z = 120 gives sqrt(8,100 + 14,400) = 150. The gauge gets the
            // float, and the text shows it cut to an int, as 150uT.
            magnitude = Math.sqrt((x_output * x_output) + (y_output * y_output) + (z_output * z_output));

            //for speedometer
            speedometer.setSpeedAt((float) magnitude);

            //for actual value text
            actualValueText.setText((int) magnitude + "uT");

            YAxis magneticFluxDensityLeft = graph.getAxisLeft();

            // Keeps 40 microtesla of headroom above the reading, so 150 sets the top of the axis
            // to 190.
            float maximum = (float) magnitude + 40;

            magneticFluxDensityLeft.setAxisMaximum(maximum);

            // Up to 50 the text is cleared. The 50–55 and 56–80 bands set text only and return
            // before any sound. Each band runs up to the next one, so 80.5 counts as 80, as shown.
            if (magnitude > 50 && magnitude < 56) {
                statusText.setText("COMPUTER/TV/MOBILE DETECTED");
                return;
            } else if (magnitude >= 56 && magnitude < 81) {
                // 56 to 80 is the last band that updates text without sound; for example, 70 shows
                // this message and returns.
                statusText.setText("POTENTIAL CAMERA/SMALL SPEAKER DETECTED");
                return;
            } else if (magnitude >= 81 && magnitude < 121) {
                statusText.setText("POTENTIAL CAMERA DETECTED");
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(DetectionThree.this, soundIds[0]);
                }
            } else if (magnitude >= 121 && magnitude < 151) {
                // The 150 from the example falls here, since this band ends below 151. A reading
                // of 151 itself goes to the top band.
                statusText.setText("HIDDEN CAMERA DETECTED");
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(DetectionThree.this, soundIds[0]);
                }
            } else if (magnitude >= 151) {
                statusText.setText("HIGH RADIATIONS DETECTED");
                if (mediaPlayer == null) {
                    mediaPlayer = MediaPlayer.create(DetectionThree.this, soundIds[0]);
                }
            } else {
                statusText.setText("");
                return;
            }
            // Only the three bands from 81 up reach this point, each having made sure the player
            // exists. The vibration lasts 100 ms.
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
        // Ends the graph thread and frees the tone generator, then the player if create succeeded.
        sensorThread.interrupt();
        toneGenerator.release();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Readings stop while the screen is not in front; onResume registers again.
        sensorManager.unregisterListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Registered without a Handler, so events arrive on the main thread, where the views can
        // be updated directly. SENSOR_DELAY_NORMAL sets the rate.
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_NORMAL);
    }
}
