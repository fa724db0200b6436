package com.cyvato.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the two lookups app code makes with R$drawable against the packaged resource table, for every
 * field, because one id that drifts from the table breaks only the drawable that uses it.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawableIdsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Loading by constant must give a drawable, and the table must name it as the field does.
     */
    @Test
    public void everyConstantLoadsItsOwnDrawable() throws IllegalAccessException {
        for (Field field : R$drawable.class.getFields()) {
            int id = field.getInt(null);
            assertNotNull(field.getName(), context.getDrawable(id));
            assertEquals(field.getName(), context.getResources().getResourceEntryName(id));
        }
    }

    /**
     * Resolving a name must give its field's value; the mistakes must stay mistakes: 0 for a name the
     * table lacks, and NotFoundException for an id between the runs (after abc_vector_test).
     */
    @Test
    public void everyNameResolvesToItsConstant() throws IllegalAccessException {
        Resources resources = context.getResources();
        for (Field field : R$drawable.class.getFields()) {
            assertEquals(field.getName(), field.getInt(null),
                    resources.getIdentifier(field.getName(), "drawable", "com.cyvato.ad"));
        }
        assertEquals(0, resources.getIdentifier("no_such_drawable", "drawable", "com.cyvato.ad"));
        assertThrows(Resources.NotFoundException.class, () -> context.getDrawable(0x7F07005A));
    }
}
