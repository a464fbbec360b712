/*
 * First builder step: pick the start index; from0 starts at index 0.
 */
package eu.obtetra.generator.fib;

public interface StartStep {
    FinishStep from(long start);

    default FinishStep from0() { return from(0); }
}
