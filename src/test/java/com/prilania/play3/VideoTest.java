/*
 * Tests the four video tools end to end. Each test writes real clips with the system's ffmpeg,
 * tells Robolectric's media shadows their duration and size, picks them in the main screen's
 * picker dialog, presses export and inspects the written file with ffprobe or by its first pixel.
 * ffmpeg and ffprobe are started through ProcessBuilder, so both must be on the path. pick builds
 * a new MainActivity on every call, and export expects exactly one .mp4 in the output folder.
 */
package com.prilania.play3;

import static com.prilania.play3.TestSupport.click;
import static com.prilania.play3.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Environment;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prilania.play3.ui.mime.main.MainActivity;
import com.prilania.play3.ui.mime.video.SpeedActivity;
import com.prilania.play3.ui.mime.video.TrimVideoActivity;
import com.prilania.play3.ui.mime.video.VideoSplicingActivity;
import com.prilania.play3.ui.mime.video.cutting.CuttingActivity;
import com.prilania.play3.utils.VtbFileUtil;
import com.prilania.play3.widget.view.pp.MagicFilterType;
import com.prilania.play3.widget.view.pp.VideoTextureView;
import com.viterbi.common.base.WrapperBaseActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Videos made with the system's ffmpeg; the test tells Robolectric's media shadows their facts, as a device would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoTest.PlaybackMediaPlayer.class)
public class VideoTest {
    /** Robolectric's player keeps no playback parameters; a device's does. */
    @Implements(MediaPlayer.class)
    public static class PlaybackMediaPlayer extends ShadowMediaPlayer {
        /**
         * Starts as a default PlaybackParams, so a read before any set gets default parameters.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            // Keeps the caller's object itself; later reads return that same instance.
            this.params = params;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private void video(String name, String color, int seconds) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        // A solid colour at 320x240 and 25 fps with a sine tone as sound, for the given seconds (4
        // seconds gives 100 frames); -shortest ends the file with the shorter input, and -y
        // overwrites a clip of the same name.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "color=c=" + color + ":s=320x240:r=25:d=" + seconds, "-f", "lavfi",
                "-i", "sine=d=" + seconds, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        String path = file.getPath();
        // The app may open a clip by plain path, by a Uri parsed from the path or by a file Uri,
        // and the shadow matches data sources exactly, so the facts are stored under all three.
        for (DataSource source : new DataSource[]{DataSource.toDataSource(path),
                DataSource.toDataSource(app, Uri.parse(path)), DataSource.toDataSource(app, Uri.fromFile(file))}) {
            // Duration in milliseconds as text: 4 seconds becomes "4000".
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, seconds + "000");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        }
        // The player learns the same duration, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
    }

    private static byte[] run(String... command) throws Exception {
        // Discarding stderr keeps a chatty ffmpeg from filling an unread pipe and stalling; stdout
        // is read to the end before waiting.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        byte[] out = process.getInputStream().readAllBytes();
        // Any nonzero exit fails the test.
        assertEquals(0, process.waitFor());
        return out;
    }

    /** From the main screen: the entry, then the named videos in the picker. */
    private Intent pick(int entry, String... names) {
        // Granted before the click, so any storage check made on that click finds the permission
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(entry));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        for (String name : names) {
            // Names are clicked in the order given; a name missing from the list is skipped
            // without error.
            for (int i = 0; i < picker.getListView().getCount(); i++) {
                if (name.equals(picker.getListView().getItemAtPosition(i))) {
                    picker.getListView().performItemClick(null, i, i);
                }
            }
        }
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // Gives null when confirming started nothing, which the splicing test checks for a single
        // clip.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Presses export and waits for the screen to close; returns the exported file, checked to be in the gallery. */
    private static String export(WrapperBaseActivity<?, ?> activity) throws Exception {
        // On each of these screens the title bar's right image is the export action.
        click(activity.getRightImageRight());
        waitFor(activity::isFinishing);
        // Exactly one .mp4 may be in the dearxy folder, so a test can call export only once.
        File[] files = new File(VtbFileUtil.getBaseFilePath(activity, "dearxy")).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, files.length);
        // The exported path must also have been handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(files[0].getPath()));
        return files[0].getPath();
    }

    private static double seconds(String path) throws Exception {
        // ffprobe prints only the container duration, such as 2.000000, parsed after trimming the
        // line end.
        return Double.parseDouble(new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)).trim());
    }

    private static byte[] firstPixel(String path) throws Exception {
        // Scales the first frame to one pixel and writes it as three raw bytes: red, green, blue.
        return run("ffmpeg", "-v", "error", "-i", path, "-vframes", "1", "-vf", "scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** On a German device, with a space in the name, and the user leaves and comes back before moving the slider. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void speedExportDividesTheLengthAndSpeedOneIsRefused() throws Exception {
        // The 2-second clip is named first, yet the speed screen must receive my clip.mp4, as the
        // next assertion checks.
        video("my clip.mp4", "red", 4);
        video("short.mp4", "red", 2);
        ActivityController<SpeedActivity> screen = Robolectric.buildActivity(SpeedActivity.class, pick(R.id.iv_spbs, "short.mp4", "my clip.mp4")).setup();
        SpeedActivity speed = screen.get();
        assertTrue(speed.getIntent().getStringExtra(SpeedActivity.PATH_KEY).endsWith("my clip.mp4"));
        VideoTextureView gl = speed.findViewById(R.id.gl);
        // The listener is called by hand with a 320x240 surface, because Robolectric never creates
        // one.
        gl.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        click(speed.getRightImageRight());
        // Exporting before the speed changes is refused with a toast and the screen stays open.
        assertEquals("视频没有变速，请尝试变速", ShadowToast.getTextOfLatestToast());
        assertFalse(speed.isFinishing());
        screen.pause().resume();
        BubbleSeekBar bar = speed.findViewById(R.id.seekBar);
        bar.setProgress(2.0f);
        // The stop-tracking callback is fired by hand, as the end of a real drag would fire it.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // 4 seconds at speed 2.0 should give 2 seconds, within 0.2.
        assertEquals(2.0, seconds(export(speed)), 0.2);
    }

    @Test
    public void splicingJoinsBothInTheShownOrder() throws Exception {
        video("a.mp4", "red", 3);
        video("my clip.mp4", "blue", 4);
        // A single clip is refused: nothing starts and a toast asks for two.
        assertEquals(null, pick(R.id.iv_sppj, "a.mp4"));
        assertEquals("请选择两个视频进行拼接", ShadowToast.getTextOfLatestToast());
        VideoSplicingActivity splicing = start(VideoSplicingActivity.class, pick(R.id.iv_sppj, "a.mp4", "my clip.mp4"));
        TextView first = splicing.findViewById(R.id.tv_time_one);
        // Before the swap the 3-second a.mp4 is first; after it the 4-second clip is.
        assertEquals("时长 00:00:03", first.getText().toString());
        click(splicing.findViewById(R.id.iv_exchange));
        assertEquals("时长 00:00:04", first.getText().toString());
        // Play is pressed twice before export, and export must still succeed after both presses.
        click(splicing.findViewById(R.id.ll_play_video));
        click(splicing.findViewById(R.id.ll_play_video));
        String out = export(splicing);
        // 3 + 4 seconds gives 7, within 0.3.
        assertEquals(7.0, seconds(out), 0.3);
        byte[] pixel = firstPixel(out);
        // After the swap the blue clip leads, so the first pixel needs blue above 150 and red
        // below 60.
        assertTrue((pixel[2] & 0xff) > 150 && (pixel[0] & 0xff) < 60);
    }

    @Test
    public void trimCutsTheRangeWithTheFilter() throws Exception {
        video("a.mp4", "red", 4);
        TrimVideoActivity trim = start(TrimVideoActivity.class, pick(R.id.iv_splj, "a.mp4"));
        TextView duration = trim.findViewById(R.id.tv_duration);
        assertEquals("时长 00:00:04", duration.getText().toString());
        android.widget.SeekBar start = trim.findViewById(R.id.sb_start);
        android.widget.SeekBar end = trim.findViewById(R.id.sb_end);
        // Equal start and end at 3 are refused with a toast, and the screen stays open.
        start.setProgress(3);
        end.setProgress(3);
        click(trim.getRightImageRight());
        assertEquals("结束时间要晚于开始时间", ShadowToast.getTextOfLatestToast());
        assertFalse(trim.isFinishing());
        // With start at 1 and end still at 3, the export is expected to last 2 seconds.
        start.setProgress(1);
        RadioGroup filters = trim.findViewById(R.id.rg_filter);
        // The filter's radio button is found by its MagicFilterType tag.
        click(filters.findViewWithTag(MagicFilterType.INKWELL));
        String out = export(trim);
        assertEquals(2.0, seconds(out), 0.2);
        byte[] pixel = firstPixel(out);
        // The result must be grey, not red: red and green within 10 of each other, and red above
        // 30 so the frame is not black.
        assertTrue(Math.abs((pixel[0] & 0xff) - (pixel[1] & 0xff)) < 10 && (pixel[0] & 0xff) > 30);
    }

    @Test
    public void cropKeepsTheChosenRatioCentred() throws Exception {
        video("a.mp4", "red", 4);
        CuttingActivity cutting = start(CuttingActivity.class, pick(R.id.iv_spcj, "a.mp4"));
        ((RadioGroup) cutting.findViewById(R.id.rg_ratio)).check(R.id.rb_16_9);
        String out = export(cutting);
        // 320 wide at 16:9 gives 320 * 9 / 16 = 180 rows, so the output must be 320x180.
        assertEquals("320x180", new String(run("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries",
                "stream=width,height", "-of", "csv=p=0:s=x", out)).trim());
    }
}
