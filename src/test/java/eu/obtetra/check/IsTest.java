/*
 * Checks the Is predicates for parity, sign, zero and whole-valued doubles across int, long and
 * BigInteger inputs, and checks the Testing comparison chain on BigInteger.
 */
package eu.obtetra.check;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class IsTest {

    @Test
    void parityAndSign() {
        // Negative numbers must keep their parity, even though -3 % 2 is -1 in Java.
        assertTrue(Is.even(4) && Is.even(-4) && Is.even(0L) && Is.even(BigInteger.valueOf(-6)));
        assertTrue(Is.odd(3) && Is.odd(-3L) && Is.odd(BigInteger.valueOf(-7)));
        assertFalse(Is.odd(-4) || Is.even(7L) || Is.odd(BigInteger.TEN));
        assertTrue(Is.positive(BigInteger.ONE) && Is.negative(BigInteger.ONE.negate()) && Is.zero(BigInteger.ZERO));
        // Zero is expected to be neither positive nor negative.
        assertFalse(Is.positive(BigInteger.ZERO) || Is.negative(BigInteger.ZERO) || Is.zero(BigInteger.ONE));
    }

    @Test
    void integerCheck() {
        assertTrue(Is.integer(3.0));
        assertFalse(Is.integer(3.5));
        // NaN and infinity are not counted as integers.
        assertFalse(Is.integer(Double.NaN));
        assertFalse(Is.integer(Double.POSITIVE_INFINITY));
    }

    @Test
    void comparisons() {
        BigInteger two = BigInteger.TWO;
        BigInteger three = BigInteger.valueOf(3);
        assertTrue(Testing.If(two).isLessThan(three));
        // isLessThan is strict, while isLessOrEqual also accepts equal values.
        assertFalse(Testing.If(three).isLessThan(three));
        assertTrue(Testing.If(three).isLessOrEqual(three));
        // Equality is by value, because this 3 is a separately created BigInteger.
        assertTrue(Testing.If(three).isEqual(BigInteger.valueOf(3)));
        assertTrue(Testing.If(three).isMoreOrEqual(three));
        assertTrue(Testing.If(three).isMoreThan(two));
        assertFalse(Testing.If(two).isMoreThan(three));
    }

}
