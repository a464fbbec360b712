package eu.obtetra.arithmetic.product;

import eu.obtetra.common.CommonBigIntegers;

import java.math.BigInteger;

/**
 * This result of this product can be reduced modulo something<br>
 * If full product is too large for {@code long}/{@link BigInteger}, reduce it to {@code long} using modulo function
 */
public final class ModableProduct {

    /**
     * Get product of all multiplied numbers
     * @return result
     */
    public long get() {
        // Product.of makes sure at least one number exists.
        long result = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            // Wraps on overflow; use Get or mod for exact results.
            result *= numbers[i];
        }
        return result;
    }

    /**
     * Get product of all multiplied numbers
     * @return result
     */
    public BigInteger Get() {
        // Each factor is widened before multiplying, so this product is exact.
        BigInteger result = BigInteger.valueOf(numbers[0]);
        for (int i = 1; i < numbers.length; i++) {
            result = result.multiply(BigInteger.valueOf(numbers[i]));
        }
        return result;
    }

    /**
     * Get product of all multiplied numbers reduced modulo given mod
     * @param mod any number bigger than 1
     * @throws IllegalArgumentException if mod is less than 2
     * @return result
     */
    public long mod(long mod) {
        // Mod 1 would always give 0, and mod 0 or a negative mod would throw inside
        // BigInteger.mod.
        if (mod < 2)
            throw new IllegalArgumentException("Mod must be at least 2, not: " + mod);

        // Reduces the exact product, so the result is in [0, mod) even when the product is
        // negative.
        return Get().mod(BigInteger.valueOf(mod)).longValue();
    }

    /**
     * Get product of all multiplied numbers reduced modulo given mod
     * @param mod any number bigger than 1
     * @throws IllegalArgumentException if mod is less than 2
     * @return result
     */
    public BigInteger Mod(BigInteger mod) {
        if (mod.compareTo(CommonBigIntegers.TWO) == -1)
            throw new IllegalArgumentException("Mod must be at least 2, not: " + mod);

        return Get().mod(mod);
    }

    // PUBLIC CONSTRUCTOR

    public ModableProduct(long... numbers) {
        // The varargs array is kept as given, not copied.
        this.numbers = numbers;
    }

    // PRIVATE

    private final long[] numbers;

}
