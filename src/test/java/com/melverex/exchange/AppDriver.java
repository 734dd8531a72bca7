package com.melverex.exchange;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.melverex.exchange.activity.GuideActivity;
import com.melverex.exchange.activity.MainActivity;
import com.melverex.exchange.activity.SplashActivity;
import com.melverex.exchange.websocket.HeartbeatSocket;
import com.melverex.exchange.websocket.WebSocketManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Drives the app the way a person and the system would under Robolectric: starts it from its
 * launcher, starts each activity the app asks for, lets the main looper, timers and animations run
 * while the network answers, and reads what the screen shows.
 */
public final class AppDriver {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /** Every activity started in this test, by any driver; destroyAll() ends them. */
    private static final List<ActivityController<? extends Activity>> ALL = new ArrayList<>();
    /** The activity the drivers last brought in front (started or resumed), the one resumed; see resumeBelowFinished. */
    private static ActivityController<? extends Activity> front;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper for the given time of the app's clock, letting other threads work too. */
    public static void run(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            resumeBelowFinished();
            focusFront();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs the app until the condition holds, for at most the given time both of the app's clock and
     * of the wall clock (the server and the app's own threads may be slow on a loaded machine).
     */
    public static boolean until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        for (long t = 0; t < millis || System.currentTimeMillis() < end; t += 100) {
            if (condition.getAsBoolean()) return true;
            run(100);
        }
        return condition.getAsBoolean();
    }

    /** Creates, starts and resumes an activity from an intent, as the system would, pausing the one in front first. */
    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        if (front != null) pause(front);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        ALL.add(c);
        front = c;
        run(200);
        return c.get();
    }

    /**
     * Starts every activity the app has asked for since the last call, in the order it asked for
     * them, as the system does for its launch modes: a singleTask activity that is already running
     * ends the activities above it and takes the intent itself, and so does the activity in front
     * when FLAG_ACTIVITY_SINGLE_TOP asks for its class. Returns the last one.
     */
    @SuppressWarnings("unchecked")
    public Activity followStarts() {
        Activity last = null;
        for (Intent next : asked()) {
            ComponentName target = next.getComponent();
            if (target == null) {
                ResolveInfo info = app().getPackageManager().resolveActivity(next, 0);
                if (info == null) {
                    System.out.println("(no activity of the app for " + next + ")");
                    continue;
                }
                target = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(target.getClassName());
                ActivityController<? extends Activity> running = running(cls, next);
                if (running != null) {
                    running.newIntent(next);
                    run(200);
                    last = running.get();
                } else {
                    last = launch(cls, next);
                }
            } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
                throw new AssertionError("no activity " + next, e);
            }
        }
        return shadowOf(app()).peekNextStartedActivity() != null ? followStarts() : last;
    }

    /** The intents the app has asked to start since the last call, oldest first (Robolectric hands them out newest first). */
    private static List<Intent> asked() {
        List<Intent> asked = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) asked.add(0, next);
        return asked;
    }

    /**
     * Pauses the activity in front once it has finished and asked for none to start in its place,
     * and resumes the one below it, as the system does: the app takes the last resumed activity for
     * the one in front (its bars go there, and none goes on a finishing one).
     */
    private static void resumeBelowFinished() {
        if (front == null || !front.get().isFinishing() || shadowOf(app()).peekNextStartedActivity() != null) return;
        pause(front);
        front = null;
        for (int i = ALL.size() - 1; i >= 0 && front == null; i--) {
            Activity a = ALL.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) front = ALL.get(i).resume();
        }
    }

    /** Pauses an activity, its window losing the focus, as when another comes over it. */
    private static void pause(ActivityController<? extends Activity> c) {
        c.pause();
        if (c.get().hasWindowFocus()) c.windowFocusChanged(false);
    }

    /**
     * Gives the window of the activity in front the focus once it is shown there, as the system does
     * after resuming it, and takes it away while a dialog of its own is shown over it or it has asked
     * for another activity to come over it: the app does its first-focus work then (MainActivity: the
     * coins' limits and scales, the update check) and shows its queued dialogs one at a time.
     */
    private static void focusFront() {
        if (front == null || front.get().isFinishing()) return;
        boolean focus = !dialogOver(front.get()) && shadowOf(app()).peekNextStartedActivity() == null;
        if (front.get().hasWindowFocus() != focus) front.windowFocusChanged(focus);
    }

    /** Whether a dialog of this activity is shown over its window and takes the focus (it is not marked unfocusable). */
    private static boolean dialogOver(Activity a) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context c = dialog.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (c == a && dialog.isShowing() && (dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) return true;
        }
        return false;
    }

    /** The running activity of this class that takes the intent (see followStarts), or null. */
    private ActivityController<? extends Activity> running(Class<? extends Activity> cls, Intent intent) throws PackageManager.NameNotFoundException {
        boolean singleTask = app().getPackageManager().getActivityInfo(new ComponentName(app(), cls), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (a.isFinishing() || a.isDestroyed()) continue;
            // only the activity in front can take a SINGLE_TOP intent; a singleTask one is looked for down the stack
            if (!singleTask) return singleTop && a.getClass() == cls ? started.get(i) : null;
            if (a.getClass() == cls) {
                for (int j = i + 1; j < started.size(); j++) started.get(j).get().finish();
                return started.get(i);
            }
        }
        return null;
    }

    /**
     * The start: the launcher activity through its animation and timers, then the activities it asks
     * for; returns the one in front (on a first start, signed out, the Guide above the main screen).
     */
    public Activity launchApp() {
        destroyAll();
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        until(() -> {
            followStarts();
            return main() != null;
        }, 30_000);
        if (main() == null) throw new AssertionError("the start never reached MainActivity");
        run(1000);
        followStarts();
        return top();
    }

    /** Goes past the Guide of a first start, if it is in front, as a person would (its close button); returns the main screen. */
    public MainActivity pastGuide() {
        if (top() instanceof GuideActivity) {
            click(top(), R.id.bound_view_1);
            followStarts();
        }
        return main();
    }

    /** The start (launchApp), past the Guide: the main screen in front. */
    public MainActivity start() {
        launchApp();
        return pastGuide();
    }

    /** The last main screen started, or null. */
    private MainActivity main() {
        MainActivity main = null;
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() instanceof MainActivity) main = (MainActivity) c.get();
        }
        return main;
    }

    /**
     * Closes every activity the drivers started and that is still open, newest first, as the system
     * does when the app goes away (call it after each test; start() calls it too): the app's static
     * buses and long-lived sockets would otherwise keep the activities of earlier tests listening.
     */
    public static void destroyAll() {
        HeartbeatSocket socket = socket();
        for (int i = ALL.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = ALL.get(i);
            try {
                if (!c.get().isDestroyed()) c.close();
            } catch (RuntimeException e) {
                System.out.println("(closing " + c.get() + ": " + e + ")");
            }
        }
        ALL.clear();
        front = null;
        if (socket != null && socket != socket()) endSocket(socket);
    }

    /** The socket of the app's WebSocketManager, or null when there is none. */
    private static HeartbeatSocket socket() {
        try {
            java.lang.reflect.Field f = WebSocketManager.class.getDeclaredField("mSocket");
            f.setAccessible(true);
            return (HeartbeatSocket) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Ends a socket that the main screen has let go of when it closed, as the end of the app's
     * process would: this JVM lives on, and the socket would reconnect on its own timer and then
     * stay, pinging and setting up the channels of later tests' sockets, one more for each test.
     */
    private static void endSocket(HeartbeatSocket socket) {
        try {
            java.lang.reflect.Field count = HeartbeatSocket.class.getDeclaredField("reconnetCount");
            java.lang.reflect.Field max = HeartbeatSocket.class.getDeclaredField("maxReconnectCount");
            count.setAccessible(true);
            max.setAccessible(true);
            count.setInt(socket, max.getInt(socket));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // its own disconnect callback stops the heartbeat
        socket.disconnect();
    }

    /** Types text into the EditText with this id, as a person would (the bound view model follows). */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        run(100);
    }

    /** Taps the view with this id. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        run(200);
    }

    /** Hands the result a finished activity set back to the activity that started it for a result. */
    public static void returnResult(Activity finished, Activity caller) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        run(300);
    }

    /** Signs the demo user in (after start()): the Wallet tab opens sign-in; email, password, Next. */
    public Activity signIn() {
        return signIn("demo@exchange.example", "Demo-Pass-123");
    }

    /** Signs a user in by email through the real sign-in screen; returns MainActivity once signed in. */
    public Activity signIn(String email, String password) {
        ActivityController<? extends Activity> shell = null;
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() instanceof MainActivity && !c.get().isFinishing()) shell = c;
        }
        MainActivity main = (MainActivity) shell.get();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab)).getTabAt(4).select();
        Activity[] shown = new Activity[1];
        until(() -> (shown[0] = followStarts()) instanceof com.melverex.exchange.activity.SignInActivity
                || (shown[0] = top()) instanceof com.melverex.exchange.activity.SignInActivity, 10_000);
        Activity signIn = shown[0];
        if (!(signIn instanceof com.melverex.exchange.activity.SignInActivity)) throw new AssertionError("no sign-in screen: " + signIn);
        type(signIn, R.id.et_email, email);
        type(signIn, R.id.et_pwd, password);
        click(signIn, R.id.tv_next);
        if (!until(signIn::isFinishing, 20_000)) throw new AssertionError("sign-in did not finish: " + texts(signIn.getWindow().getDecorView()));
        returnResult(signIn, main);
        followStarts();
        return main;
    }

    /** Opens a link (e.g. aax://...) as the system does: a VIEW intent to the running MainActivity (singleTask); starts what it asks for once it asks (ARouter's interceptors run on their own thread). */
    @SuppressWarnings("unchecked")
    public Activity open(String link) {
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() instanceof MainActivity && !c.get().isFinishing()) {
                c.newIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
            }
        }
        Activity[] opened = new Activity[1];
        until(() -> (opened[0] = followStarts()) != null, 10_000);
        return opened[0];
    }

    /** The activity in front: the last one started that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the activity's window into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
