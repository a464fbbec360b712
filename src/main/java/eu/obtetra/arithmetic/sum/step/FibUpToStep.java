/*
 * An enum with one constant that turns an upper bound into a FibonacciSum over indexes up to a
 * given index. An index bound goes straight in, while a long or BigInteger value bound is first
 * turned into an index by Fibonacci.find().indexOf. Negative bounds throw
 * IllegalArgumentException.
 */
package eu.obtetra.arithmetic.sum.step;

import eu.obtetra.arithmetic.sum.FibonacciSum;
import eu.obtetra.check.Is;
import eu.obtetra.numbers.fib.Fibonacci;

import java.math.BigInteger;

public enum FibUpToStep {
    FIBONACCI_UP_TO;

    public FibonacciSum upToIndex(long index) {
        if (index < 0) throw new IllegalArgumentException("Summing up to negative index not allowed");
        return new FibonacciSum(index);
    }

    public FibonacciSum upToValue(long value) {
        if (value < 0) throw new IllegalArgumentException("Summing up to negative value not allowed");

        long index = Fibonacci.find().indexOf(value);
        return new FibonacciSum(index);
    }

    public FibonacciSum upToValue(BigInteger value) {
        if (Is.negative(value)) throw new IllegalArgumentException("Summing up to negative value not allowed");

        long index = Fibonacci.find().indexOf(value);
        return new FibonacciSum(index);
    }

}
