package com.alvotia.huoladuo.ui.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * Creates utilcode's provider from the manifest as a device does at start (Robolectric leaves the
 * manifest's providers alone), starts the stand-in backend on a free loopback port, points the app
 * at it and signs in its user.
 */
public abstract class ServerTest {
    protected BackendServer server;

    @Before
    public void startServer() throws Exception {
        Robolectric.buildContentProvider(UtilsFileProvider.class).create(RuntimeEnvironment.getApplication()
                .getPackageManager().resolveContentProvider("com.alvotia.huoladuo.utilcode.fileprovider", 0));
        server = new BackendServer(0, "stubs/server/data.json");
        System.setProperty("base_url", "http://127.0.0.1:" + server.port() + "/");
        signIn("{\"result\":{\"token\":\"demo-token\"}}");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void signIn(String user) {
        RuntimeEnvironment.getApplication().getSharedPreferences("lss_user", Context.MODE_PRIVATE)
                .edit().putString("user", user).commit();
    }

    /**
     * Runs the main looper until the condition holds, while the server answers on other threads.
     */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /**
     * A tap; the main looper then runs, so that ButterKnife takes the next tap too.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * An Intent for the screen with the extras under "data", as the larger program starts it.
     */
    protected static Intent intent(Class<?> screen, String... extras) {
        Bundle data = new Bundle();
        for (int i = 0; i < extras.length; i += 2) {
            data.putString(extras[i], extras[i + 1]);
        }
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", data);
    }
}
