package com.dalratra.latourismconvention2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.dalratra.latourismconvention2.activities.MainActivity;
import com.dalratra.latourismconvention2.activities.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

/**
 * The host's part for the tests: the replacement server of stubs/server (started as the README
 * starts it) with the app pointed at it, and the app started as Android starts it.
 */
public final class AppHost {

    private AppHost() {
    }

    /** Starts stubs/server/server.py on a free port and points the app's clients at it. */
    public static Process startServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process server = new ProcessBuilder("python3", "stubs/server/server.py", String.valueOf(port))
                .directory(new File(System.getProperty("user.dir")))
                .redirectErrorStream(true)
                .start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
        String line = out.readLine();
        if (line == null || !line.contains(String.valueOf(port))) {
            server.destroy();
            throw new IllegalStateException("replacement server did not start: " + line);
        }
        // Keep reading its log so that it never blocks on a full pipe.
        Thread drain = new Thread(() -> {
            try {
                while (out.readLine() != null) {
                    // the request log is not needed
                }
            } catch (Exception ignored) {
                // the server has stopped
            }
        });
        drain.setDaemon(true);
        drain.start();
        pointAt("http://127.0.0.1:" + port);
        return server;
    }

    /** Points the content, messages, auth and reviews clients at one server. */
    public static void pointAt(String base) {
        System.setProperty("calnolin.content.url", base);
        System.setProperty("calnolin.messages.url", base + "/messages/");
        System.setProperty("calnolin.auth.url", base);
        System.setProperty("calnolin.reviews.url", base);
    }

    /** Splash, each service it starts, the finish broadcast, then the activity it opens. */
    public static MainActivity startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        runStartedServices();
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the splash opened " + next);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Opens the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs each service the app has started since the last call, in order. */
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            runService(service);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As Android does: create the service and hand it the intent; an IntentService handles it on
     * its worker thread and stops itself when done. */
    @SuppressWarnings("unchecked")
    public static void runService(Intent intent) throws Exception {
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        ServiceController<? extends Service> controller = Robolectric.buildService(type, intent).create().startCommand(0, 1);
        long deadline = System.currentTimeMillis() + 60_000;
        while (controller.get() instanceof IntentService && !shadowOf(controller.get()).isStoppedBySelf()
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        controller.destroy();
    }
}
