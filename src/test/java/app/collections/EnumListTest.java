/*
 * Tests that EnumList built from an enum's values acts as a list in ordinal order. It checks that
 * contains and indexOf find its constants but not objects of other types. It also checks that get
 * past the end throws.
 */
package app.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EnumListTest {
    enum Speed { SLOW, FAST }

    @Test
    public void listsTheEntriesByOrdinal() {
        EnumList<Speed> list = new EnumList<>(Speed.values());
        assertEquals(Arrays.asList(Speed.SLOW, Speed.FAST), list);
        assertTrue(list.contains(Speed.FAST));
        assertEquals(1, list.indexOf(Speed.FAST));
        assertEquals(1, list.lastIndexOf(Speed.FAST));
        // TimeUnit.MICROSECONDS has ordinal 1, the same as FAST, yet it is not found, so lookup
        // cannot go by ordinal alone.
        assertFalse(list.contains(TimeUnit.MICROSECONDS));
        assertEquals(-1, list.indexOf(TimeUnit.NANOSECONDS));
        // A String equal to a constant's name is not a match.
        assertEquals(-1, list.indexOf("SLOW"));
        // Index 2 lies past the two entries.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
    }
}
