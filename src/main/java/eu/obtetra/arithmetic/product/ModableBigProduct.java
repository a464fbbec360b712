package eu.obtetra.arithmetic.product;

import eu.obtetra.common.CommonBigIntegers;

import java.math.BigInteger;

/**
 * This result of this product can be reduced modulo something<br>
 * If full product is too large for {@code long}/{@link BigInteger}, reduce it to {@code long} using modulo function
 */
public final class ModableBigProduct {

    /**
     * Get product of all multiplied numbers
     * @return result
     */
    public long get() {
        // Product.of makes sure at least one number exists, so index 0 is always present.
        long result = numbers[0].longValue();
        for (int i = 1; i < numbers.length; i++) {
            // Each value is cut to its low 64 bits, and products wrap on overflow; use Get or mod
            // for exact results.
            result *= numbers[i].longValue();
        }
        return result;
    }

    /**
     * Get product of all multiplied numbers
     * @return result
     */
    public BigInteger Get() {
        // Exact product; it can grow past any long.
        BigInteger result = numbers[0];
        for (int i = 1; i < numbers.length; i++) {
            result = result.multiply(numbers[i]);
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
        // negative. Example: (-7).mod(3) = 2.
        return Get().mod(BigInteger.valueOf(mod)).longValue();
    }

    /**
     * Get product of all multiplied numbers reduced modulo given mod
     * @param mod any number bigger than 1
     * @throws IllegalArgumentException if mod is less than 2
     * @return result
     */
    public BigInteger Mod(BigInteger mod) {
        // compareTo with -1 means mod is less than 2.
        if (mod.compareTo(CommonBigIntegers.TWO) == -1)
            throw new IllegalArgumentException("Mod must be at least 2, not: " + mod);

        return Get().mod(mod);
    }

    // PUBLIC CONSTRUCTOR

    public ModableBigProduct(BigInteger... numbers) {
        // The array is kept as given, so later changes to it change the results.
        this.numbers = numbers;
    }

    // PRIVATE

    private final BigInteger[] numbers;

}
