package com.renralia.renraliaApp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import com.google.firebase.provider.FirebaseInitProvider;

/** Does the host's part for the launcher and the tests: backend stand-in, launch, wait, look. */
public final class AppHost {
    public final BackendStandIn backend;
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    public AppHost() {
        backend = BackendStandIn.start(0);
        System.setProperty("renralia.api", "http://127.0.0.1:" + backend.port());
        // Android starts the manifest's providers with the app; Robolectric leaves that to the host.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    public void stop() {
        backend.stop();
        System.clearProperty("renralia.api");
    }

    /** Starts the manifest's launcher activity, as the home screen would. */
    public Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return start(intent);
    }

    /** Builds and resumes the activity an Intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.put(controller.get(), controller);
        idle();
        return controller.get();
    }

    /** Android's part once an activity has finished: pauses, stops and destroys it. */
    public void destroy(Activity activity) {
        controllers.remove(activity).pause().stop().destroy();
        idle();
    }

    /** Android's part on a configuration change, such as a turn: the activity is destroyed and made anew. */
    public Activity recreate(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.remove(activity);
        controller.recreate();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** The java.util.Timer threads running now. */
    public static Set<Thread> timers() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && thread.isAlive()) timers.add(thread);
        }
        return timers;
    }

    /** Whether each of the threads ends within a second. */
    public static boolean ended(Set<Thread> threads) throws InterruptedException {
        for (Thread thread : threads) thread.join(1000);
        return threads.stream().noneMatch(Thread::isAlive);
    }

    /** Follows the next startActivity call made by the app, if any. */
    public Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Starts the app and logs in as a user would: phone number, the OTP the backend made, English. */
    public Activity login(String phone) throws Exception {
        launch();
        advance(1100);
        Activity login = next();
        ((TextView) login.findViewById(R.id.parent_email_text)).setText(phone);
        login.findViewById(R.id.startedButton).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.otp_layout) != null);
        Dialog otp = ShadowDialog.getLatestDialog();
        ((TextInputLayout) otp.findViewById(R.id.otp_layout)).getEditText().setText(backend.otp(phone));
        otp.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.continue_button) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_button).performClick();
        waitFor(() -> login.isFinishing());
        return next();
    }

    public void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive from Volley's threads). */
    public void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting");
    }

    /** Waits for the reply that closes the progress dialog. */
    public void replied() throws InterruptedException {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits until the list {@code listId} shows five rows; gives title to row. */
    public Map<String, View> rows(Activity activity, int listId, int titleId) throws InterruptedException {
        Map<String, View> rows = new LinkedHashMap<>();
        waitFor(() -> {
            advance(20);
            rows.clear();
            RecyclerView list = activity.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                rows.put(((TextView) list.getChildAt(i).findViewById(titleId)).getText().toString(), list.getChildAt(i));
            }
            return rows.size() == 5;
        });
        return rows;
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG under target/screens/. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
