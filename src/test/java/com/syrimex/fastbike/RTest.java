/*
 * Checks that every public field of R's nested classes appears in the aapt resource dump of
 * target/res.apk, matched by its hex value, class name and field name.
 */
package com.syrimex.fastbike;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/res.apk").start();
        // The \A delimiter matches only at the start of input, so next() returns the whole dump as
        // one string.
        String table = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // %08x zero-pads to eight digits, so a field holding 127 becomes 0x0000007f.
                String entry = String.format("0x%08x com.syrimex.fastbike:%s/%s:",
                        field.getInt(null), type.getSimpleName(), field.getName());
                assertTrue(entry, table.contains(entry));
            }
        }
    }
}
