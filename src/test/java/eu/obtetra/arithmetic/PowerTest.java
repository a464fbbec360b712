/*
 * Checks the power helpers and the square and perfect-power tests at their edges: exponent zero,
 * negative exponents, results past the long range, and numbers one away from a power. Lower-case
 * exp is checked against long results and capital Exp against BigInteger results.
 */
package eu.obtetra.arithmetic;

import eu.obtetra.arithmetic.power.Power;
import eu.obtetra.check.Is;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PowerTest {

    @Test
    void integerPowerLongAndExact() {
        assertEquals(243, Power.of(3).exp(5));
        assertEquals(1, Power.of(7).exp(0));
        assertEquals(BigInteger.valueOf(243), Power.of(3).Exp(5));
        assertEquals(BigInteger.TWO.pow(70), Power.of(2).Exp(70));
        // the long result wraps, but stays right modulo 2^64
        assertEquals(BigInteger.valueOf(3).pow(50).longValue(), Power.of(3).exp(50));
        assertThrows(IllegalArgumentException.class, () -> Power.of(3).exp(-1));
        assertThrows(IllegalArgumentException.class, () -> Power.of(3).Exp(-1));
    }

    @Test
    void powerOfMinus1() {
        assertEquals(1, Power.ofMinus1().exp(4));
        assertEquals(-1, Power.ofMinus1().exp(7));
        assertTrue(Power.ofMinus1().sign(10));
        assertFalse(Power.ofMinus1().sign(3));
        assertEquals(BigInteger.ONE.negate(), Power.ofMinus1().Exp(3));
    }

    @Test
    void squareCheckLongAndBigInteger() {
        assertTrue(Is.square(144L));
        assertTrue(Is.square(0L));
        assertTrue(Is.square(BigInteger.ZERO));
        // 3037000499 squared is the largest square a long can hold, so this line and the next
        // probe the top of the long range.
        assertTrue(Is.square(3_037_000_499L * 3_037_000_499L));
        assertFalse(Is.square(3_037_000_499L * 3_037_000_499L - 1));
        assertFalse(Is.square(8L));
        assertFalse(Is.square(-4L));
        // This square is well past the long range. Adding 2 cannot reach the next square, which
        // lies 2*big+1 further on.
        BigInteger big = BigInteger.TEN.pow(40).add(BigInteger.ONE);
        assertTrue(Is.square(big.multiply(big)));
        assertFalse(Is.square(big.multiply(big).add(BigInteger.TWO)));
        assertFalse(Is.square(BigInteger.valueOf(-16)));
    }

    @Test
    void perfectPowerCheck() {
        assertTrue(Is.power(64).of(3));
        assertTrue(Is.power(9223358842721533951L).of(3)); // 2097151^3
        assertFalse(Is.power(63).of(3));
        assertFalse(Is.power(65).of(3));
        assertTrue(Is.power(7776).of(5));
        assertFalse(Is.power(7777).of(5));
        // With exponent 0 only 1 qualifies, since any base to the power 0 is 1.
        assertTrue(Is.power(1).of(0));
        assertFalse(Is.power(2).of(0));
        assertTrue(Is.power(1000).any());
        assertTrue(Is.power(4052555153018976267L).any()); // 3^39
        // 2^61 is built through Power itself rather than written out as a literal.
        assertTrue(Is.power(Power.of(2).exp(61)).any());
        assertFalse(Is.power(1001).any());
        // 12 has the factors 2*2*3, which do not form any single power, so any() must be false.
        assertFalse(Is.power(12).any());
        assertThrows(IllegalArgumentException.class, () -> Is.power(4).of(-1));
    }

}
