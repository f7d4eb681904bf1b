/*
 * A function of eight arguments that returns R. apply() may throw any Exception.
 */
package unnamed;

public interface OctaFunction<T1, T2, T3, T4, T5, T6, T7, T8, R>{

    R apply(T1 val1, T2 val2, T3 val3, T4 val4, T5 val5, T6 val6, T7 val7, T8 val8) throws Exception;


}
