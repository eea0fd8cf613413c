/*
 * Pins Tools.MD5 to lowercase 32-digit hex for an ASCII and a non-ASCII input, and checks that
 * isEmpty and isNotEmpty treat null the same as the empty string.
 */
package com.qm.ydsdmhcwz.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ToolsTest {

    @Test
    public void md5IsPaddedHexAndEmptyChecksTakeNull() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Tools.MD5("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", Tools.MD5("\u4e2d\u6587"));
        assertTrue(Tools.isEmpty(null));
        assertTrue(Tools.isEmpty(""));
        assertFalse(Tools.isNotEmpty(null));
        assertFalse(Tools.isNotEmpty(""));
        assertTrue(Tools.isNotEmpty("a"));
    }
}
