/*
 * Robolectric tests of the album flows: importing device files into the public or private album,
 * deleting and moving rows, handling files that have vanished, the private album password popup,
 * and camera recording. Each test starts from TestSupport's new database and reads the media DAO
 * directly, where, as the assertions show, type 0 is the public album and type 1 the private one.
 * Lists are opened with a key and mode extra, and choose drives selection by clicking the title,
 * then rows, then an action button.
 */
package com.prilania.play3;

import static com.prilania.play3.TestSupport.click;
import static com.prilania.play3.TestSupport.file;
import static com.prilania.play3.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.kathline.library.content.ZFileBean;
import com.prilania.play3.dao.DatabaseManager;
import com.prilania.play3.dao.MediaEntityDao;
import com.prilania.play3.entitys.FileEntity;
import com.prilania.play3.ui.mime.list.CameraActivity;
import com.prilania.play3.ui.mime.list.VideoListActivity;
import com.prilania.play3.ui.mime.main.MainActivity;
import com.prilania.play3.utils.AlbumUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    private Application app;
    private MediaEntityDao dao;

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
        app = RuntimeEnvironment.getApplication();
        dao = DatabaseManager.getInstance(app).getMediaEntityDao();
    }

    /**
     * The modes match the main screen: 1 for import lists, 2 for the public album, 3 for the
     * private album.
     */
    private VideoListActivity open(String key, int mode) {
        Intent intent = new Intent(app, VideoListActivity.class)
                .putExtra(VideoListActivity.KEY_TYPE, key).putExtra(VideoListActivity.MODE, mode);
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    /**
     * The tests count this RecyclerView's laid-out children as the visible rows.
     */
    private static RecyclerView rows(VideoListActivity list) {
        return list.findViewById(R.id.ry_file);
    }

    /** Turns on choosing, chooses the rows, then presses the button. */
    private static void choose(VideoListActivity list, int button, int... positions) {
        // The title button turns on selection, so the row clicks that follow choose rows instead
        // of opening them.
        click(list.getRightTitle());
        for (int position : positions) {
            click(rows(list).getChildAt(position));
        }
        // In import lists my_files imports into the public album and pwd_files into the private
        // one. In album lists my_files deletes and pwd_files moves the rows to the private album.
        click(list.findViewById(button));
    }

    private FileEntity row(File file, int type) {
        // Only the file's name and path matter to these tests.
        return new FileEntity(new ZFileBean(file.getName(), true, file.getPath(), "0B", "", "0B", 0), type);
    }

    private String paths(int type) {
        // Space-separated file names of one album in DAO query order, for example "two.mp4
        // three.mp4". An album with no rows gives an empty string.
        StringBuilder names = new StringBuilder();
        for (FileEntity entity : dao.queryAll(type)) {
            names.append(new File(entity.getBean().getFilePath()).getName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void importScansTheDeviceIntoEitherAlbum() throws Exception {
        File dir = Environment.getExternalStorageDirectory();
        file(dir, "DCIM/a.mp4");
        file(dir, "Movies/b.3gp");
        file(dir, "Music/c.mp3");
        VideoListActivity list = open(VideoListActivity.VIDEO_KEY, 1);
        // Scanning runs asynchronously, so waitFor polls. The .mp4 and .3gp give 2 rows and the
        // .mp3 is not listed.
        waitFor(() -> rows(list).getChildCount() == 2);
        // With no positions chosen, pressing import only shows the please-choose-a-file toast.
        choose(list, R.id.my_files);
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        choose(list, R.id.my_files, 0);
        assertEquals("已导入公开相册", ShadowToast.getTextOfLatestToast());
        choose(list, R.id.pwd_files, 1);
        assertEquals("已导入私密相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, dao.queryAll(0).size());
        assertEquals(1, dao.queryAll(1).size());
        // Different names show that each import took the row chosen for it.
        assertFalse(paths(0).equals(paths(1)));
    }

    @Test
    public void publicAlbumDeletesAndMovesToPrivate() throws Exception {
        File dir = app.getFilesDir();
        // Three public rows and one private row, so the move below can check where a moved row
        // lands.
        dao.insert(List.of(row(file(dir, "one.mp4"), 0), row(file(dir, "two.mp4"), 0), row(file(dir, "three.mp4"), 0), row(file(dir, "four.mp4"), 1)));
        VideoListActivity publicAlbum = open(VideoListActivity.PUBLIC_KEY, 2);
        assertEquals(3, rows(publicAlbum).getChildCount());
        // Deleting row 0 removes one.mp4 from the DAO.
        choose(publicAlbum, R.id.my_files, 0);
        assertEquals("two.mp4 three.mp4", paths(0));
        // After the delete, row 1 is three.mp4. Moving it leaves only two.mp4 public and lists it
        // after four.mp4 in the private album.
        choose(publicAlbum, R.id.pwd_files, 1);
        assertEquals("two.mp4", paths(0));
        assertEquals("four.mp4 three.mp4", paths(1));
        // The list drops deleted and moved rows at once: 3 - 1 - 1 = 1.
        assertEquals(1, rows(publicAlbum).getChildCount());

        // The private album opens directly with mode 3, without going through the password popup.
        VideoListActivity privateAlbum = open(VideoListActivity.PRIVATE_KEY, 3);
        assertEquals(2, rows(privateAlbum).getChildCount());
        // Row 1 of the private list is three.mp4; deleting it here leaves the public album
        // unchanged.
        choose(privateAlbum, R.id.my_files, 1);
        assertEquals("four.mp4", paths(1));
        assertEquals("two.mp4", paths(0));
    }

    @Test
    public void missingFileIsReportedAndItsAlbumRowRemoved() throws Exception {
        // A row whose file was never created on disk.
        dao.insert(row(new File(app.getFilesDir(), "gone.mp4"), 0));
        VideoListActivity album = open(VideoListActivity.PUBLIC_KEY, 2);
        // Outside selection, a tap tries to open the file. A missing file shows a toast and drops
        // both its DAO row and its list row.
        click(rows(album).getChildAt(0));
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(dao.queryAll(0).isEmpty());
        assertEquals(0, rows(album).getChildCount());

        // Clears the toasts so the next assertion can only pass on the device list's own toast.
        ShadowToast.reset();
        File scanned = file(Environment.getExternalStorageDirectory(), "DCIM/a.mp4");
        VideoListActivity device = open(VideoListActivity.VIDEO_KEY, 1);
        waitFor(() -> rows(device).getChildCount() == 1);
        // Deleted after the scan listed it, so the row exists but its file does not.
        scanned.delete();
        click(rows(device).getChildAt(0));
        assertEquals("文件不存在", ShadowToast.getTextOfLatestToast());
    }

    private PopupWindow passwordPopup(MainActivity main) {
        // Each tap on the private album button opens a popup; the shadow returns the most recent
        // one.
        click(main.findViewById(R.id.tv_private_album));
        return shadowOf(app).getLatestPopupWindow();
    }

    private static void enter(PopupWindow popup, String password, String confirm) {
        ((EditText) popup.getContentView().findViewById(R.id.et_password)).setText(password);
        ((EditText) popup.getContentView().findViewById(R.id.et_password_confirm)).setText(confirm);
        click(popup.getContentView().findViewById(R.id.bt_confirm));
    }

    @Test
    public void privateAlbumOpensOnlyThroughThePassword() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PopupWindow settings = passwordPopup(main);
        // The first popup sets a password, so both fields must be filled and equal.
        enter(settings, "1234", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        enter(settings, "1234", "4321");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Failed attempts keep the popup open and start nothing.
        assertTrue(settings.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // A matching pair closes the popup and opens the private album.
        enter(settings, "1234", "1234");
        assertFalse(settings.isShowing());
        assertEquals(VideoListActivity.PRIVATE_KEY, shadowOf(main).getNextStartedActivity().getStringExtra(VideoListActivity.KEY_TYPE));

        // Once a password is stored, a new popup asks only for it, so the confirm field is left
        // empty.
        PopupWindow login = passwordPopup(main);
        assertTrue(login != settings && login.isShowing());
        enter(login, "0000", "");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // iv_fault closes the popup without opening anything.
        click(login.getContentView().findViewById(R.id.iv_fault));
        assertFalse(login.isShowing());
        login = passwordPopup(main);
        enter(login, "1234", "");
        // The callback opens the private list with mode 3.
        assertEquals(3, shadowOf(main).getNextStartedActivity().getIntExtra(VideoListActivity.MODE, 0));
    }

    @Test
    public void cameraRecordingLandsInThePublicAlbum() {
        // Camera setup needs the permission granted first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tv_camera));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        LinearLayout panel = camera.findViewById(R.id.jCameraView);
        // The test clicks the first child of the camera panel twice, expecting a clip to be saved
        // and the screen to finish.
        click(panel.getChildAt(0));
        click(panel.getChildAt(0));
        assertTrue(camera.isFinishing());
        List<FileEntity> rows = dao.queryAll(0);
        assertEquals(1, rows.size());
        // The saved file sits directly in the public album folder and appears in the public list.
        assertEquals(AlbumUtils.getPublicAlbumPath(), new File(rows.get(0).getBean().getFilePath()).getParent());
        assertEquals(1, rows(open(VideoListActivity.PUBLIC_KEY, 2)).getChildCount());
    }
}
