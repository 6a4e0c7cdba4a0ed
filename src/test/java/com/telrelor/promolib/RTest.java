/*
 * Uses reflection to check the generated R ids. Every nested class except styleable must hold
 * distinct ids that share the 0x7f package byte and a type byte of their own. Each styleable index
 * must select its matching attribute id.
 */
package com.telrelor.promolib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RTest {
    @Test
    public void resourceIdsAreUniqueWithOneTypeBytePerClass() throws IllegalAccessException {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> ids = new HashSet<>();
            Set<Integer> highHalves = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue("duplicate " + type.getSimpleName() + "." + field.getName(), ids.add(id));
                // The upper 16 bits hold the package and type bytes, e.g. 0x7f030001 gives 0x7f03,
                // so one value per class means a single type byte.
                highHalves.add(id >>> 16);
            }
            assertEquals(type.getSimpleName(), 1, highHalves.size());
            int high = highHalves.iterator().next();
            assertEquals(type.getSimpleName(), 0x7f, high >>> 8);
            assertTrue("type byte reused by " + type.getSimpleName(), typeBytes.add(high & 0xff));
        }
        // Each class adds one unused type byte, so this expects exactly twelve such classes.
        assertEquals(12, typeBytes.size());
    }

    @Test
    public void styleableIndexesSelectTheirAttributes() throws ReflectiveOperationException {
        int checked = 0;
        for (Field field : R.styleable.class.getFields()) {
            if (field.getName().startsWith("QWAdView_")) {
                int attr = R.attr.class.getField(field.getName().substring("QWAdView_".length())).getInt(null);
                assertEquals(field.getName(), attr, R.styleable.QWAdView[field.getInt(null)]);
                checked++;
            }
        }
        // Matching the array length means there is one prefixed index field per element.
        assertEquals(R.styleable.QWAdView.length, checked);
        // An android_-prefixed index has no R.attr field, so its element is compared with a fixed
        // framework id.
        assertEquals(0x0101004c, R.styleable.PromoGallery[R.styleable.PromoGallery_android_galleryItemBackground]);
    }
}
