/*
 * Computes exact Fibonacci numbers as BigInteger through a memo map shared by the enum singleton,
 * and sums of the first terms as F(n+2) − 1. Each lookup tries the map, then the sum of two cached
 * predecessors, and otherwise halves the index using the doubling identities.
 */
package eu.obtetra.numbers.fib;

import eu.obtetra.check.Is;
import eu.obtetra.common.CommonBigIntegers;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum FibonacciNumber {
    FIBONACCI_NUMBER;

    // CALCULATE

    public long get(long n) {
        // longValueExact throws ArithmeticException once F(n) leaves the long range, from n = 93
        // on, since F(92) is the largest value that fits.
        return Get(n).longValueExact();
    }

    public BigInteger Get(long n) {
        if (n < 0) throw new IllegalArgumentException("Only positive fibonacci numbers are computed, not: " + n);

        return recursiveFibonacci(n);
    }

    public long sum(long n) {
        if (n < 0) throw new IllegalArgumentException("Only positive fibonacci numbers are computed, not: " + n);

        // Uses F(0) + … + F(n) = F(n+2) − 1; e.g. for n = 4, 0+1+1+2+3 = 7 = F(6) − 1. Throws like
        // get once F(n+2) leaves the long range.
        return recursiveFibonacci(n + 2).longValueExact() - 1;
    }

    public BigInteger Sum(long n) {
        if (n < 0) throw new IllegalArgumentException("Only positive fibonacci numbers are computed, not: " + n);

        return recursiveFibonacci(n + 2).subtract(CommonBigIntegers.ONE);
    }

    // PRIVATE

    private final Map<Long, BigInteger> numberMemory = new ConcurrentHashMap<>();

    /**
     * The seeds cover every index below 7, so recursion for any larger n only asks for indexes of
     * 2 or more, and equationEven never reaches index −1.
     */
    FibonacciNumber() {
        numberMemory.put(0L, CommonBigIntegers.ZERO);// Fibonacci 0
        numberMemory.put(1L, CommonBigIntegers.ONE); // Fibonacci 1
        numberMemory.put(2L, CommonBigIntegers.ONE); // Fibonacci 2
        numberMemory.put(3L, CommonBigIntegers.TWO); // Fibonacci 3
        numberMemory.put(4L, CommonBigIntegers.THREE);// Fibonacci 4
        numberMemory.put(5L, CommonBigIntegers.FIVE);// Fibonacci 5
        numberMemory.put(6L, CommonBigIntegers.EIGHT);// Fibonacci 6
    }

    private BigInteger recursiveFibonacci(long n) {

        BigInteger fibonacci_n = numberMemory.get(n);
        if (fibonacci_n != null) return fibonacci_n;

        fibonacci_n = trySum(n);
        if (fibonacci_n == null) {
            // Halving n keeps the recursion about log2 n levels deep.
            long half = n >> 1;
            if (Is.odd(n)) fibonacci_n = equationOdd(half);
            else fibonacci_n = equationEven(half);
        }

        // Every computed value is cached for good. The map is shared by the enum singleton, so it
        // is a ConcurrentHashMap that concurrent callers can use safely.
        numberMemory.put(n, fibonacci_n);
        return fibonacci_n;
    }

    private BigInteger trySum(long n) {
        BigInteger previous = numberMemory.get(n - 1);
        if (previous == null) return null;

        BigInteger beforePrevious = numberMemory.get(n - 2);
        return beforePrevious == null ? null : previous.add(beforePrevious);
    }

    /**
     * For n = 2h+1, F(n) = F(h)² + F(h+1)²; e.g. for n = 7 and h = 3, 2² + 3² = 13.
     */
    private BigInteger equationOdd(long half) {
        BigInteger fibonacci_halfN = recursiveFibonacci(half);
        BigInteger fibonacci_halfNPlus1 = recursiveFibonacci(half + 1);
        return fibonacci_halfN.multiply(fibonacci_halfN)
                .add(fibonacci_halfNPlus1.multiply(fibonacci_halfNPlus1));
    }

    /**
     * For n = 2h, F(n) = (2F(h−1) + F(h))·F(h); e.g. for n = 8 and h = 4, (2·2 + 3)·3 = 21.
     */
    private BigInteger equationEven(long half) {
        BigInteger fibonacci_halfNMinus1 = recursiveFibonacci(half - 1);
        BigInteger fibonacci_halfN = recursiveFibonacci(half);
        return fibonacci_halfNMinus1.shiftLeft(1).add(fibonacci_halfN).multiply(fibonacci_halfN);
    }
}
