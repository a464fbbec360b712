package eu.obtetra.numbers.fib;

import eu.obtetra.check.Is;
import eu.obtetra.common.CommonBigIntegers;

import java.math.BigInteger;

/**
 * Exact Fibonacci-number tests for long and BigInteger; negatives always give false.
 */
public enum FibonacciChecker {
    /**
     * A single constant serves as a stateless singleton.
     */
    FIBONACCI_CHECK;

    public boolean isFibonacci(long number) {
        // Widened first, so 5n² cannot overflow.
        return isFibonacci(BigInteger.valueOf(number));
    }

    public boolean isFibonacci(BigInteger number) {
        // This return comes before squaring: -8 gives 5·64 + 4 = 324 = 18², which would pass the
        // square test.
        if (Is.negative(number)) return false;

        // n is a Fibonacci number exactly when 5n² + 4 or 5n² - 4 is a perfect square.
        BigInteger fiveSquares = number.multiply(number).multiply(CommonBigIntegers.FIVE);
        // For n = 4 the values are 84 and 76, neither a square, so the result is false.
        return Is.square(fiveSquares.add(FOUR)) || Is.square(fiveSquares.subtract(FOUR));
    }

    // PRIVATE

    private static final BigInteger FOUR = BigInteger.valueOf(4);

}
