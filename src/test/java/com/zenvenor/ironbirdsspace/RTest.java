/*
 * Verifies under Robolectric that generated resource ids resolve back to their own names. One test
 * walks each nested R class and compares package:type/name, and the other checks that each
 * styleable index selects the matching attr from its array.
 */
package com.zenvenor.ironbirdsspace;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      // Styleable fields hold int arrays and indexes rather than ids, so the second test covers
      // them.
      if (type == R.styleable.class) {
        continue;
      }
      for (Field field : type.getFields()) {
        // Dots in style names appear as underscores in field names, so Theme_App is expected as
        // style/Theme.App.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        assertEquals(BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + name,
            resources.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void styleableIndexesPointAtTheirAttrs() throws Exception {
    for (Field field : R.styleable.class.getFields()) {
      // Limit 2 splits only at the first underscore, so Foo_bar_baz gives array Foo and attr
      // bar_baz. A name without an underscore is the array itself and is skipped.
      String[] parts = field.getName().split("_", 2);
      if (parts.length == 2) {
        int[] attrs = (int[]) R.styleable.class.getField(parts[0]).get(null);
        assertEquals(BuildConfig.APPLICATION_ID + ":attr/" + parts[1],
            resources.getResourceName(attrs[field.getInt(null)]));
      }
    }
  }
}
