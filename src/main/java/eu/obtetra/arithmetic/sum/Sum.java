package eu.obtetra.arithmetic.sum;

import eu.obtetra.arithmetic.sum.step.FibUpToStep;

/**
 * Provides single entry point for summing integers<br>
 * Multiple summing options are available
 */
public final class Sum {

    /**
     * Sum numbers up to given {@code X}<br>
     * Example: sum(4) = sum(0 + 1 + 2 + 3 + 4)
     * @param number any non-negative integer
     * @return an instance of {@link IntegerSum} configured for single usage
     */
    public static IntegerSum upTo(long number) {
        // A negative X is rejected; 0 is allowed and sums to 0.
        if (number < 0)
            throw new IllegalArgumentException("Summing up to negatives not allowed");

        return new IntegerSum(number);
    }

    /**
     * Fibonacci sum options
     * @return entry-point to Fibonacci sum configuration
     */
    public static FibUpToStep fibonacci() {
        // Shared enum constant that is the first configuration step.
        return FibUpToStep.FIBONACCI_UP_TO;
    }

    // PRIVATE

    private Sum() { throw new AssertionError("Do not instantiate, use static methods!"); }

}
