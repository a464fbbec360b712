/*
 * Static entry point that wraps a BigInteger in a Compare for fluent comparisons.
 */
package eu.obtetra.check;

import java.math.BigInteger;

public final class Testing {

    public static Compare If(BigInteger number) {
        return new Compare(number);
    }

    private Testing() {
        throw new AssertionError("Do not instantiate, use static methods!");
    }

}
