package com.lorviza.psychological;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorviza.stub.server.StubServer;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in once for the test JVM and points the app's setting (app.server) at it. */
public final class AppTestSupport {
    public static final StubServer SERVER;

    static {
        try {
            SERVER = StubServer.start();
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("app.server", SERVER.url());
    }

    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
