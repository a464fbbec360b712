package eu.obtetra.arithmetic.sum;

import eu.obtetra.numbers.fib.Fibonacci;

import java.math.BigInteger;

/**
 * Sum Fibonacci numbers or partially sum Fibonacci numbers<br>
 * Use {@link Sum#fibonacci()} to get an instance
 */
public final class FibonacciSum {

    /**
     * Sum all Fibonacci numbers
     * @return sum of Fibonacci numbers up to index
     */
    public long all() {
        return Fibonacci.numbers().sum(index);
    }

    /**
     * Sum even Fibonacci numbers
     * @return sum of Fibonacci numbers up to index (0, 2); even only
     */
    public long even() {
        // Relies on every third Fibonacci number being even, with the even ones summing to half
        // the total up to such an index. Example: up to F6=8, the sum 0+1+1+2+3+5+8=20, and
        // 20/2=10=0+2+8.
        return Fibonacci.numbers().sum(adjustedIndex()) >> 1;
    }

    /**
     * Sum odd Fibonacci numbers
     * @return sum of Fibonacci numbers up to index (1, 2); odd only
     */
    public long odd() {
        if (mod == 0) return even();
        // The Fibonacci number at index is added to the even sum when index mod 3 is 1.
        if (mod == 1) return even() + Fibonacci.numbers().get(index);

        // Uses the sum up to index + 1, halved.
        return Fibonacci.numbers().sum(index + 1) >> 1;
    }

    /**
     * Sum all Fibonacci numbers
     * @return sum of Fibonacci numbers up to index
     */
    public BigInteger All() {
        return Fibonacci.numbers().Sum(index);
    }

    /**
     * Sum even Fibonacci numbers
     * @return sum of Fibonacci numbers up to index (0, 2); even only
     */
    public BigInteger Even() {
        return Fibonacci.numbers().Sum(adjustedIndex()).shiftRight(1);
    }

    /**
     * Sum odd Fibonacci numbers
     * @return sum of Fibonacci numbers up to index (1, 2); odd only
     */
    public BigInteger Odd() {
        if (mod == 0) return Even();
        if (mod == 1) return Even().add(Fibonacci.numbers().Get(index));

        return Fibonacci.numbers().Sum(index + 1).shiftRight(1);
    }

    // PUBLIC CONSTRUCTOR

    public FibonacciSum(long index) {
        this.index = index;
        // index mod 3 picks where index falls in the even/odd/odd cycle of Fibonacci parity.
        this.mod = index % 3;
    }

    // PRIVATE

    private final long index;
    private final long mod;

    /**
     * Rounds index down to a multiple of 3, the last even Fibonacci position.
     */
    private long adjustedIndex() { return index - mod; }

}
