/*
 * Holds shared BigInteger constants as static finals, and the private constructor throws so the
 * class is never instantiated.
 */
package eu.obtetra.common;

import java.math.BigInteger;

/**
 * BigInteger constants shared by the number helpers
 */
public final class CommonBigIntegers {

    /**
     * BigInteger has no public minus-one constant, so this one is built with valueOf.
     */
    public static final BigInteger MINUS_ONE = BigInteger.valueOf(-1);
    /**
     * ZERO, ONE and TWO reuse the library's own instances. The larger values are created once
     * here.
     */
    public static final BigInteger ZERO = BigInteger.ZERO;
    public static final BigInteger ONE = BigInteger.ONE;
    public static final BigInteger TWO = BigInteger.TWO;
    public static final BigInteger THREE = BigInteger.valueOf(3);
    public static final BigInteger FIVE = BigInteger.valueOf(5);
    public static final BigInteger EIGHT = BigInteger.valueOf(8);
    public static final BigInteger SIXTY_THREE = BigInteger.valueOf(63);

    // PRIVATE

    private CommonBigIntegers() { throw new AssertionError("Do not instantiate, use static methods!"); }

}
