package eu.obtetra.arithmetic.power;

import com.google.common.primitives.Longs;

import eu.obtetra.check.Is;
import eu.obtetra.root.Root;

/**
 * Checks if given {@code long} is a pure power of another number
 * @see PowerChecker#any()
 * @see PowerChecker#of(int)
 */
public final class PowerChecker {

    // PUBLIC API

    /**
     * Check if {@code long} is a power of some number (not just itself or 1)<br>
     * Checks for powers up to 61
     * @return true for 4, 8, 27, false for 2, 3, 5, 6
     */
    public boolean any() {
        // The table answers exact prime-power cases directly; squares cover every even exponent,
        // and isPower tries the odd prime roots.
        return Longs.contains(VERIFIED_POWERS, number) || Is.square(number) || isPower();
    }

    /**
     * Verify if given {@code long} is some integer raised to {@code power}
     * @param power non-negative integer to check against
     * @return true if number is some integer raised to {@code power}
     */
    public boolean of(int power) {
        // Power 0 only fits 1, and power 1 fits every number, so neither needs a root calculation.
        if (power < 0)
            throw new IllegalArgumentException("Negative powers not allowed");
        if (power == 0)
            return number == 1;
        if (power == 1)
            return true;

        // Squares take the exact SquareChecker path instead of the floating root.
        return isPowerByCheckSquare(power);
    }

    // PUBLIC CONSTRUCTOR

    public PowerChecker(long number) {
        this.number = number;
    }

    // PRIVATE

    private final long number;

    private boolean isPowerByCheckSquare(int power) {
        // The exact square test avoids rounding error from Root.
        if (power == 2) return Is.square(number);
        return isPowerBy(power);
    }

    private boolean isPowerBy(int power) {
        // The real root of a perfect power may land a hair off the integer, so it is rounded to the
        // nearest long and confirmed with exact integer arithmetic.
        return Power.of(Math.round(Root.of(number).by(power))).exp(power) == number;
    }

    /**
     * Only prime exponents are tried, because a number that is a k-th power is also a p-th power
     * for any prime p dividing k.
     */
    private boolean isPower() {
        for (int power : TEST_POWERS) {
            if (isPowerBy(power))
                return true;
        }

        return false;
    }

    /**
     * Primes above 19 are not tried; their powers that fit in a long come from VERIFIED_POWERS.
     */
    private static final int[] TEST_POWERS = {3, 5, 7, 11, 13, 17, 19};

    /**
     * Exact powers with prime exponents 23 to 61, each within the long range, matched by value.
     */
    private static final long[] VERIFIED_POWERS;

    static {
        // Built with IntegerPower.exp, so each entry is exact integer arithmetic with no rounding.
        IntegerPower p2 = Power.of(2);
        IntegerPower p3 = Power.of(3);
        IntegerPower p4 = Power.of(4);
        VERIFIED_POWERS = new long[]{
                p2.exp(23), p2.exp(29), p2.exp(31), // 8388608, 536870912, 2147483648
                p2.exp(37), p2.exp(41), p2.exp(43), // 137438953472, 2199023255552, 8796093022208
                p2.exp(47), p2.exp(53), p2.exp(59), // 140737488355328, 9007199254740992, 576460752303423488
                p2.exp(61),                         // 2305843009213693952
                p3.exp(23), p3.exp(29), p3.exp(31), // 94143178827, 68630377364883, 617673396283947
                p3.exp(37),                         // 450283905890997363
                p4.exp(23), p4.exp(29), p4.exp(31), // 70368744177664, 288230376151711744, 4611686018427387904
                Power.of(5).exp(23),                // 11920928955078125
                Power.of(6).exp(23)                 // 789730223053602816
        };
    }

}
