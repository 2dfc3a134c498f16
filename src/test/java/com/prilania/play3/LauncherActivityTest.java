/*
 * Robolectric tests of the launcher's first-start flow: the privacy dialog on a first start, its
 * agree, policy-link and disagree paths, and skipping the dialog once agreement is stored. Native
 * graphics mode lets screen render real pixels of a dialog or activity to PNG files, next to a
 * printed dump of the visible texts.
 */
package com.prilania.play3;

import static com.prilania.play3.TestSupport.click;
import static com.prilania.play3.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.play3.ui.mime.launcher.LauncherActivity;
import com.prilania.play3.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherActivityTest {

    private static LauncherActivity launch() {
        // Launched with the MAIN and LAUNCHER intent, the same one the home screen sends.
        return Robolectric.buildActivity(LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    @Test
    public void startShowsPrivacyDialogThenMain() throws Exception {
        LauncherActivity launcher = launch();
        // On a first start the launcher shows an AlertDialog before starting anything.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        screen("privacy", dialog.getWindow().getDecorView());
        // Agreeing starts the main screen and finishes the launcher.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // Builds the main activity from the captured intent to check what it shows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        screen("main", main.getWindow().getDecorView());
        // isShown is true only when the view and all of its ancestors are visible.
        assertTrue(withText(main.getWindow().getDecorView(), "视频变速").isShown());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // Stores agreement first, so the launcher must go straight on without any dialog.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksShowPolicyTextAndDisagreeExits() {
        LauncherActivity launcher = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each link starts the agreement page activity; pageText builds that page from the
        // captured intent and reads its text.
        click(withText(dialog.getWindow().getDecorView(), "《隐私政策》"));
        // Only the heading at the start of the page is checked.
        assertTrue(pageText(shadowOf(launcher).getNextStartedActivity()).startsWith("《喜鹊视频》隐私政策"));
        click(withText(dialog.getWindow().getDecorView(), "《用户协议》"));
        assertTrue(pageText(shadowOf(launcher).getNextStartedActivity()).startsWith("《喜鹊视频》用户协议"));
        // Disagreeing finishes the launcher, starts nothing and leaves the agreement flag false.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    private static String pageText(Intent intent) {
        Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        // Relies on the page's content view holding a scroll container whose first child is the
        // text view.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    /** Prints the screen's texts and writes its picture to target/screens/NAME.png. */
    static void screen(String name, View view) throws Exception {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        System.out.println("== " + name + " ==\n" + text);
        // Exact 1080x1920 measure and layout make the view draw in a fixed phone-sized frame,
        // whatever Robolectric's default display is.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder text) {
        // Only shown, non-empty texts are printed, so hidden views and blank labels stay out of
        // the dump.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            // Visits children depth-first in child order, so texts print in view-tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
