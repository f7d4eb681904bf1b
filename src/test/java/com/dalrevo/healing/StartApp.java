/*
 * Keeps the app's open screens as a stack of Robolectric activity controllers, of which only the
 * top is resumed, and runs a read, act, settle, print loop over stdin. Each command acts on the
 * top screen's windows, found through the window manager's list of roots. settle then drives the
 * main looper, opens screens the app started, pops finished ones and routes results back, and
 * print lists what a person would see. Results travel through two structures: asked holds requests
 * that left the app until pick answers them, and answering pairs a screen opened for a result with
 * its requester.
 */
package com.dalrevo.healing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalrevo.healing.server.ApiServer;
import com.liulishuo.filedownloader.FileDownloadConnectListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import cn.jpush.android.api.JPushInterface;
import com.lxj.xpopup.core.BasePopupView;

/**
 * The start command (README): boots Robolectric with the app's manifest and resources, starts the API server
 * stand-in (com.dalrevo.healing.server.ApiServer), opens the launcher activity (or -Dhealing.console.activity)
 * and lets a person use the app by commands typed on stdin:
 * tap &lt;id|text&gt; [n], type &lt;id|hint&gt; &lt;text&gt;, back, wait &lt;ms&gt;, shot &lt;file.png&gt;, open &lt;class&gt; [key=value …],
 * restart, pick &lt;file&gt;, push &lt;extras json&gt;, js &lt;method&gt; [argument], page &lt;value&gt;, touch &lt;x&gt; &lt;y&gt;,
 * swipe &lt;x1&gt; &lt;y1&gt; &lt;x2&gt; &lt;y2&gt;, longtap &lt;id|text&gt; [image address], wx &lt;share|pay|miniprogram&gt; &lt;errCode&gt;, quit.
 * The screen is laid out and drawn after each command as a device draws it, and StatFs reports this machine's real space.
 * Grants the permissions that the manifest asks for, as a person answering yes, binds the services that the manifest
 * declares (Robolectric's real bound services), and hands results back to their screens.
 * Does nothing unless -Dhealing.console=true (so the test run passes over it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class StartApp {
    /**
     * App screens opened so far, oldest first; only the last is resumed, the ones under it are
     * paused and stopped, and settle pops the last when it finishes.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The toast that print showed last; a toast is printed only while it differs from this one, so
     * each appears once.
     */
    private Toast lastToast;
    /** Screens outside the app started for a result ([requesting activity, its IntentForResult]), until `pick` answers. */
    private final List<Object[]> asked = new ArrayList<>();
    /**
     * Pairs a screen opened for a result with its [requester, IntentForResult]; settle removes the
     * entry and delivers the result when that screen finishes.
     */
    private final Map<ActivityController<? extends Activity>, Object[]> answering = new HashMap<>();

    @Test
    public void console() throws Exception {
        // Without the property the method returns at once, so ordinary test runs pass over it.
        if (!Boolean.getBoolean("healing.console")) return;
        ApiServer server = ApiServer.start(0);
        // Set before the first screen opens, so clients built while it starts read the API
        // server's addresses.
        System.setProperty("healing.baseUrl", server.url());
        System.setProperty("healing.fileHost", server.fileUrl());
        System.setProperty("healing.ossEndpoint", server.ossEndpoint());
        // Plain HTTP that follows the JVM's proxy properties goes through the server's port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.out.println("API server stand-in at " + server.url());
        System.setProperty("robolectric.bindRealServices", "true");
        Application app = RuntimeEnvironment.getApplication();
        // requestedPermissions is null when the manifest asks for none.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        // FileDownloader's ":filedownloader" service runs in this one JVM, where its handler takes the one
        // MessageSnapshotFlow's receiver (in the app's process, the gate): the app's side gets it back on connecting.
        FileDownloader.getImpl().addServiceConnectListener(new FileDownloadConnectListener() {
            @Override public void connected() { MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate()); }
            @Override public void disconnected() { }
        });
        for (File path : new File[] {Environment.getExternalStorageDirectory(), Environment.getDataDirectory()}) statFs(path);
        String name = System.getProperty("healing.console.activity", "");
        Intent launch = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        open(launch);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        print();
        String line;
        while ((line = in.readLine()) != null) {
            // At most three words, so type keeps the spaces of its text: type name hello world
            // gives [type, name, hello world].
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    // A blank line neither settles nor prints, so no new prompt appears.
                    case "": continue;
                    case "quit": server.stop(); return;
                    // Takes the whole rest of the line after tap, so a text with spaces and its
                    // trailing number reach find intact, as in tap Log in 2.
                    case "tap": tap(find(line.trim().substring(4).trim(), v -> v.hasOnClickListeners() || v.isClickable())); break;
                    case "type": ((TextView) find(words[1], null)).setText(words.length > 2 ? words[2] : ""); break;
                    case "longtap": longtap(find(words[1], View::isLongClickable), words.length > 2 ? words[2] : null); break;
                    // Split fully, since a swipe needs five words.
                    case "touch": case "swipe": finger(line.trim().split("\\s+")); break;
                    case "page": page(line.trim().substring(4).trim()); break;
                    case "back": back(); break;
                    case "wait": waitFor(Long.parseLong(words[1])); break;
                    // continue skips settle and print, because shot prints its own prompt.
                    case "shot": shot(words[1]); continue;
                    case "open": open(line.trim().split("\\s+")); break;
                    case "restart": restart(); break;
                    case "pick": pick(words[1]); break;
                    case "push": push(line.trim().substring(4).trim()); break;
                    case "js": js(words[1], words.length > 2 ? words[2] : null); break;
                    case "wx": wx(words[1], Integer.parseInt(words[2])); break;
                    // Unknown commands print the usage and skip settle and print.
                    default: System.out.println("commands: tap <id|text> [n], type <id|hint> <text>, back, wait <ms>, shot <file.png>,"
                            + " open <class> [key=value ...], restart, pick <file>, push <extras json>, js <method> [argument],"
                            + " page <value>, touch <x> <y>, swipe <x1> <y1> <x2> <y2>, longtap <id|text> [image address],"
                            + " wx <share|pay|miniprogram> <errCode>, quit");
                        continue;
                }
                // Runs after every acting command, so the screen printed next reflects what the
                // command started, answered or finished.
                settle();
            } catch (Throwable e) {
                System.out.println("! " + e);
                settle();
            }
            print();
        }
        server.stop();
    }

    private void open(Intent intent) {
        open(intent, null);
    }

    private void open(Intent intent, Object[] request) {
        // An intent without a component or for another package is not opened; if it was started
        // for a result, its request waits in asked for pick.
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("(leaves the app: " + intent + ")");
            if (request != null) asked.add(request);
            return;
        }
        Class<? extends Activity> type;
        try {
            // A class that exists but is not an Activity makes asSubclass throw ClassCastException
            // to the caller.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("! " + intent.getComponent().getClassName() + " is not in the build yet");
            return;
        }
        ActivityController<? extends Activity> opening = Robolectric.buildActivity(type, intent);
        try {
            // setup drives the new screen through create, start and resume; when that throws,
            // nothing is pushed and the previous top stays resumed.
            opening.setup();
        } catch (RuntimeException e) {
            System.out.println("! " + type.getSimpleName() + " failed to open: " + e);
            return;
        }
        // The old top is paused and stopped only once the new one has opened, so a failed open
        // leaves it untouched.
        if (!stack.isEmpty()) top().pause().stop();
        stack.add(opening);
        // Recorded only after a successful push, so settle can route this screen's result back
        // when it finishes.
        if (request != null) answering.put(opening, request);
    }

    /** open &lt;class&gt; key=value…: the extras typed as the screen's source reads them (getInt/getLong…), else strings. */
    private void open(String[] words) throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), words[1]);
        String source = "";
        for (String ext : new String[] {".java", ".kt"}) {
            // Resolved against the working directory, trying .java and then .kt, so a .kt file
            // wins when both exist; with no source every extra goes in as a string.
            Path file = Paths.get("src/main/java", words[1].replace('.', '/') + ext);
            if (Files.exists(file)) source = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        }
        for (int i = 2; i < words.length; i++) {
            // Split at the first '=', so a value may itself contain '='; a word without '=' throws
            // StringIndexOutOfBoundsException.
            String key = words[i].substring(0, words[i].indexOf('=')), value = words[i].substring(key.length() + 1);
            // Example: open x.DetailActivity id=7 puts Integer 7 when the source contains
            // getIntExtra("id" or getInt("id"; a value that doesn't parse as a number throws
            // NumberFormatException.
            if (Pattern.compile("getInt(Extra)?\\(\"" + key + "\"").matcher(source).find()) intent.putExtra(key, Integer.parseInt(value));
            else if (Pattern.compile("getLong(Extra)?\\(\"" + key + "\"").matcher(source).find()) intent.putExtra(key, Long.parseLong(value));
            else intent.putExtra(key, value);
        }
        open(intent);
    }

    /** The app is closed (every screen destroyed) and launched again from the launcher, in this process: what it stored stays. */
    private void restart() {
        // The top is paused and stopped first, as a device does before closing, then every screen
        // is destroyed from the top down.
        if (!stack.isEmpty()) top().pause().stop();
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).destroy();
        stack.clear();
        // Requests tied to destroyed screens are dropped, and pending start intents are cleared so
        // the next settle doesn't reopen screens from before the restart.
        asked.clear();
        answering.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Application app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The system picker that the top screen started for a result answers with that file. */
    private void pick(String file) {
        // Only a request started by the current top screen can be answered; the newest such
        // request is taken and removed, so a second pick finds nothing.
        Activity activity = top().get();
        for (int i = asked.size() - 1; i >= 0; i--) {
            if (asked.get(i)[0] != activity) continue;
            IntentForResult request = (IntentForResult) asked.remove(i)[1];
            // The result arrives while the screen is paused and it resumes afterwards, the order
            // Android uses for onActivityResult.
            top().pause();
            shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File(file).getAbsoluteFile())));
            top().resume();
            return;
        }
        System.out.println("(nothing on this screen waits for a pick)");
    }

    /** A JPush notification with those extras arrives and is tapped: the JPush stand-in delivers both to the receivers. */
    private void push(String extras) {
        Application app = RuntimeEnvironment.getApplication();
        // The returned notification id links the delivery to the open that follows.
        int id = JPushInterface.deliverNotification(app, "推送", "推送通知", extras);
        JPushInterface.deliverNotificationOpened(app, id, "推送", "推送通知", extras);
        List<String> names = new ArrayList<>();
        // Lists the receivers registered for the opened action, only for the printed line.
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED))) {
            names.add(r.getClass().getSimpleName());
        }
        System.out.println("(notification " + id + " delivered and opened; receivers: " + String.join(", ", names) + ")");
    }

    /** The page on screen calls a method of the object that the WebView registered as AndroidObj. */
    private void js(String method, String argument) throws Exception {
        for (WebView web : webViews()) {
            // The first WebView holding AndroidObj decides: if its object lacks the method, the
            // search stops with an error instead of trying other WebViews.
            Object bridge = shadowOf(web).getJavascriptInterface("AndroidObj");
            if (bridge == null) continue;
            for (Method m : bridge.getClass().getMethods()) {
                // Matched by name and arity: no argument picks a zero-parameter method, an
                // argument picks a one-parameter method and is passed as a String.
                if (!m.getName().equals(method) || m.getParameterCount() != (argument == null ? 0 : 1)) continue;
                Object result = argument == null ? m.invoke(bridge) : m.invoke(bridge, argument);
                System.out.println("(AndroidObj." + method + " returned " + result + ")");
                return;
            }
            throw new IllegalArgumentException("AndroidObj (" + bridge.getClass().getSimpleName() + ") has no " + method
                    + (argument == null ? "()" : "(String)"));
        }
        throw new IllegalArgumentException("no WebView with AndroidObj on this screen");
    }

    /** The WebViews of the current screen's windows, shown or not (a page that never reports its load stays under a loading state). */
    private List<WebView> webViews() throws Exception {
        List<WebView> found = new ArrayList<>();
        for (View root : windows()) webViews(root, found);
        return found;
    }

    private static void webViews(View v, List<WebView> found) {
        // A WebView's own children are not searched.
        if (v instanceof WebView) found.add((WebView) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), found);
    }

    /** The page answers the script that the app evaluated on it and waits on: its callback gets the value ("null" as a page's null). */
    private void page(String value) throws Exception {
        for (WebView web : webViews()) {
            // The first WebView with a waiting callback takes the answer.
            ValueCallback<String> waiting = shadowOf(web).getLastEvaluatedJavascriptCallback();
            if (waiting == null) continue;
            // Cleared before the callback runs, so the same script can't be answered twice and
            // print stops showing it as waiting.
            ReflectionHelpers.setField(shadowOf(web), "lastEvaluatedJavascriptCallback", null);
            System.out.println("(the page answers " + shadowOf(web).getLastEvaluatedJavascript() + " with " + value + ")");
            waiting.onReceiveValue(value);
            return;
        }
        throw new IllegalStateException("no page on this screen waits for an answer");
    }

    /**
     * A long press; on a WebView the image address is what lies under the finger (the page's hit result), and the press goes
     * to View's own long-click handling (the listeners), as the page engine hands it on a device (it has none here).
     */
    private static void longtap(View v, String image) throws Exception {
        boolean taken;
        if (v instanceof WebView) {
            // Set before the press so a long-click listener reading the hit test result sees this
            // address; without an address the earlier hit result stays.
            if (image != null) shadowOf((WebView) v).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
            // NaN coordinates are what View itself passes for a long press that has no touch
            // position.
            Method viewLongClick = View.class.getDeclaredMethod("performLongClickInternal", float.class, float.class);
            viewLongClick.setAccessible(true);
            taken = (Boolean) viewLongClick.invoke(v, Float.NaN, Float.NaN);
        } else {
            taken = v.performLongClick();
        }
        if (!taken) System.out.println("(nothing happens on a long press there)");
    }

    /**
     * A finger at screenshot coordinates ("touch x y", "swipe x1 y1 x2 y2"), through the topmost window under it: down,
     * then (a swipe) ten moves over 200 ms to the end point, then up; the clock then runs on for a double-tap timeout
     * (a single tap is confirmed, a fling or a pulled header settles).
     */
    private void finger(String[] words) throws Exception {
        float x = Float.parseFloat(words[1]), y = Float.parseFloat(words[2]);
        boolean swipe = words[0].equals("swipe");
        // windows[0] is the activity's decor; the rest are checked from the last down as the
        // topmost layers, and the decor is the fallback when no other window contains the point.
        List<View> windows = windows();
        View root = windows.get(0);
        int[] at = new int[2];
        for (int i = windows.size() - 1; i > 0; i--) {
            windows.get(i).getLocationOnScreen(at);
            if (x >= at[0] && y >= at[1] && x < at[0] + windows.get(i).getWidth() && y < at[1] + windows.get(i).getHeight()) {
                root = windows.get(i);
                break;
            }
        }
        // Screen coordinates minus the window's location give the event coordinates inside that
        // window.
        root.getLocationOnScreen(at);
        long down = SystemClock.uptimeMillis();
        float toX = swipe ? Float.parseFloat(words[3]) : x, toY = swipe ? Float.parseFloat(words[4]) : y;
        int steps = swipe ? 10 : 0;
        // A tap (0 steps) sends DOWN, waits 60 ms, then UP. A swipe sends DOWN, ten MOVEs 20 ms
        // apart at i/10 of the way, then UP at the end point with no extra wait. Example: swipe
        // 100 600 100 200 puts move 5 at y 400.
        for (int i = 0; i <= steps + 1; i++) {
            if (i > 0 && (steps == 0 || i <= steps)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(steps == 0 ? 60 : 20));
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float f = steps == 0 ? 1 : Math.min(1f, (float) i / steps);
            // The down time stays at the first event's, so all events form one gesture.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + (toX - x) * f - at[0], y + (toY - y) * f - at[1], 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 10));
    }

    /** StatFs for a path under this one reports the real space of this machine's file system (of its nearest existing folder). */
    private static void statFs(File path) {
        // Walks up to an existing folder because File reports zero space for a path that doesn't
        // exist; the stats are still registered under the path asked for.
        File real = path.getAbsoluteFile();
        while (!real.exists()) real = real.getParentFile();
        ShadowStatFs.registerStats(path, blocks(real.getTotalSpace()), blocks(real.getFreeSpace()), blocks(real.getUsableSpace()));
    }

    private static int blocks(long bytes) {
        // Capped at Integer.MAX_VALUE blocks, since a large disk's block count can exceed an int.
        return (int) Math.min(Integer.MAX_VALUE, bytes / ShadowStatFs.BLOCK_SIZE);
    }

    /** WeChat answers the app: the SDK's response in WeChat's message format, to the app's wxapi entry activity. */
    private void wx(String type, int errCode) {
        // Any type other than pay or miniprogram is answered as a share.
        BaseResp resp = type.equals("pay") ? new PayResp() : type.equals("miniprogram") ? new WXLaunchMiniProgram.Resp()
                : new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The response's own fields go into the bundle that the entry activity reads.
        resp.toBundle(bundle);
        String pkg = RuntimeEnvironment.getApplication().getPackageName(), wechat = "com.tencent.mm", content = "";
        // Goes through open, so the entry activity is pushed like any screen and settle pops it
        // when it finishes; pay goes to WXPayEntryActivity, the others to WXEntryActivity. The
        // last extra comes from the SDK call given the same empty content, SDK version and WeChat
        // package as the other message extras.
        open(new Intent().setClassName(pkg, pkg + (type.equals("pay") ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"))
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, wechat)));
    }

    private ActivityController<? extends Activity> top() {
        // Throws IndexOutOfBoundsException on an empty stack; commands given after the app closed
        // fail there and the loop prints the error.
        return stack.get(stack.size() - 1);
    }

    /** Runs what is due on the main thread, lets the server's answers come back, follows started and finished screens. */
    private void settle() throws Exception {
        // 50 rounds with a 20 ms sleep give background work about a second of real time to answer;
        // every tenth round also draws, so views that start work on draw do.
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (round % 10 == 0 && !stack.isEmpty()) draw();
            Thread.sleep(20);
            Intent next;
            // Each intent is inserted at the front, reversing the order in which they are taken
            // out, and all are then opened in that order.
            List<Intent> started = new ArrayList<>();
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) started.add(0, next);
            Activity from = stack.isEmpty() ? null : top().get();
            List<IntentForResult> logged = new ArrayList<>();
            // Only the top screen's starts for a result are examined.
            IntentForResult r;
            while (from != null && (r = shadowOf(from).getNextStartedActivityForResult()) != null) logged.add(r);
            for (Intent intent : started) {
                Object[] request = null;
                // Paired by identity with the logged intent; a negative request code is a plain
                // start that expects no result.
                for (IntentForResult f : logged) if (f.intent == intent && f.requestCode >= 0) request = new Object[] {from, f};
                open(intent, request);
            }
            // Pops every finishing screen in turn, so a chain of screens finishing together
            // unwinds in one round.
            while (!stack.isEmpty() && top().get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1).pause();
                Object[] request = answering.remove(done);
                if (request != null) {
                    // The finished screen's result code and intent go to the requester recorded
                    // for it.
                    int code = shadowOf(done.get()).getResultCode();
                    System.out.println("(" + done.get().getClass().getSimpleName() + " answers "
                            + request[0].getClass().getSimpleName() + ": result " + code + ")");
                    shadowOf((Activity) request[0]).callOnActivityResult(((IntentForResult) request[1]).requestCode,
                            code, shadowOf(done.get()).getResultIntent());
                }
                // The screen below restarts and resumes after receiving the result and before the
                // finished screen is stopped and destroyed, the order a device uses.
                if (!stack.isEmpty()) top().restart().start().resume();
                done.stop().destroy();
            }
        }
        // One last idle runs what the final round's opens and pops posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The time passes on the main looper's clock and in real time (the RxJava timers of the app run on the latter). */
    private void waitFor(long ms) throws Exception {
        // Both clocks advance in 100 ms slices: wait 250 runs 100, 100, then 50.
        for (long passed = 0; passed < ms; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - passed)));
            Thread.sleep(Math.min(100, ms - passed));
        }
    }

    /** A disabled view says so and is not clicked. */
    private static void tap(View v) {
        if (v.isEnabled()) v.performClick();
        else System.out.println("(" + (id(v) != null ? id(v) : "that view") + " is not enabled; nothing happens)");
    }

    /** The back key, as a device delivers it: to the open dialog, else to the activity's window (its popups first). */
    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
        else {
            // Both key down and key up go to the activity, so handlers acting on either see a
            // complete press.
            top().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
    }

    /** The windows of the current screen: the top activity's, then its dialogs and popups. */
    private List<View> windows() throws Exception {
        Activity activity = top().get();
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        // WindowManagerGlobal's private list of window roots, read by reflection; it is copied
        // before the loop so windows added meanwhile can't disturb the iteration.
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> found = new ArrayList<>();
        found.add(activity.getWindow().getDecorView());
        for (Object o : new ArrayList<>((List<?>) views.get(global.getMethod("getInstance").invoke(null)))) {
            View root = (View) o;
            // A root is kept only when shown and owned by this activity, dropping hidden popups
            // and other activities' windows; find, finger and draw treat the list order as
            // stacking order.
            if (root != activity.getWindow().getDecorView() && root.isShown() && owner(root.getContext()) == activity) found.add(root);
        }
        return found;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper) {
            // Unwraps wrappers until an Activity turns up; the result is null when the chain ends
            // without one.
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void print() throws Exception {
        if (stack.isEmpty()) {
            System.out.print("== (the app closed)\n> ");
            System.out.flush();
            return;
        }
        Activity activity = top().get();
        List<String> texts = new ArrayList<>(), taps = new ArrayList<>(), edits = new ArrayList<>();
        for (View root : windows()) collect(root, texts, taps, edits);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getClass().getName() + ")");
        System.out.println("texts: " + String.join(" | ", texts));
        System.out.println("tap: " + String.join(", ", taps));
        System.out.println("type: " + String.join(", ", edits));
        List<String> pages = new ArrayList<>();
        for (WebView web : webViews()) {
            ShadowWebView page = shadowOf(web);
            pages.add((id(web) != null ? id(web) + ": " : "") + (page.getLastLoadedUrl() != null ? page.getLastLoadedUrl()
                    : page.getLastLoadDataWithBaseURL() != null ? "(html text)" : "(nothing loaded)") + (web.isShown() ? "" : " (not shown)")
                    + (page.getLastEvaluatedJavascriptCallback() != null ? " (waits for the answer to " + page.getLastEvaluatedJavascript() + ")" : ""));
        }
        if (!pages.isEmpty()) System.out.println("pages: " + String.join(" | ", pages));
        Toast toast = ShadowToast.getLatestToast();
        // A toast is printed only when it is a new latest toast; a custom-view toast with no text
        // is printed as the texts inside its view.
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            String text = ShadowToast.getTextOfLatestToast();
            if (text == null && toast.getView() != null) {
                List<String> inToast = new ArrayList<>();
                collect(toast.getView(), inToast, new ArrayList<>(), new ArrayList<>());
                text = String.join(" ", inToast);
            }
            System.out.println("toast: " + text);
        }
        System.out.print("> ");
        System.out.flush();
    }

    private static void collect(View v, List<String> texts, List<String> taps, List<String> edits) {
        // Skips the whole subtree of any view that isn't VISIBLE, INVISIBLE ones included.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = id(v);
        if (v instanceof EditText) {
            CharSequence hint = ((EditText) v).getHint();
            // An edit field shows as [id: text (hint)] and is listed as typeable by id, else by
            // hint; one with neither can't be typed into by name.
            texts.add("[" + (id != null ? id + ": " : "") + ((EditText) v).getText() + (hint != null ? " (" + hint + ")" : "") + "]");
            if (id != null || hint != null) edits.add(id != null ? id : hint.toString());
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString().replace('\n', ' '));
        }
        // Tap targets are listed by id only: enabled, clickable, not edit fields, each id once.
        if (id != null && v.isEnabled() && (v.hasOnClickListeners() || v.isClickable()) && !(v instanceof EditText)
                && !taps.contains(id)) {
            taps.add(id);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts, taps, edits);
        }
    }

    private static String id(View v) {
        // Ids with a zero top byte come from generateViewId rather than resources, so they have no
        // entry name.
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The n-th shown view ("text n"; 1 = the first, on the topmost window or popup layer that has one) by id name, else by its text: the
     * nearest view holding it that the holder test takes (tap: clickable; long tap: long-clickable); without a holder
     * test, an edit field by its hint.
     */
    private View find(String target, Predicate<View> holder) throws Exception {
        // A trailing number after whitespace is the index: Log in 2 gives name Log in and n 2,
        // while item42 stays whole.
        String[] nth = target.split("\\s+(?=\\d+$)");
        String name = nth[0];
        int n = nth.length > 1 ? Integer.parseInt(nth[1]) : 1;
        List<View> windows = new ArrayList<>();
        for (View window : windows()) {
            windows.add(window);
            // Each window's BasePopupView children count as their own layers right after it, so a
            // popup is searched before its window.
            for (int c = 0; window instanceof ViewGroup && c < ((ViewGroup) window).getChildCount(); c++) {
                if (((ViewGroup) window).getChildAt(c) instanceof BasePopupView) windows.add(((ViewGroup) window).getChildAt(c));
            }
        }
        // The topmost layer with any match decides; asking for more matches than it holds throws
        // instead of looking lower.
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            find(windows.get(i), v -> name.equals(id(v)), found);
            // Text and hint must equal the target exactly.
            if (found.isEmpty()) find(windows.get(i), holder != null ? v -> v instanceof TextView && name.contentEquals(((TextView) v).getText())
                    : v -> v instanceof EditText && ((EditText) v).getHint() != null && name.contentEquals(((EditText) v).getHint()), found);
            if (found.isEmpty()) continue;
            if (found.size() < n) throw new IllegalArgumentException("only " + found.size() + " views " + name);
            // Climbs from the match to the nearest ancestor the holder test accepts; when none
            // does, it ends at the window root.
            View v = found.get(n - 1);
            while (holder != null && !holder.test(v) && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        throw new IllegalArgumentException("no view " + name);
    }

    /** The shown views under v that match, in drawing order of the tree (a match's own children not searched). */
    private static void find(View v, Predicate<View> match, List<View> found) {
        // isShown also requires every ancestor to be visible, so views inside hidden parents are
        // skipped.
        if (!v.isShown()) return;
        if (match.test(v)) {
            found.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), match, found);
        }
    }

    private void shot(String file) throws Exception {
        // Draws afresh, so the file shows the screen with any pending layout applied.
        Bitmap bitmap = draw();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        System.out.print("> ");
        System.out.flush();
    }

    /** Lays out what asked for a layout and draws the windows, as a device does each frame (views that start work on draw do). */
    private Bitmap draw() throws Exception {
        List<View> windows = windows();
        View decor = windows.get(0);
        // Sized to the decor, at least 1x1 because createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows) {
            // Measured at its current size with EXACTLY specs and laid out in place, so a window
            // is refreshed but never resized.
            if (root.isLayoutRequested()) {
                root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
                root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            }
            int[] at = new int[2];
            // Each window is translated to its screen location; later windows paint over earlier
            // ones.
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
