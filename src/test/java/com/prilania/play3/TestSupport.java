/*
 * Static helpers that let tests drive UI code on Robolectric's paused main looper, where posted
 * messages run only when the test idles the looper on its own thread. Clicking and waiting both
 * idle the looper afterwards, so listeners and results posted by background threads run before the
 * next assertion.
 */
package com.prilania.play3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.play3.dao.DatabaseManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Helpers for the tests: waiting on background work, finding views by text, a fresh database. */
final class TestSupport {
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 600 polls 50 ms apart, about 30 seconds: the sleep lets background threads
        // progress, the idle runs whatever they posted to the main thread.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    static View withText(View view, String text) {
        // contentEquals compares characters, so styled or spanned text with the same letters still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order; the first match wins, and null means no view in the
                // tree shows that text.
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        // mkdirs lets names carry folders such as Pictures/deep/b.jpg; createNewFile leaves an
        // existing file as it is, else makes it empty.
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /** The database singleton outlives Robolectric's app between tests: start each test on a new one. */
    static void newDatabase() throws Exception {
        // Reflection is needed because the field is private; this depends on DatabaseManager
        // keeping a static field named exactly instance.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
