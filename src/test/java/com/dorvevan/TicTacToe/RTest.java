/*
 * Reflectively checks that every field in each class nested in R holds a distinct id with top byte
 * 0x7f, and that each nested class keeps one type byte not shared with another.
 */
package com.dorvevan.TicTacToe;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueInAppPackageAndTypedByNestedClass() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "/" + field.getName();
        assertTrue(name + " repeats an id", ids.add(id));
        assertEquals(name + " is outside the app package", 0x7f, id >>> 24);
        // Takes bits 16 to 23, so 0x7f0b0001 gives 0x0b; the first field of each class fixes the
        // expected value.
        int idType = (id >> 16) & 0xff;
        if (typeByte == null) {
          typeByte = idType;
          assertTrue(name + " shares a type byte", typeBytes.add(idType));
        }
        assertEquals(name + " has another type byte", (int) typeByte, idType);
      }
    }
    // Without this, an R with no fields would pass.
    assertFalse(ids.isEmpty());
  }
}
