package eu.obtetra.arithmetic.power;

import eu.obtetra.check.Is;

import java.math.BigInteger;

/**
 * Operations on power of integer<br>
 * Use {@link Power#of(long)} to get instance of this class
 */
public final class IntegerPower {

    /**
     * Calculate power of given integer
     * @param power non-negative integer to raise starting number with
     * @throws IllegalArgumentException if given power is negative
     * @return starting number raised to power
     */
    public long exp(int power) {
        // Negative powers are rejected because a long result cannot hold a fraction.
        if (power < 0) {
            throw new IllegalArgumentException("Only powers >= 0 allowed.");
        } else if (power == 0) {
            // Handled here because power(number, exponent) only stops at exponent 1 and would
            // never end at 0.
            return 1;
        }

        // Overflow wraps silently; use Exp for results beyond the long range.
        return power(number, power);
    }

    /**
     * Calculate power of given integer
     * @param power non-negative integer to raise starting number with
     * @throws IllegalArgumentException if given power is negative
     * @return starting number raised to power
     */
    public BigInteger Exp(int power) {
        if (power < 0) {
            throw new IllegalArgumentException("Only powers >= 0 allowed.");
        }

        // BigInteger.pow never overflows, and returns 1 for power 0.
        return BigInteger.valueOf(number).pow(power);
    }

    // PUBLIC CONSTRUCTOR

    public IntegerPower(long number) {
        this.number = number;
    }

    // PRIVATE

    private final long number;

    private long power(long number, int exponent) {
        // Squaring halves the exponent each call, so recursion depth is about log2 of the
        // exponent. Example: 3^5 = 3 * (9^2) = 3 * 81 = 243.
        if (exponent == 1) return number;

        // number * number wraps on overflow, but the wrapped value is still correct modulo 2^64.
        long squaredOut = power(number * number, exponent >> 1);
        // For an odd exponent, exponent >> 1 dropped one factor, so it is multiplied back here.
        return Is.even(exponent) ? squaredOut : number * squaredOut;
    }

}
