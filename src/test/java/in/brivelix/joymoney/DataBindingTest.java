/*
 * Checks the generated data-binding classes against the app's layout resources under Robolectric.
 * The first test walks every field of R.layout by reflection, builds the expected binding class
 * name from each layout name, and skips any layout that has no such class. It inflates each
 * remaining layout, checks the binding's class, and checks that the mapper turns the root view's
 * tag back into the same layout id. The second test gives the mapper untagged views, mistagged
 * views and a layout without a binding.
 */
package in.brivelix.joymoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void everyRegisteredLayoutInflatesToItsBindingAndTagMapsBack() throws Exception {
        int bound = 0;
        for (Field f : R.layout.class.getFields()) {
            Class<?> type;
            try {
                // A missing class means the layout has no binding, so the layout is skipped and
                // not counted.
                type = Class.forName("in.brivelix.joymoney.databinding." + camel(f.getName()) + "Binding");
            } catch (ClassNotFoundException e) {
                continue;
            }
            int id = f.getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            // Comparing against null instead of calling getClass directly makes a layout that
            // inflates to no binding fail with its name as the message.
            assertEquals(f.getName(), type, binding == null ? null : binding.getClass());
            // The root view's tag is a string, and the mapper must map it back to the id that was
            // inflated.
            assertEquals(f.getName(), id, mapper.getLayoutId((String) binding.getRoot().getTag()));
            bound++;
        }
        // This count must equal the number of layouts that have a binding class, so adding or
        // removing a bound layout changes it.
        assertEquals(57, bound);
    }

    @Test
    public void badTagsFailAndUnknownLayoutsGiveNull() {
        View untagged = new View(RuntimeEnvironment.getApplication());
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.fragment_home)).getMessage());
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View[]{untagged}, R.layout.fragment_more)).getMessage());
        View wrong = new View(RuntimeEnvironment.getApplication());
        // The tag belongs to a different layout, so asking for fragment_home or
        // recharge_dialog_custom fails with a message naming the layout that was asked for.
        wrong.setTag("layout/fragment_more_0");
        assertEquals("The tag for fragment_home is invalid. Received: layout/fragment_more_0",
                assertThrows(IllegalArgumentException.class,
                        () -> mapper.getDataBinder(null, wrong, R.layout.fragment_home)).getMessage());
        assertEquals("The tag for recharge_dialog_custom is invalid. Received: layout/fragment_more_0",
                assertThrows(IllegalArgumentException.class,
                        () -> mapper.getDataBinder(null, wrong, R.layout.recharge_dialog_custom)).getMessage());
        // custom_dialog has no binding, so inflating it and asking the mapper for it both give
        // null, and its tag maps to 0.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.custom_dialog, null, false));
        assertNull(mapper.getDataBinder(null, wrong, R.layout.custom_dialog));
        assertEquals(0, mapper.getLayoutId("layout/custom_dialog_0"));
        // A suffix other than _0, or a tag without the layout/ prefix, also maps to 0.
        assertEquals(0, mapper.getLayoutId("layout/fragment_home_1"));
        assertEquals(0, mapper.getLayoutId("fragment_home_0"));
    }

    /**
     * Capitalizes the first letter of each underscore-separated part and keeps the rest as is, so
     * recharge_dialog_custom becomes RechargeDialogCustom.
     */
    private static String camel(String name) {
        StringBuilder out = new StringBuilder();
        for (String part : name.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
