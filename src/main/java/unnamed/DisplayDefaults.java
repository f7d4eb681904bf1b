/*
 * Shared mutable static defaults: a zero value and full alpha of 255.
 */
package unnamed;

public class DisplayDefaults {

    public static int defaultValue = 0;
    public static int defaultAlpha = 255;
}
