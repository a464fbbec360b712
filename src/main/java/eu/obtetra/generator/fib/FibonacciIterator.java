/*
 * Yields F(i) for each index i from the start through an inclusive end, or without end when end is
 * negative. Indexes the predicate rejects are skipped.
 */
package eu.obtetra.generator.fib;

import eu.obtetra.numbers.fib.Fibonacci;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.function.LongPredicate;

public final class FibonacciIterator implements Iterator<BigInteger> {

    @Override
    public boolean hasNext() {
        // skip indexes rejected by the predicate, but never past the end index
        while ((endIndex < 0 || currentIndex <= endIndex) && !indexPredicate.test(currentIndex)) currentIndex++;

        return endIndex < 0 || currentIndex <= endIndex;
    }

    @Override
    public BigInteger next() {
        // Depends on hasNext having moved currentIndex past rejected indexes; called alone, next
        // returns F at the current index regardless of the predicate.
        return Fibonacci.numbers().Get(currentIndex++);
    }

    public FibonacciIterator(long startIndex, long endIndex, LongPredicate indexPredicate) {
        this.currentIndex = startIndex;
        this.endIndex = endIndex;
        this.indexPredicate = indexPredicate;
    }

    // PRIVATE

    private long currentIndex;
    private final long endIndex;
    private final LongPredicate indexPredicate;

}
