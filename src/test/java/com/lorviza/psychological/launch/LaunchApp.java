/*
 * Command-line entry point. It starts a StubServer, puts its URL in the app.server system
 * property, and runs AppLauncher through JUnitCore. It prints the stack trace of any failure,
 * stops the server, and exits with 0 or 1.
 */
package com.lorviza.psychological.launch;

import com.lorviza.stub.server.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: starts the backend stand-in, points the app at it and launches the app (AppLauncher). */
public final class LaunchApp {
    private LaunchApp() {
    }

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start();
        // The property is set before any test class loads, so the app's code reads this server's
        // URL when it starts.
        System.setProperty("app.server", server.url());
        System.out.println("stand-in server at " + server.url());
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        // The server is stopped before System.exit, once the launch has finished, whether it
        // passed or failed.
        server.stop();
        System.out.println(result.wasSuccessful() ? "app launched" : "launch failed");
        // A non-zero status lets scripts tell a failed launch from a successful one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
