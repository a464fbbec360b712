/*
 * Wraps one BigInteger and tests how it relates to another through compareTo, so that calls read
 * as Testing.If(a).isLessThan(b).
 */
package eu.obtetra.check;

import java.math.BigInteger;

public final class Compare {

    public boolean isLessThan(BigInteger other) {
        return number.compareTo(other) < 0;
    }

    public boolean isLessOrEqual(BigInteger other) {
        return number.compareTo(other) <= 0;
    }

    /**
     * Uses equals rather than compareTo; for BigInteger the two agree, since it has no scale in
     * which equal values could differ.
     */
    public boolean isEqual(BigInteger other) {
        return number.equals(other);
    }

    public boolean isMoreOrEqual(BigInteger other) {
        return number.compareTo(other) >= 0;
    }

    public boolean isMoreThan(BigInteger other) {
        return number.compareTo(other) > 0;
    }

    // PRIVATE

    private final BigInteger number;

    public Compare(BigInteger number) {
        this.number = number;
    }

}
