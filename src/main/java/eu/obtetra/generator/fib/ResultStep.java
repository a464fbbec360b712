/*
 * Last builder step: the numbers as an Iterator, as a jOOλ Seq wrapping it, or as a Stream from
 * that Seq.
 */
package eu.obtetra.generator.fib;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.stream.Stream;

import org.jooq.lambda.Seq;

public interface ResultStep {
    Iterator<BigInteger> iterator();

    default Seq<BigInteger> seq() { return Seq.seq(iterator()); }
    default Stream<BigInteger> stream() { return seq().stream(); }
}
