/*
 * Checks the Fibonacci generator's builder chain: a start index, an end by index (to), by value
 * (upTo) or none (toInfinity), an index filter or all, and then seq or stream. values converts
 * longs into the BigInteger list the generator produces.
 */
package eu.obtetra.generator;

import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GenerateTest {

    private static List<BigInteger> values(long... values) {
        return java.util.Arrays.stream(values).mapToObj(BigInteger::valueOf).collect(Collectors.toList());
    }

    @Test
    void fibonacciGenerator() {
        // Starting at F(5) and stopping at 100, the even indices 6, 8 and 10 give 8, 21 and 55.
        assertEquals(values(8, 21, 55), Generate.fibonacci().from(5).upTo(100).whereIndex(i -> i % 2 == 0).seq().toList());
        assertEquals(values(0, 1, 1, 2, 3), Generate.fibonacci().from0().to(4).all().stream().collect(Collectors.toList()));
        // With no end, the sequence only stops because of limit(3).
        assertEquals(values(55, 89, 144), Generate.fibonacci().from(10).toInfinity().all().seq().limit(3).toList());
        // A value bound is inclusive, so both terms equal to 1 are kept.
        assertEquals(values(0, 1, 1), Generate.fibonacci().from0().upTo(BigInteger.ONE).all().seq().toList());
        assertEquals(values(0), Generate.fibonacci().from0().upTo(0).all().seq().toList());
        // Indices 3 and 4 both fail the filter i > 4, so the result is an empty list rather than
        // an error.
        assertEquals(values(), Generate.fibonacci().from(3).to(4).whereIndex(i -> i > 4).seq().toList());
    }

    @Test
    void badBoundsRefused() {
        assertThrows(IllegalArgumentException.class, () -> Generate.fibonacci().from(-1));
        // An end index before the start index is refused.
        assertThrows(IllegalArgumentException.class, () -> Generate.fibonacci().from(5).to(4));
        assertThrows(IllegalArgumentException.class, () -> Generate.fibonacci().from0().upTo(-1));
        assertThrows(IllegalArgumentException.class, () -> Generate.fibonacci().from0().upTo(BigInteger.ONE.negate()));
    }

}
