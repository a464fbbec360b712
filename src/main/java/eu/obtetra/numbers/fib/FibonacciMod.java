package eu.obtetra.numbers.fib;

import eu.obtetra.check.Is;
import eu.obtetra.common.CommonBigIntegers;

import java.math.BigInteger;

/**
 * Fibonacci numbers reduced modulo a given number<br>
 * Use {@link Fibonacci#modded(long)} or {@link Fibonacci#lastDigits(int)} to get an instance
 */
public final class FibonacciMod {

    /**
     * Calculate Fibonacci number modulo mod, without building it in full
     * @param n non-negative index
     * @throws IllegalArgumentException if n is negative
     * @return F(n) mod mod
     */
    public long get(long n) {
        if (n < 0) throw new IllegalArgumentException("Only positive fibonacci numbers are computed, not: " + n);

        // Reads the bits of n from the top, keeping F(k) and F(k+1) modulo mod for the index k
        // read so far. Each bit doubles k with F(2k) = (2F(k-1) + F(k))·F(k), where
        // F(k-1) = F(k+1) - F(k), and F(2k+1) = F(k)² + F(k+1)²; a set bit then steps on by one.
        BigInteger fibonacci_k = CommonBigIntegers.ZERO;
        BigInteger fibonacci_kPlus1 = CommonBigIntegers.ONE;
        for (int bit = 63 - Long.numberOfLeadingZeros(n); bit >= 0; bit--) {
            BigInteger fibonacci_kMinus1 = fibonacci_kPlus1.subtract(fibonacci_k);
            BigInteger fibonacci_2k = fibonacci_kMinus1.shiftLeft(1).add(fibonacci_k).multiply(fibonacci_k).mod(mod);
            BigInteger fibonacci_2kPlus1 = fibonacci_k.multiply(fibonacci_k)
                    .add(fibonacci_kPlus1.multiply(fibonacci_kPlus1)).mod(mod);

            boolean bitSet = Is.odd(n >> bit);
            fibonacci_k = bitSet ? fibonacci_2kPlus1 : fibonacci_2k;
            fibonacci_kPlus1 = bitSet ? fibonacci_2k.add(fibonacci_2kPlus1).mod(mod) : fibonacci_2kPlus1;
        }
        return fibonacci_k.longValue();
    }

    // PUBLIC CONSTRUCTOR

    public FibonacciMod(long mod) {
        this.mod = BigInteger.valueOf(mod);
    }

    // PRIVATE

    private final BigInteger mod;

}
