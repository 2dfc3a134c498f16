// Stand-in for the FFmpegAndroid library (not served): runs each command with the system's ffmpeg on a
// background thread and reports start (9012), progress (1002, percent in arg1) and finish (1112) to the handler.
package com.frank.ffmpeg.handler;

import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    public static final int MSG_BEGIN = 9012;
    public static final int MSG_PROGRESS = 1002;
    public static final int MSG_FINISH = 1112;
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    private final Handler handler;

    public FFmpegHandler(Handler handler) {
        this.handler = handler;
    }

    public void executeFFmpegCmd(String[] cmd) {
        executeFFmpegCmds(Collections.singletonList(cmd));
    }

    public void executeFFmpegCmds(List<String[]> cmds) {
        handler.obtainMessage(MSG_BEGIN).sendToTarget();
        new Thread(() -> {
            for (int i = 0; i < cmds.size(); i++) {
                run(cmds.get(i), i, cmds.size());
            }
            handler.obtainMessage(MSG_FINISH).sendToTarget();
        }).start();
    }

    private void run(String[] cmd, int index, int total) {
        try {
            // An app has no console to answer ffmpeg's overwrite question: outputs are overwritten.
            List<String> args = new ArrayList<>(Arrays.asList(cmd));
            args.add(1, "-y");
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            process.getOutputStream().close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            double duration = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher d = DURATION.matcher(line);
                Matcher t = TIME.matcher(line);
                if (d.find() && duration == 0) {
                    duration = seconds(d);
                } else if (t.find() && duration > 0) {
                    int percent = (int) Math.min(100, 100 * seconds(t) / duration);
                    handler.obtainMessage(MSG_PROGRESS, (index * 100 + percent) / total, 100).sendToTarget();
                }
            }
            Log.i("FFmpegHandler", String.join(" ", cmd) + " -> exit " + process.waitFor());
        } catch (Exception e) {
            Log.e("FFmpegHandler", "ffmpeg failed", e);
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
