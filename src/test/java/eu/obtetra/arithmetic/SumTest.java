/*
 * Checks the sum builders started from Sum.upTo and Sum.fibonacci: the total of 1..n, a sub-range,
 * multiples of one or more factors, and Fibonacci terms chosen by index or value and by parity.
 * Each is checked in the long form and in the capitalised BigInteger form.
 */
package eu.obtetra.arithmetic;

import eu.obtetra.arithmetic.sum.Sum;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SumTest {

    @Test
    void sumOfIntegers() {
        assertEquals(5050, Sum.upTo(100).all());
        assertEquals(15, Sum.upTo(5).all());
        assertEquals(BigInteger.valueOf(5050), Sum.upTo(100).All());
        // 5050 minus 1+...+9 (45) gives 5005. A start of -10 is expected to give the same 5005 as
        // a start of 10.
        assertEquals(5005, Sum.upTo(100).from(10));
        assertEquals(BigInteger.valueOf(5005), Sum.upTo(100).From(10));
        assertEquals(5005, Sum.upTo(100).from(-10));
        // past 2^32 - 1 the long sum overflows and All takes the exact path
        BigInteger x = BigInteger.valueOf(10_000_000_000L);
        // The expected value is n(n+1)/2, with the halving done by shiftRight(1).
        assertEquals(x.multiply(x.add(BigInteger.ONE)).shiftRight(1), Sum.upTo(10_000_000_000L).All());
        assertThrows(IllegalArgumentException.class, () -> Sum.upTo(-1));
    }

    @Test
    void sumOfMultiples() {
        // This is the total of all numbers below 1000 divisible by 3 or 5, with the numbers
        // divisible by 15 counted only once.
        assertEquals(233168, Sum.upTo(999).multiplesOf(3L, 5L));
        assertEquals(BigInteger.valueOf(233168), Sum.upTo(999).MultiplesOf(3L, 5L));
        assertEquals(18, Sum.upTo(10).multiplesOf(3));
        assertEquals(BigInteger.valueOf(18), Sum.upTo(10).MultiplesOf(3));
        assertEquals(0, Sum.upTo(10).multiplesOf(11));
    }

    @Test
    void multiplesWithSharedFactorsCountOnce() {
        // The multiples of 2 or 4 up to 10 are 2+4+6+8+10 = 30, so 4 and 8 are added once, not
        // twice.
        assertEquals(30, Sum.upTo(10).multiplesOf(2L, 4L));
        assertEquals(BigInteger.valueOf(30), Sum.upTo(10).MultiplesOf(2L, 4L));
        // The numbers up to 30 divisible by 6, 10 or 15 are 6, 10, 12, 15, 18, 20, 24 and 30,
        // which add to 135.
        assertEquals(135, Sum.upTo(30).multiplesOf(6L, 10L, 15L));
        assertEquals(BigInteger.valueOf(135), Sum.upTo(30).MultiplesOf(6L, 10L, 15L));
    }

    @Test
    void multiplesWhoseLcmPassesALong() {
        // The product of these 16 primes, which is their lcm, lies past the long range. The
        // expected 4370 is 5050 minus 1 and minus the nine primes from 59 to 97, which add to 679.
        Long[] primes = {2L, 3L, 5L, 7L, 11L, 13L, 17L, 19L, 23L, 29L, 31L, 37L, 41L, 43L, 47L, 53L};
        assertEquals(4370, Sum.upTo(100).multiplesOf(primes));
        assertEquals(BigInteger.valueOf(4370), Sum.upTo(100).MultiplesOf(primes));
    }

    @Test
    void multiplesOfZero() {
        // A factor of 0 adds nothing. Alongside 3 it leaves only 3+6+9 = 18.
        assertEquals(0, Sum.upTo(10).multiplesOf(0));
        assertEquals(BigInteger.ZERO, Sum.upTo(10).MultiplesOf(0));
        assertEquals(18, Sum.upTo(10).multiplesOf(0L, 3L));
        assertEquals(BigInteger.valueOf(18), Sum.upTo(10).MultiplesOf(0L, 3L));
    }

    @Test
    void sumsOfFibonacciNumbers() {
        // 4613732 is the total of the even Fibonacci terms not above 4000000.
        assertEquals(4613732, Sum.fibonacci().upToValue(4_000_000).even());
        assertEquals(BigInteger.valueOf(4613732), Sum.fibonacci().upToValue(BigInteger.valueOf(4_000_000)).Even());
        // F(0..6) = 0 1 1 2 3 5 8
        assertEquals(20, Sum.upTo(6).fibonacci().all());
        // The odd terms up to index 6 are 1+1+3+5 = 10. Adding 13 gives 23 and adding 21 gives 44.
        assertEquals(10, Sum.fibonacci().upToIndex(6).odd());
        // F(7) = 13, F(8) = 21
        assertEquals(23, Sum.fibonacci().upToIndex(7).odd());
        assertEquals(44, Sum.fibonacci().upToIndex(8).odd());
        assertEquals(BigInteger.valueOf(44), Sum.fibonacci().upToIndex(8).Odd());
        assertEquals(BigInteger.valueOf(23), Sum.fibonacci().upToIndex(7).Odd());
        // All terms up to index 8 are 20+13+21 = 54.
        assertEquals(BigInteger.valueOf(54), Sum.fibonacci().upToIndex(8).All());
        // A value limit of 0 admits only F(0), so the total is 0.
        assertEquals(0, Sum.fibonacci().upToValue(0).all());
        assertThrows(IllegalArgumentException.class, () -> Sum.fibonacci().upToIndex(-1));
        assertThrows(IllegalArgumentException.class, () -> Sum.fibonacci().upToValue(-1));
    }

}
