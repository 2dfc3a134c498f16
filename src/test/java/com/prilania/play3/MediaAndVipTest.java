/*
 * Robolectric tests that reach the media list and VIP screens the way a user would, from
 * MainActivity. openFromMain clicks an entry on the main screen, then builds the activity that
 * click started from the intent Robolectric recorded, because Robolectric records started
 * activities without launching them. The test media are empty files made with TestSupport.file
 * under external storage or the app's files folder. Background loading is awaited with waitFor,
 * and each result is read from a started intent, a toast or a dialog.
 */
package com.prilania.play3;

import static com.prilania.play3.TestSupport.click;
import static com.prilania.play3.TestSupport.file;
import static com.prilania.play3.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kathline.library.util.ZFileUtil;
import com.prilania.play3.common.App;
import com.prilania.play3.ui.mime.main.MainActivity;
import com.prilania.play3.ui.mime.media.MediaListActivity;
import com.prilania.play3.ui.mime.vip.VipActivity;
import com.prilania.play3.ui.mime.vip.VipPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MediaAndVipTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MediaListActivity openFromMain(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(entry));
        // getNextStartedActivity removes the intent it returns, so this is the one place the
        // list's intent can be read.
        return Robolectric.buildActivity(MediaListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void picturesListOnlyTheAskedSuffixesAndOpenOnClick() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        // Of these five files the assertion below expects only a.png and b.jpg: c.JPG shows the
        // suffix match is case-sensitive, d.png.txt that only the last suffix counts, and e.mp4
        // that videos are left out, while b.jpg shows subfolders are searched.
        file(dir, "DCIM/a.png");
        file(dir, "Pictures/deep/b.jpg");
        file(dir, "Pictures/c.JPG");
        file(dir, "Download/d.png.txt");
        file(dir, "Movies/e.mp4");
        // Robolectric's MimeTypeMap starts with no mappings, so without this line the opening
        // intent could not carry image/png.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        MediaListActivity list = openFromMain(R.id.tv_my_photo);
        RecyclerView rows = list.findViewById(R.id.ry);
        // The rows are filled by background work, so the test polls, idling the main looper, until
        // the first row exists.
        waitFor(() -> rows.getChildCount() > 0);
        Set<String> names = new HashSet<>();
        // Stays -1 if no row is a.png, but the set assertion fails before that index would be
        // used.
        int png = -1;
        for (int i = 0; i < rows.getChildCount(); i++) {
            String name = ((TextView) rows.getChildAt(i).findViewById(R.id.name)).getText().toString();
            names.add(name);
            png = name.equals("a.png") ? i : png;
        }
        assertEquals(Set.of("a.png", "b.jpg"), names);
        click(rows.getChildAt(png));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("image/png", open.getType());
    }

    @Test
    public void textFilesOpenAsPlainTextOnceTheAppRegistersItsTypes() throws Exception {
        // Called by the test before the list opens, so whatever it registers is in place when
        // ZFileUtil.openFile picks the type.
        App.getInstance().initThirdSdk();
        MediaListActivity list = openFromMain(R.id.tv_my_music);
        // notes.json is an empty file under app storage, opened directly through ZFileUtil rather
        // than through a list row.
        ZFileUtil.openFile(file(app.getFilesDir(), "notes.json").getPath(), list.findViewById(R.id.ry));
        assertEquals("text/plain", shadowOf(list).getNextStartedActivity().getType());
    }

    @Test
    public void emptyListToastsAndCloses() throws Exception {
        MediaListActivity list = openFromMain(R.id.tv_my_video);
        // No video files are created, so the list finds nothing and closes itself after its
        // background search.
        waitFor(list::isFinishing);
        assertEquals("没有相关数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipProductOpensItsPaymentPage() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView products = vip.findViewById(R.id.rvContent);
        // The first product row's name, its id 1001 and the price 18.0 shown on the payment page
        // are checked as one product.
        assertEquals("月会员", ((TextView) products.getChildAt(0).findViewById(R.id.TvNameValue)).getText().toString());
        click(products.getChildAt(0));
        Intent pay = shadowOf(vip).getNextStartedActivity();
        assertEquals(1001, pay.getIntExtra(VipPayActivity.PRODUCT_ID, 0));
        // The payment page is built from the intent the product row started, which carries the
        // PRODUCT_ID extra.
        VipPayActivity page = Robolectric.buildActivity(VipPayActivity.class, pay).setup().get();
        assertEquals("18.0", ((TextView) page.findViewById(R.id.tvPrice)).getText().toString());
        click(page.findViewById(R.id.tvPay));
        // The test stops once paying shows a ProgressDialog; it checks only that the dialog is
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
