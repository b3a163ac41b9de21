package com.dalratra.latourismconvention2.activities;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalratra.latourismconvention2.AppHost;
import com.dalratra.latourismconvention2.R;
import com.dalratra.latourismconvention2.services.PushNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app against the replacement server that the README's start command runs, doing the
 * host's part and no more: Firebase's first token to the push service, then SplashActivity, each
 * service the app starts, the finish broadcast and the activity the app opens next (as in
 * SplashActivityTest). It prints what the home screen shows and saves a PNG of it to
 * target/home.png. Surefire runs only *Test classes, so the suite skips it; run it with
 * -Dtest=StartLauncher -Dcalnolin.port=PORT.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartLauncher {

    @Test
    public void start() throws Exception {
        AppHost.pointAt("http://127.0.0.1:" + System.getProperty("calnolin.port", "8080"));

        ServiceController<PushNotificationService> push = Robolectric.buildService(PushNotificationService.class).create();
        push.get().onNewToken("fcm-token-robolectric");
        push.destroy();

        MainActivity home = AppHost.startApp();
        // Fresco fetches and decodes the images in the background.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecyclerView menu = home.findViewById(R.id.main_recyclerView_menu);
        System.out.println("home menu (" + menu.getAdapter().getItemCount() + " entries):");
        for (int i = 0; i < menu.getChildCount(); i++) {
            System.out.println("  " + ((TextView) menu.getChildAt(i).findViewById(R.id.main_menu_text)).getText());
        }
        TextView badge = home.findViewById(R.id.home_badge_count);
        System.out.println("badge: " + badge.getText() + (badge.getVisibility() == View.VISIBLE ? " (shown)" : " (hidden)"));

        View screen = home.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // A drawee fades its image in, timed by SystemClock from its first draw; the paused looper
        // moves that clock only when told, so draw once, let the fades end, then draw the picture.
        screen.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }
}
