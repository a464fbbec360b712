/*
 * Checks the Fibonacci entry points against known values: exact terms and running sums, terms
 * modulo a number or reduced to their last digits, leading digits, the index of a value, and the
 * membership test. F1000 is the exact 1000th term. It is used for the BigInteger paths and,
 * through its last and first 18 digits, for the digit helpers.
 */
package eu.obtetra.numbers;

import eu.obtetra.check.Is;
import eu.obtetra.numbers.fib.Fibonacci;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class FibonacciTest {

    private static final BigInteger F1000 = new BigInteger(
            "43466557686937456435688527675040625802564660517371780402481729089536555417949051890403879840079255169295"
            + "922593080322634775209689623239873322471161642996440906533187938298969649928516003704476137795166849228875");

    @Test
    void numbersAndRunningSums() {
        assertEquals(55, Fibonacci.numbers().get(10));
        // F(92) is the largest term that fits in a long, so get(93) is expected to throw
        // ArithmeticException.
        assertEquals(7540113804746346429L, Fibonacci.numbers().get(92));
        assertEquals(F1000, Fibonacci.numbers().Get(1000));
        // F(0) + ... + F(10) = F(12) - 1
        assertEquals(143, Fibonacci.numbers().sum(10));
        // By the same identity, the sum of F(0) through F(998) equals F(1000) minus 1.
        assertEquals(F1000.subtract(BigInteger.ONE), Fibonacci.numbers().Sum(998));
        assertThrows(ArithmeticException.class, () -> Fibonacci.numbers().get(93));
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.numbers().Get(-1));
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.numbers().sum(-1));
    }

    @Test
    void moduloAndLastDigits() {
        assertEquals(8242546875L, Fibonacci.lastDigits(10).get(1_000_000));
        assertEquals(918091266, Fibonacci.modded(1_000_000_007).get(1_000_000));
        // The index here is far past the int range, so get takes a long index.
        assertEquals(914493323, Fibonacci.modded(1_000_000_007).get(12_345_678_901_234L));
        assertEquals(875, Fibonacci.lastDigits(3).get(1_000_000_000_000_000_000L));
        // residues near 10^18 need exact products
        assertEquals(137795166849228875L, Fibonacci.lastDigits(18).get(1000));
        assertEquals(0, Fibonacci.modded(7).get(0));
        // A modulus of 1 is refused, and the digit count must lie between 1 and 18.
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.modded(1));
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.lastDigits(0));
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.lastDigits(19));
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.modded(7).get(-1));
    }

    @Test
    void firstDigits() {
        assertEquals(195328212870775773L, Fibonacci.firstDigits(18).get(1_000_000));
        // above F(92) by the formula, up to it exactly
        assertEquals(434665576869374564L, Fibonacci.firstDigits(18).get(1000));
        // F(100) is 354224848179261915075, so its first five digits are 35422.
        assertEquals(35422, Fibonacci.firstDigits(5).get(100));
        assertEquals(61, Fibonacci.firstDigits(2).get(15));
        // F(9) is 34, which has fewer than 10 digits, so the whole value is returned.
        assertEquals(34, Fibonacci.firstDigits(10).get(9));
        assertEquals(0, Fibonacci.firstDigits(1).get(0));
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.firstDigits(0));
        IllegalArgumentException tooMany = assertThrows(IllegalArgumentException.class, () -> Fibonacci.firstDigits(19));
        assertTrue(tooMany.getMessage().contains("first digits"));
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.firstDigits(3).get(-1));
        // An index of 2^32 throws ArithmeticException rather than returning a wrong answer.
        assertThrows(ArithmeticException.class, () -> Fibonacci.firstDigits(3).get(1L << 32));
    }

    @Test
    void indexOfValue() {
        assertEquals(30, Fibonacci.find().indexOf(832_040));
        // indexOf returns the largest index whose term is at most the value. 832041 maps to 30 and
        // 832039 to 29.
        assertEquals(30, Fibonacci.find().indexOf(832_041));
        assertEquals(29, Fibonacci.find().indexOf(832_039));
        assertEquals(92, Fibonacci.find().indexOf(Long.MAX_VALUE));
        assertEquals(1000, Fibonacci.find().indexOf(F1000));
        assertEquals(999, Fibonacci.find().indexOf(F1000.subtract(BigInteger.ONE)));
        assertEquals(0, Fibonacci.find().indexOf(0L));
        assertEquals(0, Fibonacci.find().indexOf(BigInteger.ZERO));
        // F(1) and F(2) are both 1, and the larger index is expected.
        assertEquals(2, Fibonacci.find().indexOf(1L));
        assertEquals(2, Fibonacci.find().indexOf(BigInteger.ONE));
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.find().indexOf(-1L));
        assertThrows(IllegalArgumentException.class, () -> Fibonacci.find().indexOf(BigInteger.ONE.negate()));
    }

    @Test
    void fibonacciCheck() {
        assertTrue(Is.fibonacci(144));
        assertFalse(Is.fibonacci(143));
        assertTrue(Is.fibonacci(0));
        assertTrue(Is.fibonacci(1));
        assertFalse(Is.fibonacci(4));
        assertFalse(Is.fibonacci(-1));
        assertFalse(Is.fibonacci(-8));
        // F(92) is accepted and the next number is not. For Long.MAX_VALUE, 5n² lies far outside
        // the long range.
        assertTrue(Is.fibonacci(7540113804746346429L));
        assertFalse(Is.fibonacci(7540113804746346430L));
        assertFalse(Is.fibonacci(Long.MAX_VALUE));
        assertTrue(Is.fibonacci(F1000));
        assertFalse(Is.fibonacci(F1000.add(BigInteger.ONE)));
    }

}
