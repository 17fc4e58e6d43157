/*
 * Holds three public int resource id constants and nothing else.
 */
package res;

public final class ResourceIds {
   public static final int id7f090002 = 2131296258;
   public static final int id7f090025 = 2131296293;
   public static final int id7f090019 = 2131296281;
}
