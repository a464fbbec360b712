/*
 * Static entry point to the Fibonacci generator chain, creating a new builder on each call.
 */
package eu.obtetra.generator;

import eu.obtetra.generator.fib.StartStep;

public final class Generate {

    public static StartStep fibonacci() {
        return new FibonacciGenerator();
    }

    private Generate() {
        throw new AssertionError("Do not instantiate, use static methods!");
    }

}
