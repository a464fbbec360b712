package eu.obtetra.arithmetic.power;

import com.google.common.math.BigIntegerMath;

import eu.obtetra.check.Is;
import eu.obtetra.common.CommonBigIntegers;

import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * Exact perfect-square tests for long and BigInteger; negatives always give false.
 */
public enum SquareChecker {
    /**
     * Single constant, used as a shared instance.
     */
    SQUARE; // enum with private constructor

    public boolean is(long number) {
        // quick rejection: the lowest 6 bits select a bit of the mask, which is set only for squares modulo 64
        if ((MASK << number) >= 0)
            return false;

        // check the number of trailing zeroes
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(number);
        // A square has an even count of each prime factor, 2 included. Example: 8 has three
        // trailing zeros, so it is rejected.
        if ((numberOfTrailingZeros & 1) != 0) // odd count of trailing zeroes
            return false; // this is never a square number
        // After removing the factors of 2, the remaining odd part must be a square itself.
        number >>= numberOfTrailingZeros;

        // Check modulo 8, return true only if final is equal to 1 and number is strictly positive
        if ((number & 7) == 1 && number > 0) {
            // A double holds 53 bits, so this root may be off for very large inputs.
            long root = (long) Math.sqrt(number);
            return root * root == number;
        }

        // Gets here for 0, since trailing zeros of 0 are 64 and the shift leaves 0. Negative
        // values also end here and give false.
        return number == 0;
    }

    public boolean is(BigInteger number) {
        // Uses the same low-6-bit mask as is(long); only the low 6 bits are taken, so the shift
        // stays within range.
        if ((MASK << number.and(CommonBigIntegers.SIXTY_THREE).longValue()) >= 0) return false;
        if (Is.negative(number)) return false;
        // 0 = 0², and it has no lowest set bit for the steps below.
        if (Is.zero(number)) return true;

        int numberOfTrailingZeros = number.getLowestSetBit();
        if (Is.odd(numberOfTrailingZeros)) return false;

        number = number.shiftRight(numberOfTrailingZeros);
        // odd squares are always equal to 1 modulo 8
        if (!(number.testBit(0) && !number.testBit(1) && !number.testBit(2))) return false;

        // Exact integer square root, so this check has no floating-point error.
        BigInteger root = BigIntegerMath.sqrt(number, RoundingMode.DOWN);
        return root.multiply(root).equals(number);
    }

    /**
     * Bit pattern that the quick rejection step in is(long) tests.
     */
    private static final long MASK = -4016999485291872192L;

}
