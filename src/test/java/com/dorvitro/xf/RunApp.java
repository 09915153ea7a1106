package com.dorvitro.xf;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** Plain main(): runs LaunchApp (Robolectric needs its runner to set up the sandbox). */
public class RunApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "App started OK" : "App start FAILED");
        // Exit status 1 on any failure lets a calling script see that the launch failed; 0 only
        // when every test passed.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
