package com.renralia.renraliaApp;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does, under Robolectric: the backend stand-in, the launcher intent,
 * the splash timer; then prints the screen it lands on and draws it to target/screens/.
 * Run: mvn -q test -Dtest=AppStart. With -Dstart.login=PHONE it first logs in as that user, so the
 * start finds a stored login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            String phone = System.getProperty("start.login", "");
            if (!phone.isEmpty()) host.login(phone).finish();
            Activity splash = host.launch();
            host.advance(1100);
            Activity screen = host.next();
            if (screen == null) screen = splash;
            host.advance(500);
            System.out.println("Screen: " + screen.getClass().getName());
            for (String text : AppHost.visibleTexts(screen.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            System.out.println("Picture: " + AppHost.screenshot(screen, "start").getAbsolutePath());
        } finally {
            host.stop();
        }
    }
}
