// Checks that the resource table aapt dumps on standard input lists each id of R under its type and name.
package com.valbenex.mbb;

import java.lang.reflect.Field;

public final class RTest {
  public static void main(String[] args) throws Exception {
    // Dots become underscores so the dump's package and resource names match R's field names and
    // the com_valbenex_mbb prefix below.
    String dump = new String(System.in.readAllBytes()).replace('.', '_');
    int passed = 0;
    int failed = 0;
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // The leading space and trailing colon anchor each match, e.g. " 0x7f010000
        // com_valbenex_mbb:string/app_name:", so a longer name sharing a prefix never counts.
        String entry = String.format(" 0x%08x com_valbenex_mbb:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
        if (dump.contains(entry)) {
          passed++;
        } else {
          failed++;
          System.out.println("missing:" + entry);
        }
      }
    }
    System.out.println(passed + " passed, " + failed + " failed");
    // A nonzero status fails the check when any entry is missing.
    System.exit(failed == 0 ? 0 : 1);
  }
}
