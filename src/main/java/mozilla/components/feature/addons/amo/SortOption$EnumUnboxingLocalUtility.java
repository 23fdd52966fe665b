/*
 * Maps int codes 1 to 6 to sort keys, where each even code gives the key of the code before it
 * with a leading minus, e.g. 3 gives "name" and 4 gives "-name".
 */
package mozilla.components.feature.addons.amo;

public final class SortOption$EnumUnboxingLocalUtility {
    public static String getValue(int i) {
        if (i == 1) {
            return "popularity";
        }
        if (i == 2) {
            return "-popularity";
        }
        if (i == 3) {
            return "name";
        }
        if (i == 4) {
            return "-name";
        }
        if (i == 5) {
            return "added";
        }
        if (i == 6) {
            return "-added";
        }
        // Codes outside 1 to 6 end here, and throwing null raises a NullPointerException.
        throw null;
    }

    /**
     * Every call ends in a NullPointerException.
     */
    public static void m() {
        throw null;
    }
}
