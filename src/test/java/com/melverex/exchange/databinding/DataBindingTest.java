package com.melverex.exchange.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.melverex.exchange.DataBinderMapperImpl;
import com.melverex.exchange.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's generated data-binding glue, through androidx DataBindingUtil and its merged mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.BaseDayTheme);

    @Test
    public void inflatingALayoutGivesItsBindingWithItsViewsBound() {
        ActivityMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_main, null, false);
        assertTrue(binding instanceof ActivityMainBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.tab), binding.tab);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void theMapperChecksTheTagOfTheView() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        FrameLayout view = new FrameLayout(context);
        try {
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail("a view without a tag was bound");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        view.setTag("layout/activity_about_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail("a view of another layout was bound");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/activity_about_0", e.getMessage());
        }
        // a layout the app doesn't bind has no binder
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1));
    }
}
