/*
 * Drives the three magnetometer screens with made-up sensor events under Robolectric and checks
 * what they show. The checks cover the total and axis texts, the chart, the five status bands with
 * their sound and vibration, release of the player on destroy, and the stored lock value. Each
 * test gets a fresh shadow magnetometer and a media player shadow that accepts any source.
 */
package com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022;

import static com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionOne;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionThree;
import com.lorvevik.spy.camera.detector.finder.spycmeradetector.hiddencamerafinder.hiddencameradetector2022.UI.DetectionTwo_SpyCam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class DetectionTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void giveTheHostAMagnetometerAndSound() {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(magnetometer);
        // A shadow MediaPlayer needs media info for each data source, so the provider answers
        // every source with a default MediaInfo and the screens can create and use their players.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void detectionOneShowsTheReadingItsBandsAndPlotsIt() throws InterruptedException {
        ActivityController<DetectionOne> controller = Robolectric.buildActivity(DetectionOne.class).setup();
        DetectionOne screen = controller.get();
        checkReadingAndAxes(screen.actualValueText, screen.textX, screen.textY, screen.textZ);
        checkPlotted(screen.graph);
        checkBands(screen.textData, () -> screen.mediaPlayer, "Detecting...", "Detecting Small Camera",
                "Detecting Small Hidden Camera", "Hidden Camera Detected", "Strong Hidden Device Detected");
        controller.pause().stop().destroy();
        // After destroy, the player must be in the END state, meaning it has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mediaPlayer).getState());
    }

    @Test
    public void detectionTwoShowsTheReadingAndItsBands() {
        ActivityController<DetectionTwo_SpyCam> controller = Robolectric.buildActivity(DetectionTwo_SpyCam.class).setup();
        DetectionTwo_SpyCam screen = controller.get();
        checkReadingAndAxes(screen.actualValueText, screen.textX, screen.textY, screen.textZ);
        checkBands(screen.textData, () -> screen.mediaPlayer, "COMPUTER/TV/MOBILE DETECTED",
                "POTENTIAL CAMERA/SMALL SPEAKER DETECTED", "POTENTIAL CAMERA DETECTED", "HIDDEN CAMERA DETECTED",
                "HIGH RADIATIONS DETECTED");
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mediaPlayer).getState());
    }

    @Test
    public void detectionThreeShowsTheReadingItsBandsAndPlotsIt() throws InterruptedException {
        ActivityController<DetectionThree> controller = Robolectric.buildActivity(DetectionThree.class).setup();
        DetectionThree screen = controller.get();
        read(30, 40, 0);
        // The expected 50 is the length of the vector (30, 40, 0): sqrt(900 + 1600) = 50, shown
        // with the uT suffix.
        assertEquals("50uT", screen.actualValueText.getText().toString());
        checkPlotted(screen.graph);
        checkBands(screen.statusText, () -> screen.mediaPlayer, "COMPUTER/TV/MOBILE DETECTED",
                "POTENTIAL CAMERA/SMALL SPEAKER DETECTED", "POTENTIAL CAMERA DETECTED", "HIDDEN CAMERA DETECTED",
                "HIGH RADIATIONS DETECTED");
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(screen.mediaPlayer).getState());
    }

    @Test
    public void lockValueIsReadFromTheStoredSettingsElseZero() {
        ActivityController<DetectionOne> unlocked = Robolectric.buildActivity(DetectionOne.class).setup();
        // With no lock key stored, lockState falls back to 0.
        assertEquals(0, unlocked.get().lockState);
        // Writing lock = 1 to the package-named preferences file, the same one that a.k opens,
        // makes a screen built afterwards read 1.
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .edit().putInt("lock", 1).commit();
        ActivityController<DetectionOne> locked = Robolectric.buildActivity(DetectionOne.class).setup();
        assertEquals(1, locked.get().lockState);
        unlocked.pause().stop().destroy();
        locked.pause().stop().destroy();
    }

    private void read(float x, float y, float z) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(new float[]{x, y, z}).build());
    }

    private void checkReadingAndAxes(TextView actual, TextView x, TextView y, TextView z) {
        read(30, 40, 0);
        assertEquals("50uT", actual.getText().toString());
        assertEquals("30", x.getText().toString());
        assertEquals("40", y.getText().toString());
        assertEquals("0", z.getText().toString());
    }

    /** The last reading, 50 uT, reaches the chart within a few of the thread's periods. */
    private void checkPlotted(LineChart graph) throws InterruptedException {
        // The left axis must already end at 90, so the 50 uT reading falls inside the plotted
        // range.
        assertEquals(90f, graph.getAxisLeft().getAxisMaximum(), 0.001f);
        float plotted = -1;
        // The plotting thread runs on its own, so the test sleeps in 50 ms steps, up to 5 seconds,
        // and calls idle(0) each step so that posted addEntry calls can run, until the newest
        // entry reads 50.
        for (int waited = 0; plotted != 50f && waited < 5000; waited += 50) {
            Thread.sleep(50);
            idle(0);
            LineDataSet set = graph.getData().getDataSetByIndex(0);
            // Until the first entry arrives the data set is null; that case counts as -1, so the
            // loop keeps waiting.
            plotted = set == null ? -1 : set.getEntryForIndex(set.getEntryCount() - 1).getY();
        }
        assertEquals(50f, plotted, 0.001f);
    }

    /**
     * Readings from just above 50 to 200 each set their band's text, a fraction above a band's top
     * still counting in it, and only those from 81 up sound and vibrate; 50 or below then clears
     * the text.
     */
    private void checkBands(TextView status, Supplier<MediaPlayer> player, String... bands) {
        // Readings come in pairs per band, so i / 2 picks the expected band: 55.5 and 53 expect
        // bands[0], 80.5 and 60 expect bands[1], and so on, with 200 alone expecting bands[4].
        float[] readings = {55.5f, 53, 80.5f, 60, 120.5f, 100, 150.5f, 130, 200};
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        for (int i = 0; i < readings.length; i++) {
            read(readings[i], 0, 0);
            assertEquals(bands[i / 2], status.getText().toString());
            // Only readings of 81 and up must alarm: 55.5, 53, 80.5 and 60 stay silent, while
            // 120.5 and every later reading play and vibrate.
            boolean alarm = readings[i] >= 81;
            assertEquals(alarm, player.get().isPlaying());
            assertEquals(alarm, shadowOf(vibrator).isVibrating());
            if (alarm) {
                // Pausing the player after each alarm means the next reading's isPlaying check
                // shows whether that reading started it again.
                player.get().pause();
            }
            idle(200);
        }
        // A reading of 50 uT, below every band, must leave the status text empty.
        read(30, 40, 0);
        assertEquals("", status.getText().toString());
    }
}
