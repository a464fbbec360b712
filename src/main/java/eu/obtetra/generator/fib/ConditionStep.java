/*
 * Third builder step: filter indexes by a predicate; all keeps every index.
 */
package eu.obtetra.generator.fib;

import java.util.function.LongPredicate;

public interface ConditionStep {
    ResultStep whereIndex(LongPredicate indexPredicate);

    default ResultStep all() { return whereIndex(index -> true); }
}
