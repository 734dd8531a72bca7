/*
 * Exercises the app's generated binding code in three ways. It inflates through DataBindingUtil
 * with a context on the base day theme. It compares each binding's view fields with findViewById
 * on the same root. It calls DataBinderMapperImpl.getDataBinder directly with an untagged view, a
 * view tagged for another layout, and a layout the mapper does not know.
 */
package com.melverex.exchange.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melverex.exchange.DataBinderMapperImpl;
import com.melverex.exchange.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's generated data-binding glue, through androidx DataBindingUtil and its merged mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own themed context.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.BaseDayTheme);

    @Test
    public void inflatingALayoutGivesItsBindingWithItsViewsBound() {
        // With no parent and no attach, the binding's root is the layout's own root view.
        ActivityMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_main, null, false);
        assertTrue(binding instanceof ActivityMainBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.tab), binding.tab);
        // getBinding finds the binding through the root view, so the same instance must come back.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void eachNamedViewFieldHoldsTheViewWithItsOwnId() throws Exception {
        for (int layout : new int[] {R.layout.activity_user_guide, R.layout.dialog_ip_limit, R.layout.item_domain_auto_list, R.layout.layout_invitation}) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            // getFields returns public fields, inherited ones included, of the abstract *Binding
            // class above the Impl.
            for (java.lang.reflect.Field f : binding.getClass().getSuperclass().getFields()) {
                if (!View.class.isAssignableFrom(f.getType())) continue;
                // Turns camelCase into snake_case, e.g. tvCreateAccount becomes tv_create_account,
                // then reads that R.id constant; a view field whose id does not follow this
                // pattern throws NoSuchFieldException.
                int id = R.id.class.getField(f.getName().replaceAll("([A-Z])", "_$1").toLowerCase()).getInt(null);
                assertSame(f.getName(), binding.getRoot().findViewById(id), f.get(binding));
            }
        }
    }

    @Test
    public void theMapperChecksTheTagOfTheView() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        FrameLayout view = new FrameLayout(context);
        // An untagged view must be refused with RuntimeException("view must have a tag").
        try {
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail("a view without a tag was bound");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag of another layout must fail with IllegalArgumentException naming both layouts.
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
