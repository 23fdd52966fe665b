package org.mozilla.fenix.components.accounts;

public final class AccountState$EnumUnboxingLocalUtility {
  // Maps the unboxed AccountState value to its constant name
  public static String stringValueOf(int value) {
    if (value == 1) return "NO_ACCOUNT";

    if (value == 2) return "NEEDS_REAUTHENTICATION";

    if (value == 3) return "AUTHENTICATED";

    // Any value other than 1, 2 or 3 returns the four-letter text "null", not a null reference.
    return "null";
  }
}
