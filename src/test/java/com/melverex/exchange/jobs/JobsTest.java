package com.melverex.exchange.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melverex.exchange.AppDriver;
import com.melverex.exchange.R;
import com.melverex.standin.StandInProcess;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/** What the job tests share: a stand-in server for each class, and the ways they look at and drive the app. */
public abstract class JobsTest {

    private static StandInProcess server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInProcess.start();
    }

    /**
     * The app's static buses would otherwise keep the screens of earlier tests listening; and
     * FileProvider keeps the folders it first saw, which are another test's in this JVM (each test is
     * a new process to the app, with folders of its own).
     */
    @After
    public void endActivities() throws Exception {
        AppDriver.destroyAll();
        // The app's debounced balance and asset requests that are still waiting are answered in this test, while its user is signed in.
        AppDriver.until(() -> false, 1_000);
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        synchronized (paths.get(null)) {
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    /** Whether a text on the activity's screen contains the given one. */
    static boolean shows(Activity a, String text) {
        for (String s : AppDriver.texts(a.getWindow().getDecorView())) if (s.contains(text)) return true;
        return false;
    }

    /**
     * Whether a person sees the whole view: shown, with a size, and (scrolled into sight, as a person
     * would scroll to it) lying within its window. The window is drawn frame after frame meanwhile, as
     * on a device, so that what slides there (a page, a scroll) comes to rest.
     */
    static boolean onScreen(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        View window = v.getRootView();
        Canvas frame = new Canvas(Bitmap.createBitmap(Math.max(window.getWidth(), 1), Math.max(window.getHeight(), 1), Bitmap.Config.ARGB_8888));
        Rect seen = new Rect();
        return AppDriver.until(() -> {
            window.draw(frame);
            return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(seen)
                    && seen.width() == v.getWidth() && seen.height() == v.getHeight()
                    && seen.left >= 0 && seen.top >= 0 && seen.right <= window.getWidth() && seen.bottom <= window.getHeight();
        }, 1000);
    }

    /** Where the view lies in its window (for a failure's message). */
    static String where(View v) {
        Rect seen = new Rect();
        boolean visible = v.getGlobalVisibleRect(seen);
        return v + " seen " + (visible ? seen : "nowhere") + " of " + v.getWidth() + "x" + v.getHeight() + " in a window of "
                + v.getRootView().getWidth() + "x" + v.getRootView().getHeight();
    }

    /** Whether each word of the text fits the width the view gives it (a word broken over lines can't be read). */
    static boolean readable(TextView t) {
        for (String word : t.getText().toString().trim().split("\\s+")) {
            if (t.getPaint().measureText(word) > t.getWidth() - t.getTotalPaddingLeft() - t.getTotalPaddingRight() + 1) return false;
        }
        return true;
    }

    /**
     * The view reads as a page's or dialog's action: a solid coloured shape behind it (the project's grey
     * while the code turns it off, another colour while on), light words on it, each whole.
     */
    static void button(TextView v) {
        button(v, v);
    }

    /** The same, for a button (such as OtcOrderButton) whose art lies on it and whose words on a view inside it. */
    static void button(View v, TextView words) {
        android.graphics.drawable.Drawable art = v.getBackground() == null ? null : v.getBackground().getCurrent();
        Integer fill = art instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) art).getColor() != null
                ? ((android.graphics.drawable.GradientDrawable) art).getColor().getDefaultColor() : null;
        assertTrue("not a button: " + where(v) + " '" + words.getText() + "' filled " + (fill == null ? null : Integer.toHexString(fill)),
                fill != null && android.graphics.Color.alpha(fill) == 255 && (fill == 0xFF7B8291) != v.isEnabled() && words.isShown()
                        && android.graphics.Color.luminance(words.getCurrentTextColor()) > 0.8 && readable(words));
    }

    /** A Cancel or Reset beside an action: a plain shape around its words, each whole. */
    static void neutral(TextView v) {
        assertTrue("not a neutral button: " + where(v) + " '" + v.getText() + "'", v.getBackground() instanceof android.graphics.drawable.GradientDrawable && readable(v));
    }

    /** A text button in a line or a header (Orders, All, Copy...): its words in the headers' text-button blue. */
    static void link(View v) {
        assertEquals(where(v), v.getContext().getColor(R.color.base_color_007dff), ((TextView) v).getCurrentTextColor());
    }

    /** The same, and in sight, where a person reads and taps it. */
    static void linkInSight(View v) {
        link(v);
        assertTrue(where(v), onScreen(v));
    }

    /** The dialog in front once it shows a view with this id. */
    static android.app.Dialog dialogWith(int id) {
        AppDriver.until(() -> {
            android.app.Dialog dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return dlg != null && dlg.isShowing() && dlg.findViewById(id) != null;
        }, 5000);
        android.app.Dialog dlg = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no dialog with " + id, dlg != null && dlg.isShowing() && dlg.findViewById(id) != null);
        return dlg;
    }

    /** Taps the view as a person would: it must be in sight first. */
    static void tap(View v) {
        assertTrue("not on screen: " + where(v), onScreen(v));
        v.performClick();
        AppDriver.run(200);
    }

    /** Starts what the app asks for (ARouter's interceptors run on their own thread) until an activity of this class is in front. */
    static <T extends Activity> T front(AppDriver d, Class<T> cls) {
        AppDriver.until(() -> {
            d.followStarts();
            return cls.isInstance(d.top());
        }, 15_000);
        assertTrue("expected " + cls.getSimpleName() + " in front, not " + d.top() + state(), cls.isInstance(d.top()));
        return cls.cast(d.top());
    }

    /** What a failed wait tells besides its own message: whether a user is signed in, and the latest toast. */
    static String state() {
        return " (signed in: " + com.melverex.exchange.utils.AccountMk.getInstance().isLogin()
                + ", latest toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + ")";
    }

    /** Calls an admin endpoint of the stand-in server (a POST with the JSON, a GET without); returns its answer. */
    static String admin(String what, String json) throws Exception {
        Request.Builder req = new Request.Builder().url("https://api.exchange.example/__standin/" + what);
        if (json != null) req.post(RequestBody.create(MediaType.parse("application/json"), json));
        try (Response res = new OkHttpClient().newCall(req.build()).execute()) {
            assertTrue(what + ": " + res.code(), res.isSuccessful());
            return res.body().string();
        }
    }

    /** The shown view under v whose text is exactly this one (trimmed), or null. */
    static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A finger drags the view from (20, fromY) to (20, toY), moving every 60 px, and lets go. */
    static void drag(View v, int fromY, int toY) {
        long t = android.os.SystemClock.uptimeMillis();
        int dir = Integer.signum(toY - fromY);
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, fromY, 0));
        for (int d = 20; d < Math.abs(toY - fromY); d += 60) {
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + d, android.view.MotionEvent.ACTION_MOVE, 20, fromY + dir * d, 0));
        }
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, 20, toY, 0));
        AppDriver.run(1000);
    }

    /** A finger taps the window at this point: the view that lies there takes the tap. */
    static void tapAt(View window, int x, int y) {
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.run(300);
    }

    /** An order row's Cancel, a small neutral shape, tapped at its centre once the page has come to rest. */
    static void cancel(View row) {
        TextView close = row.findViewById(R.id.tv_close);
        neutral(close);
        // a page still scrolling takes a touch as the stop of its scroll, and a bar at the foot covers the rows under it:
        // the finger comes once the Cancel stands still and no bar is shown
        assertTrue(where(close), onScreen(close));
        int[] was = {-1, -1}, now = new int[2];
        assertTrue(where(close) + " " + bar(row.getRootView()), AppDriver.until(() -> {
            close.getLocationInWindow(now);
            boolean still = now[0] == was[0] && now[1] == was[1] && ((RecyclerView) row.getParent()).getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                    && bar(row.getRootView()).isEmpty();
            was[0] = now[0];
            was[1] = now[1];
            return still;
        }, 10_000));
        tapCentre(close);
    }

    /** A finger taps the view at its centre, in sight where it stands: what lies there takes the tap. */
    static void tapCentre(View v) {
        assertTrue("not on screen: " + where(v), onScreen(v));
        int[] at = new int[2];
        v.getLocationInWindow(at);
        tapAt(v.getRootView(), at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
    }

    /**
     * Opens the orders page's filter sheet from its header icon. The icon shows only in the concise version
     * (isConciseVersion), so it is clicked, not tapped.
     */
    static void openOrderFilter(Activity orders) {
        orders.findViewById(R.id.iv_right).performClick();
        AppDriver.run(300);
    }

    /** The label stands on the line of its value, before it. */
    static void beside(View label, View value) {
        int[] l = new int[2], v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        assertTrue(where(label) + " / " + where(value), l[0] + label.getWidth() <= v[0] && v[1] < l[1] + label.getHeight() && l[1] < v[1] + value.getHeight());
    }

    /** A finger pulls the view down from its top and lets go. */
    static void pull(View v) {
        drag(v, 20, 620);
    }

    /** The text of the bar shown under this view (the app's toasts are bars), or "". */
    static String bar(View root) {
        View text = root.findViewById(com.google.android.material.R.id.snackbar_text);
        return text != null && text.isShown() ? ((TextView) text).getText().toString() : "";
    }

    /** The Wallet tab's fragment. */
    static com.melverex.exchange.wallet.fragment.WalletFragment wallet(com.melverex.exchange.activity.MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.melverex.exchange.wallet.fragment.WalletFragment) return (com.melverex.exchange.wallet.fragment.WalletFragment) f;
        }
        throw new AssertionError("no wallet");
    }

    /** The Funding (spot) account's asset list in the Wallet tab. */
    static View spotAssets(com.melverex.exchange.activity.MainActivity main) {
        return wallet(main).getSpotFragment().getView();
    }

    /** The row of a list that holds v. */
    static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The first list in this view. */
    static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
