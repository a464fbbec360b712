/*
 * Static entry point to the Fibonacci tools: the exact cached calculator, calculators for modular
 * values and for first digits, and reverse lookup from a value to its index. Digit counts run from
 * 1 to MAX_DIGIT_COUNT.
 */
package eu.obtetra.numbers.fib;

import eu.obtetra.arithmetic.power.Power;
import eu.obtetra.reverse.ReverseFibonacci;

public final class Fibonacci {

    // NUMBERS

    public static FibonacciNumber numbers() {
        // The enum singleton shares one cache across all callers.
        return FibonacciNumber.FIBONACCI_NUMBER;
    }

    public static FibonacciMod modded(long mod) {
        if (mod < 2) throw new IllegalArgumentException("Mod must be at least 2, not: " + mod);

        return new FibonacciMod(mod);
    }

    public static FibonacciApprox firstDigits(int digitCount) {
        if (digitCount <= 0) throw new IllegalArgumentException("Only positive digit count allowed, not: " + digitCount);
        if (digitCount > MAX_DIGIT_COUNT)
            throw new IllegalArgumentException("Can only calculate up to " + MAX_DIGIT_COUNT + " first digits efficiently, not: " + digitCount);

        return new FibonacciApprox(digitCount);
    }

    public static FibonacciMod lastDigits(int digitCount) {
        if (digitCount <= 0) throw new IllegalArgumentException("Only positive digit count allowed, not: " + digitCount);
        // For lastDigits, 10^18 still fits in a long while 10^19 does not.
        if (digitCount > MAX_DIGIT_COUNT)
            throw new IllegalArgumentException("Can only calculate up to " + MAX_DIGIT_COUNT + " last digits efficiently, not: " + digitCount);

        // The last k digits of F(n) are F(n) mod 10^k; e.g. lastDigits(3) uses mod 1000, so F(20)
        // = 6765 gives 765.
        return modded(Power.of(10L).exp(digitCount));
    }

    // FIND

    public static ReverseFibonacci find() {
        return ReverseFibonacci.REVERSE_FIBONACCI;
    }

    // PRIVATE

    private static final int MAX_DIGIT_COUNT = 18;

    private Fibonacci() {
        throw new AssertionError("Do not instantiate, use static methods!");
    }

}
