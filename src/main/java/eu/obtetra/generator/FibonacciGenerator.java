/*
 * A fluent builder whose single object implements every step interface and returns itself. As a
 * result, from, to or toInfinity, whereIndex and iterator all fill the same start, end and
 * predicate fields. iterator passes these to a new FibonacciIterator, where an end of -1 means no
 * end.
 */
package eu.obtetra.generator;

import eu.obtetra.generator.fib.ConditionStep;
import eu.obtetra.generator.fib.FibonacciIterator;
import eu.obtetra.generator.fib.FinishStep;
import eu.obtetra.generator.fib.ResultStep;
import eu.obtetra.generator.fib.StartStep;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.function.LongPredicate;

public final class FibonacciGenerator implements StartStep, FinishStep, ConditionStep, ResultStep {

    @Override
    public FinishStep from(long n) {
        if (n < 0) throw new IllegalArgumentException("Can only start from 0 or more!");
        start = n;

        return this;
    }

    @Override
    public ConditionStep toInfinity() {
        end = -1;

        return this;
    }

    @Override
    public ConditionStep to(long n) {
        // Checked against start as set by from, which the step interfaces force to come first;
        // from(5).to(3) throws.
        if (n < start) throw new IllegalArgumentException("Can only end at 'start' or more!");
        end = n;

        return this;
    }

    @Override
    public ResultStep whereIndex(LongPredicate indexPredicate) {
        this.indexPredicate = indexPredicate;

        return this;
    }

    @Override
    public Iterator<BigInteger> iterator() {
        return new FibonacciIterator(start, end, indexPredicate);
    }

    // PRIVATE

    private long start;
    private long end;
    private LongPredicate indexPredicate;

}
