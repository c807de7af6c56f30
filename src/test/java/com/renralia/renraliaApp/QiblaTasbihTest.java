/*
 * Checks two tools reached from the main screen. One is the qibla compass, which stores a bearing
 * from the last known location and turns its dial and arrow with the sensor heading. The other is
 * the tasbih counter, which counts taps in rounds of 33 with a circle overlay that grows with each
 * tap. Sensor and location input is fed through Robolectric shadows after login and before the
 * compass tab is tapped. Two helpers read results without pixels: one samples an animation's
 * rotation angle, and the other records the radius the overlay passes to drawCircle.
 */
package com.renralia.renraliaApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import com.renralia.renraliaApp.utility.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QiblaTasbihTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void qiblaArrowStartsAtTheBearingFromRioAndTheDialTurnsWithTheHeading() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = host.login("9876500023");
            // Location permissions, the compass feature and an enabled network provider are all
            // set before the compass tab is tapped.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
            LocationManager locations = main.getSystemService(LocationManager.class);
            shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
            // Rio de Janeiro lies south and west of 0,0.
            Location rio = new Location(LocationManager.NETWORK_PROVIDER);
            rio.setLatitude(-22.9068);
            rio.setLongitude(-43.1729);
            // The network provider's last known fix is the location the screen gets in this test.
            shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, rio);
            SensorManager sensors = main.getSystemService(SensorManager.class);
            Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER), field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
            shadowOf(sensors).addSensor(gravity);
            shadowOf(sensors).addSensor(field);
            main.findViewById(R.id.compass).performClick();
            host.idle();
            // The bearing from Rio is stored under kiblat_derajat and must be 67.61 degrees within
            // 0.05.
            assertEquals(67.61, PreferencesHelper.getInstance(app).getFloat("kiblat_derajat"), 0.05);
            // Lying flat, facing east: magnetic north is to the device's left.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[]{0, 0, 9.81f}).build());
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(field, new float[]{-30, 0, -40}).build());
            View arrow = main.findViewById(R.id.qibla_indicator);
            // The dial turns against the heading, so a heading of 90 degrees gives -90.
            assertEquals(-90, angle(main.findViewById(R.id.dial).getAnimation(), 1000), 0.1);
            // The arrow turns by the bearing less the heading: 67.61 - 90 = -22.39 degrees.
            assertEquals(67.61 - 90, angle(arrow.getAnimation(), 1000), 0.1);
            assertEquals(View.VISIBLE, arrow.getVisibility());
        } finally {
            host.stop();
        }
    }

    @Test
    public void qiblaWithoutCompassOrLocationWarnsAndHidesTheArrow() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = host.login("9876500123");
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, false);
            for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                shadowOf(main.getSystemService(LocationManager.class)).setProviderEnabled(provider, false);
            }
            main.findViewById(R.id.compass).performClick();
            host.idle();
            assertEquals("Your device does not have a compass sensor", ShadowToast.getTextOfLatestToast());
            assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertEquals(View.GONE, main.findViewById(R.id.qibla_indicator).getVisibility());
        } finally {
            host.stop();
        }
    }

    @Test
    public void tasbihCountsInRoundsOf33WithAGrowingOverlay() throws Exception {
        AppHost host = new AppHost();
        try {
            Activity main = host.login("9876500024");
            main.findViewById(R.id.mala).performClick();
            // 100 ms of scheduler time lets the tasbih screen lay out, so the overlay has a size
            // for the checks below.
            host.advance(100);
            ImageView bead = main.findViewById(R.id.masjid_img);
            TextView count = main.findViewById(R.id.count), total = main.findViewById(R.id.count1);
            View overlay = main.findViewById(R.id.cicleOverlay);
            tap(bead, 10);
            host.advance(100);
            assertEquals("10", count.getText().toString());
            assertEquals(View.VISIBLE, overlay.getVisibility());
            assertTrue(overlay.getWidth() > 0);
            // After 10 taps the radius is 9 steps of 3.03 percent of half the overlay's smaller
            // side; for a 200 px side that is 27.27 px.
            assertEquals(9 * 3.03f * Math.min(overlay.getWidth(), overlay.getHeight()) / 200f, drawnRadius(overlay), 0.01);
            tap(bead, 23);
            assertEquals("33", count.getText().toString());
            // The 33rd tap completes a round and hides the overlay.
            assertEquals(View.GONE, overlay.getVisibility());
            tap(bead, 1);
            host.advance(100);
            assertEquals("1", count.getText().toString());
            // The 34th tap starts a new round at 1 while the total keeps counting, giving 34.
            assertEquals("34", total.getText().toString());
            assertEquals(View.VISIBLE, overlay.getVisibility());
            // The first tap of the new round gives half a step, 1.515 percent of half the smaller
            // side.
            assertEquals(1.515f * Math.min(overlay.getWidth(), overlay.getHeight()) / 200f, drawnRadius(overlay), 0.01);
            // In the second round the bead image is the tasbeeh_two drawable.
            assertEquals(R.drawable.tasbeeh_two, shadowOf(bead.getDrawable()).getCreatedFromResId());
        } finally {
            host.stop();
        }
    }

    private static void tap(View view, int times) {
        for (int i = 0; i < times; i++) view.performClick();
    }

    /**
     * Draws the view into a Canvas whose drawCircle only records the radius, so the last circle
     * drawn wins; -1 means no circle was drawn.
     */
    private static float drawnRadius(View view) {
        float[] radius = {-1};
        view.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float r, Paint paint) {
                radius[0] = r;
            }
        });
        return radius[0];
    }

    /**
     * Starts the animation at time 0, samples it at the given time and reads the rotation from its
     * matrix. For a rotation by θ, MSCALE_X is cos θ and MSKEW_Y is sin θ, so atan2 returns θ in
     * degrees; for example, cos 0 and sin -1 give -90.
     */
    private static double angle(Animation animation, long at) {
        Transformation t = new Transformation();
        animation.setStartTime(0);
        animation.getTransformation(at, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        return Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
    }
}
