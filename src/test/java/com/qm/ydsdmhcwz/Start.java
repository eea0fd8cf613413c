/*
 * Serves as a runner rather than a check: it builds MainActivity through its whole startup and
 * prints the short class names of the launcher's activity and of the activity it started, which is
 * LoginActivity.
 */
package com.qm.ydsdmhcwz;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app from its launcher intent under Robolectric and prints what opened: mvn -B test -Dtest=Start
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("Started " + launch.getComponent().getShortClassName() + "; it opened "
                + shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
    }
}
