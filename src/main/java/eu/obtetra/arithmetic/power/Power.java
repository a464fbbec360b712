package eu.obtetra.arithmetic.power;

/**
 * Provides single entry point for all power operations
 * <pre>
 * Operations:
 * > of | get an instance of {@link IntegerPower} to perform power operations on given number
 * > ofMinus1() | get an instance of {@link Negative1}
 * </pre>
 */
public final class Power {

    /**
     * Get an instance of {@link Negative1} to perform power operations on -1
     * @return cached enum
     */
    public static Negative1 ofMinus1() { return Negative1.NEGATIVE1; }

    /**
     * Get an instance of {@link IntegerPower} to perform power operations on given number
     * @return new object of {@link IntegerPower}
     */
    public static IntegerPower of(long number) {
        // A new instance is made on each call; it keeps only the base number.
        return new IntegerPower(number);
    }

    // PRIVATE

    private Power() { throw new AssertionError("Do not instantiate, use static methods!"); }

}
