/*
 * Second builder step: end at an index, at no end, or at the index that Fibonacci.find().indexOf
 * gives for a value, which is then passed to to.
 */
package eu.obtetra.generator.fib;

import eu.obtetra.check.Is;
import eu.obtetra.numbers.fib.Fibonacci;

import java.math.BigInteger;

public interface FinishStep {
    ConditionStep toInfinity();
    ConditionStep to(long end);

    default ConditionStep upTo(long value) {
        if (value < 0) throw new IllegalArgumentException("Negative value not allowed");

        long n = Fibonacci.find().indexOf(value);
        return to(n);
    }

    default ConditionStep upTo(BigInteger value) {
        if (Is.negative(value)) throw new IllegalArgumentException("Negative value not allowed");

        long n = Fibonacci.find().indexOf(value);
        return to(n);
    }
}
