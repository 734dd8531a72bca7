package com.melverex.exchange.ui.atomToast;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * The app's toast bar, a Material Snackbar. duration: Snackbar's LENGTH_ constants (-2 to 0), a
 * positive number of milliseconds, or -n (below -2) for n seconds.
 */
public class ASnackbar {

    private final Snackbar snackbar;
    private boolean waited;

    private ASnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static ASnackbar make(@NonNull View view, @NonNull CharSequence text, int duration) {
        int length = duration < Snackbar.LENGTH_INDEFINITE ? -duration * 1000 : duration;
        return new ASnackbar(Snackbar.make(view, text, length));
    }

    public View getView() {
        return snackbar.getView();
    }

    /**
     * The bar runs listener when tapped.
     */
    public ASnackbar setAction(View.OnClickListener listener) {
        snackbar.getView().setOnClickListener(listener);
        return this;
    }

    public ASnackbar setClickable(boolean clickable) {
        snackbar.getView().setClickable(clickable);
        return this;
    }

    public ASnackbar setCallback(Callback callback) {
        waited = true;
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar transientBottomBar) {
                callback.onShown(ASnackbar.this);
            }

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                callback.onDismissed(ASnackbar.this, event);
            }
        });
        return this;
    }

    public void show() {
        snackbar.show();
        if (waited) {
            keepQueued();
        }
    }

    /**
     * Material's manager drops a bar that waits behind another, calling none of its callbacks, when a
     * third one comes: a bar with a callback (one that a screen waits on) is queued again until it is
     * the one shown. From then on it ends, calling its callback, whatever other bar comes.
     */
    private void keepQueued() {
        if (waited && !snackbar.isShown()) {
            if (!snackbar.isShownOrQueued()) {
                snackbar.show();
            }
            new Handler(Looper.getMainLooper()).postDelayed(this::keepQueued, 100);
        }
    }

    public void dismiss() {
        waited = false;
        snackbar.dismiss();
    }

    /**
     * Told when the bar is shown and when it goes away (event: why, as Snackbar's DISMISS_EVENT_).
     */
    public abstract static class Callback {
        public void onShown(ASnackbar snackbar) {
        }

        public void onDismissed(ASnackbar snackbar, int event) {
        }
    }
}
