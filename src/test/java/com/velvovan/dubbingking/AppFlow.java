package com.velvovan.dubbingking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.velvovan.dubbingking.app.util.PrefsStore;
import com.velvovan.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The steps the job tests share; a test class extending it has the backend stand-in running and clicks enabled. */
public abstract class AppFlow {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    /** Signs the user in as SignInPresenter stores it. */
    public static Application signIn(String user) {
        Application app = RuntimeEnvironment.getApplication();
        new PrefsStore(app, "isLogin").putBoolean2("isLogin", true);
        new PrefsStore(app, "username").putString2("username", user);
        return app;
    }

    /** ButterKnife re-enables clicks from a main-looper post that a previous test's looper reset drops. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A device creates the manifest's content providers at process start; Robolectric only on their first use. */
    @Before
    public void createProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(p.authority).close();
        }
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets ms of the main looper's clock pass in 50 ms steps, with real time for the background threads. */
    public static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Runs the main looper, its clock moving step ms a round (0: not at all), until done holds; fails
     * after 60 s. done is asked once a round, as one that takes the next started activity uses it up.
     */
    public static void waitFor(long step, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("timed out; received " + received());
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    /** The requests the stand-in has received so far. */
    public static List<String> received() {
        synchronized (server.received) {
            return new ArrayList<>(server.received);
        }
    }

    /** How many received requests contain the part. */
    public static int count(String part) {
        return (int) received().stream().filter(r -> r.contains(part)).count();
    }

    /** The Intent of the next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds the screen from the Intent (null: the plain one) and lets the main looper run. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen the app has just started, which must be of the type, from its Intent. */
    public static <T extends Activity> T next(Class<T> type) {
        idle();
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Lays the list out 1000 px wide so its rows up to the height exist. */
    public static RecyclerView layout(RecyclerView list, int height) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, height);
        return list;
    }

    /** A small file name.mp3 in the app's external files, as a saved work's audio. */
    public static String audio(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""), name + ".mp3");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
        return f.getPath();
    }

    /** The audio file's length in seconds, as ffprobe reads it. */
    public static double seconds(File audio) throws Exception {
        assertTrue(audio + " missing", audio.length() > 0);
        Process p = new ProcessBuilder("/usr/bin/ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", audio.getPath()).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            return Double.parseDouble(r.readLine().trim());
        }
    }
}
