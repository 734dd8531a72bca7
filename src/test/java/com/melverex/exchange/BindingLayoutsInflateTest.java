/*
 * Reads the data-binding mapper's static table of layout tags to layout ids by reflection, then
 * makes two passes, first over "layout" and then over "layout-land" under landscape qualifiers.
 * Each pass builds an AppCompatActivity on the base day theme and inflates every layout whose tag
 * starts with that folder into a new FrameLayout, checking that a binding comes back with all its
 * view fields filled. Problems are gathered as text lines, not thrown, so one run names every
 * broken layout; the single assertion at the end fails with the whole list.
 */
package com.melverex.exchange;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Every data-binding layout the app's DataBinderMapperImpl knows (by its tag, "layout/x_0" or
 * "layout-land/x_0") inflates through DataBindingUtil into a themed activity, inside a parent, and
 * gets its binding. Each failing layout is reported, not just the first.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsInflateTest {

    @Test
    public void everyBindingLayoutInflatesWithItsBinding() throws Exception {
        // The "$" is how reflection names the nested lookup class; sKeys is static, so
        // keys.get(null) reads it without an instance.
        Class<?> lookup = Class.forName("com.melverex.exchange.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        // The copy into a TreeMap leaves the generated map untouched and sorts the tags, so
        // layouts are tried and reported in alphabetical order.
        @SuppressWarnings("unchecked")
        Map<String, Integer> tags = new TreeMap<>((Map<String, Integer>) keys.get(null));
        // A floor of 300 makes the test fail if reflection reads an empty or wrong table, instead
        // of passing with nothing checked.
        assertTrue("the mapper knows no layout", tags.size() > 300);

        List<String> failures = new ArrayList<>();
        for (String folder : new String[] {"layout", "layout-land"}) {
            // The qualifier is added before the second activity is built, so that activity's
            // resources resolve the layout-land files.
            if (folder.equals("layout-land")) RuntimeEnvironment.setQualifiers("+land");
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before create(), so views that read theme attributes while they
            // inflate find them.
            controller.get().setTheme(R.style.BaseDayTheme);
            AppCompatActivity activity = controller.create().get();
            LayoutInflater inflater = LayoutInflater.from(activity);
            for (Map.Entry<String, Integer> e : tags.entrySet()) {
                // The slash keeps the passes apart: "layout-land/x_0" does not start with
                // "layout/".
                if (!e.getKey().startsWith(folder + "/")) continue;
                try {
                    // A parent is passed so that root layout attributes and merge roots inflate as
                    // they do in use.
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), new FrameLayout(activity), true);
                    if (binding == null) failures.add(e.getKey() + ": no binding");
                    else {
                        List<String> missing = missingViews(binding);
                        if (!missing.isEmpty()) failures.add(e.getKey() + ": no view for " + missing);
                    }
                } catch (Throwable t) {
                    // Throwable, not Exception, so errors such as missing classes are recorded too
                    // and the loop goes on to the next layout.
                    failures.add(e.getKey() + ": " + describe(t));
                }
            }
        }
        // The total counts the tags of both folders, e.g. "2 of 350 layouts fail".
        assertTrue(failures.size() + " of " + tags.size() + " layouts fail:\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** The binding's view fields (its generated *Binding class) that found no view in the layout. */
    private static List<String> missingViews(ViewDataBinding binding) throws IllegalAccessException {
        List<String> missing = new ArrayList<>();
        // The runtime class is the generated Impl subclass, and the public final view fields are
        // declared on the abstract *Binding class it extends.
        for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (!Modifier.isPublic(f.getModifiers()) || !Modifier.isFinal(f.getModifiers())) continue;
            // Only views, included bindings and view stubs count; variables and other fields are
            // skipped.
            if (!View.class.isAssignableFrom(f.getType()) && !ViewDataBinding.class.isAssignableFrom(f.getType())
                    && !ViewStubProxy.class.isAssignableFrom(f.getType())) continue;
            if (f.get(binding) == null) missing.add(f.getName());
        }
        return missing;
    }

    private static String describe(Throwable t) {
        StringBuilder s = new StringBuilder();
        // Walks the cause chain and stops on null or on a throwable that is its own cause, so a
        // self-cause cannot loop forever.
        for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
            s.append(c.getClass().getSimpleName()).append(": ").append(c.getMessage());
            for (StackTraceElement f : c.getStackTrace()) {
                // Only the first frame inside the app's own packages is added, pointing each line
                // at app code rather than framework frames.
                if (f.getClassName().startsWith("com.melverex") || f.getClassName().startsWith("com.evleza")) {
                    s.append(" @").append(f);
                    break;
                }
            }
            // Causes are joined as "Type: message @frame | Type: message | ".
            s.append(" | ");
        }
        return s.toString();
    }
}
