/*
 * Checks the generated R constants through reflection. One test maps every styleable index to the
 * attr it must select. The other checks that each resource type's ids carry the 0x7f prefix, share
 * one type byte and never repeat. Static fields are read with get(null), so no instance is needed.
 */
package com.brivoto.mobileclassifieds.standardexaminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest
{
    @Test
    public void everyStyleableIndexSelectsItsAttr() throws Exception
    {
        // All arrays are gathered before any index is matched, so field order does not matter.
        Map<String, int[]> groups = new HashMap<>();
        for (Field field : R.styleable.class.getFields())
        {
            if (field.getType() == int[].class)
            {
                groups.put(field.getName(), (int[]) field.get(null));
            }
        }
        for (Field field : R.styleable.class.getFields())
        {
            if (field.getType() != int.class)
            {
                continue;
            }
            String name = field.getName();
            String group = null;
            // The longest matching prefix wins: if groups a and a_b both existed, index a_b_c
            // belongs to a_b, not a.
            for (String candidate : groups.keySet())
            {
                if (name.startsWith(candidate + "_") && (group == null || candidate.length() > group.length()))
                {
                    group = candidate;
                }
            }
            assertNotNull("no styleable group for " + name, group);
            // The remainder after the group and underscore names the attr; getField throws if
            // R.attr lacks it.
            String attr = name.substring(group.length() + 1);
            int expected = R.attr.class.getField(attr).getInt(null);
            int[] ids = groups.get(group);
            int index = field.getInt(null);
            assertTrue(name + " is out of range", index >= 0 && index < ids.length);
            assertEquals(name + " does not select R.attr." + attr, expected, ids[index]);
        }
    }

    @Test
    public void idsAreUniqueAndShareOneTypeBytePerType() throws Exception
    {
        for (Class<?> type : R.class.getClasses())
        {
            // styleable holds arrays and indexes rather than ids, so it is skipped.
            if (type == R.styleable.class)
            {
                continue;
            }
            Map<Integer, String> seen = new HashMap<>();
            Integer typeByte = null;
            for (Field field : type.getFields())
            {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Bits 24 to 31 hold the package and bits 16 to 23 the type, so 0x7f030001 has
                // type byte 0x03.
                assertEquals(name + " is not an app id", 0x7f, id >>> 24);
                if (typeByte == null)
                {
                    typeByte = (id >>> 16) & 0xff;
                }
                assertEquals(name + " has another type byte", (int) typeByte, (id >>> 16) & 0xff);
                // put returns the name already stored for this id, so any non-null result is a
                // duplicate.
                String other = seen.put(id, name);
                assertTrue(name + " repeats the id of " + other, other == null);
            }
        }
    }
}
