package eu.obtetra.arithmetic.power;

import eu.obtetra.check.Is;
import eu.obtetra.common.CommonBigIntegers;

import java.math.BigInteger;

/**
 * Operations on power of {@code -1}<br>
 * Use {@link Power#ofMinus1()} to get instance
 */
public enum Negative1 {

    /**
     * Single constant, so the enum gives one shared instance.
     */
    NEGATIVE1;

    /**
     * Calculate power of -1
     * @param power positive integer to raise -1 by
     * @return -1 to given power
     */
    public int exp(long power) { return Is.even(power) ? 1 : -1; }

    /**
     * True if sign for -1 to power is POSITIVE<br>
     * Effectively checks if given power is even
     * @param power positive integer to raise -1 with
     */
    public boolean sign(long power) { return Is.even(power); }

    /**
     * Calculate power of -1
     * @param power positive integer to raise -1 by
     * @return -1 to given power
     */
    public BigInteger Exp(long power) { return Is.even(power) ? CommonBigIntegers.ONE : CommonBigIntegers.MINUS_ONE; }

}
