package unnamed;

/**
 * A predicate (boolean-valued function) of one argument whose test may throw.
 *
 * @param <T> the type of the input to the predicate
 */
public interface ThrowingPredicate<T> {
      
    /**
     * Evaluates this predicate on the given argument.
     *
     * @param t the input argument
     * @return {@code true} if the input argument matches the predicate, otherwise {@code false}
     */
    boolean test(T t) throws Exception;
}
