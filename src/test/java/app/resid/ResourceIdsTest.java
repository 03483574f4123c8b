/*
 * Reads every declared field of DrawableIds, LayoutIds and StringIds as a static int resource id,
 * and asserts that the resource carries the field's name and its class's resource type.
 */
package app.resid;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void everyConstantNamesItsOwnResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // classes and types are parallel arrays: the type at index i belongs to the class at index
        // i, so both must grow together.
        Class<?>[] classes = {DrawableIds.class, LayoutIds.class, StringIds.class};
        String[] types = {"drawable", "layout", "string"};
        for (int i = 0; i < classes.length; i++) {
            for (Field f : classes[i].getDeclaredFields()) {
                int id = f.getInt(null);
                // The field name is the failure message, so a mismatch names the wrong constant.
                assertEquals(f.getName(), f.getName(), res.getResourceEntryName(id));
                assertEquals(f.getName(), types[i], res.getResourceTypeName(id));
            }
        }
    }
}
