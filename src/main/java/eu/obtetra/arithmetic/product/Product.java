package eu.obtetra.arithmetic.product;

import java.math.BigInteger;

/**
 * Provides static access methods for multiplication<br>
 * Returned objects allow to reduce result modulo big integer
 */
public final class Product {

    /**
     * Create a modable multiplication pipeline
     * @param numbers one or more integers to multiply
     * @return configured {@link ModableProduct} object
     */
    public static ModableProduct of(long... numbers) {
        // Rejects null and empty input because get() reads numbers[0].
        if (numbers == null || numbers.length == 0)
            throw new IllegalArgumentException("You must provide at least one number!");

        return new ModableProduct(numbers);
    }

    /**
     * Create a modable multiplication pipeline
     * @param numbers one or more integers to multiply
     * @return configured {@link ModableBigProduct} object
     */
    public static ModableBigProduct of(BigInteger... numbers) {
        // Rejects null and empty input because Get() reads numbers[0].
        if (numbers == null || numbers.length == 0)
            throw new IllegalArgumentException("You must provide at least one number!");

        return new ModableBigProduct(numbers);
    }

    // PRIVATE

    private Product() { throw new AssertionError("Do not instantiate, use static methods!"); }

}
