/*
 * Turns a small int code into a name string, with 1 and 2 as the only recognised codes.
 */
package mozilla.components.concept.storage;

public final class DocumentType$EnumUnboxingLocalUtility {
    public static String stringValueOf(int i) {
        if (i == 1) {
            return "Regular";
        }
        if (i == 2) {
            return "Media";
        }
        // Any other code, including 0 or a negative, yields the literal text "null", not a null
        // reference.
        return "null";
    }
}
