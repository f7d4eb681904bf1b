/*
 * One public, non-final static string that any caller may reassign.
 */
package unnamed;

public final class JobConstants {
    public static String JOB = "Job";
}
