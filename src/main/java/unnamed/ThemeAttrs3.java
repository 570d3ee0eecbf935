/*
 * Two fixed tables of attribute resource IDs, with five and ten entries. Each table is in
 * ascending order, and no ID appears in both.
 */
package unnamed;

public final class ThemeAttrs3 {
    public static final int[] primaryAttrs = {
            2130969554,
            2130969555,
            2130969562,
            2130969564,
            2130969565
    };

    public static final int[] secondaryAttrs = {
            2130969556,
            2130969557,
            2130969558,
            2130969559,
            2130969560,
            2130969561,
            2130969563,
            2130969566,
            2130969567,
            2130969568
    };
}
