/*
 * Static number predicates: parity from the lowest bit, sign from signum, and whether a double is
 * a whole number. Square, power and Fibonacci tests are handed to their own checkers. The class
 * cannot be instantiated.
 */
package eu.obtetra.check;

import com.google.common.math.DoubleMath;

import eu.obtetra.arithmetic.power.PowerChecker;
import eu.obtetra.arithmetic.power.SquareChecker;
import eu.obtetra.numbers.fib.FibonacciChecker;

import java.math.BigInteger;

public final class Is {

    public static boolean even(int number) {
        return (number & 0b1) == 0;
    }

    public static boolean even(long number) {
        return (number & 0b1) == 0;
    }

    public static boolean even(BigInteger number) {
        // testBit reads the two's-complement form, so even(BigInteger.valueOf(-4)) is true and
        // odd(BigInteger.valueOf(-3)) is true.
        return !number.testBit(0);
    }

    public static boolean odd(int number) {
        // Masking keeps 0 or 1 even for negatives: -3 & 1 is 1, so odd(-3) is true, whereas -3 % 2
        // would give -1.
        return (number & 0b1) == 1;
    }

    public static boolean odd(long number) {
        return (number & 0b1) == 1;
    }

    public static boolean odd(BigInteger number) {
        return number.testBit(0);
    }

    public static boolean positive(BigInteger number) {
        return number.signum() == 1;
    }

    public static boolean negative(BigInteger number) {
        return number.signum() == -1;
    }

    public static boolean zero(BigInteger number) {
        return number.signum() == 0;
    }

    // MATHEMATICAL

    public static boolean integer(double number) {
        // Guava's check is false for NaN and infinities and true for values such as 3.0.
        return DoubleMath.isMathematicalInteger(number);
    }

    public static boolean square(long number) {
        return SquareChecker.SQUARE.is(number);
    }

    public static boolean square(BigInteger number) {
        return SquareChecker.SQUARE.is(number);
    }

    /**
     * Returns a PowerChecker holding the number, for a further call on it, instead of a boolean.
     */
    public static PowerChecker power(long number) {
        return new PowerChecker(number);
    }

    public static boolean fibonacci(long number) {
        return FibonacciChecker.FIBONACCI_CHECK.isFibonacci(number);
    }

    public static boolean fibonacci(BigInteger number) {
        return FibonacciChecker.FIBONACCI_CHECK.isFibonacci(number);
    }

    private Is() {
        throw new AssertionError("Do not instantiate, use static methods!");
    }

}
