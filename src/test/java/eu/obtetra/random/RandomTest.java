/*
 * Checks each generator obtained through Random's getters against the ranges and alphabets its
 * methods promise. Each draw is repeated 50 times, because a single draw proves little. allIn and
 * anyIn test a string's characters against an allowed or a wanted alphabet. The alphabets are
 * written out again here instead of being read from RNG.
 */
package eu.obtetra.random;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RandomTest {

    private static final String LOW = "abcdefghijklmnopqrstuvwxyz";
    private static final String UP = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";

    private static boolean allIn(String chars, String allowed) {
        return chars.chars().allMatch(c -> allowed.indexOf(c) >= 0);
    }

    private static boolean anyIn(char[] chars, String wanted) {
        return new String(chars).chars().anyMatch(c -> wanted.indexOf(c) >= 0);
    }

    @Test
    void numbersCharsAndStrings() {
        Random.init();
        for (SimpleRNG rng : new SimpleRNG[]{Random.getFast(), Random.getMersenne(), Random.getXORShift(),
                Random.getCMWC(), Random.getCellular(), Random.getSecure(), Random.getAES()}) {
            for (int i = 0; i < 50; i++) {
                int withDigits = rng.numberWithDigits(3);
                // numberWithDigits(3) must fall between 0 and 999.
                assertTrue(withDigits >= 0 && withDigits < 1000);
                int inRange = rng.number(-5, 5);
                // Both ends of the range are inclusive.
                assertTrue(inRange >= -5 && inRange <= 5);
                int upToMax = rng.number(7);
                assertTrue(upToMax >= 0 && upToMax <= 7);
                assertTrue(DIGITS.indexOf(rng.digitChar()) >= 0);
                assertTrue(LOW.indexOf(rng.lowCaseChar()) >= 0);
                assertTrue(UP.indexOf(rng.upCaseChar()) >= 0);
                assertTrue("xyz".indexOf(rng.from("xyz")) >= 0);
                // With only upper case and digits chosen, no lower-case letter may appear.
                assertTrue((UP + DIGITS).indexOf(rng.customChar(false, true, true)) >= 0);
            }
            String fromSample = rng.from("ab", 20);
            assertEquals(20, fromSample.length());
            assertTrue(allIn(fromSample, "ab"));
            String custom = rng.customString(true, false, true, 30);
            assertEquals(30, custom.length());
            assertTrue(allIn(custom, LOW + DIGITS));
        }
    }

    @Test
    void numberReachesBothEnds() {
        Set<Integer> seen = new HashSet<>();
        // The chance that 1000 draws miss one of the four values is about 4*(3/4)^1000, so a
        // missing value points to a range error.
        for (int i = 0; i < 1000; i++) seen.add(Random.getFast().number(3, 6));
        assertEquals(Set.of(3, 4, 5, 6), seen);
    }

    @Test
    void passwordsHoldEveryChosenSet() {
        // password is only on SecureRNG, so only the getters that return that type are looped
        // over.
        for (SecureRNG rng : new SecureRNG[]{Random.getDefault(), Random.getSecure(), Random.getAES()}) {
            for (int i = 0; i < 50; i++) {
                // A length of 3 equals the number of chosen sets, so each set must appear at least
                // once.
                char[] password = rng.password(true, true, true, 3);
                assertEquals(3, password.length);
                assertTrue(anyIn(password, LOW) && anyIn(password, UP) && anyIn(password, DIGITS));
            }
            char[] digitsOnly = rng.password(false, false, true, 16);
            assertTrue(allIn(new String(digitsOnly), DIGITS));
        }
    }

    @Test
    void passwordShorterThanTheSetsChosen() {
        // With length 2 below the three sets chosen, only the combined alphabet is checked, not
        // the presence of each set.
        char[] password = Random.getDefault().password(true, true, true, 2);
        assertEquals(2, password.length);
        assertTrue(allIn(new String(password), LOW + UP + DIGITS));
        // A length of 0 gives an empty array.
        assertEquals(0, Random.getDefault().password(true, false, false, 0).length);
    }

}
