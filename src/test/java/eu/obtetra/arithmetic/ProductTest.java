/*
 * Checks products in three forms: get as a wrapped long, Get as an exact BigInteger, and mod/Mod
 * reduced by a modulus. It also checks the sign of residues and that empty factor lists and a
 * modulus of 1 are refused.
 */
package eu.obtetra.arithmetic;

import eu.obtetra.arithmetic.product.Product;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ProductTest {

    @Test
    void productWrappedExactAndModulo() {
        assertEquals(1001, Product.of(7, 11, 13).get());
        assertEquals(1, Product.of(7, 11, 13).mod(5));
        // 2^40 times 2^40 is 2^80, whose low 64 bits are all zero, so get is expected to give 0
        // while Get keeps 2^80.
        long big = 1L << 40;
        BigInteger exact = BigInteger.TWO.pow(80);
        assertEquals(exact, Product.of(big, big).Get());
        assertEquals(0, Product.of(big, big).get());
        // The expected residue comes from the exact 2^80, which is not 0 modulo 1000000007, so the
        // wrapped 0 would fail this check.
        assertEquals(exact.mod(BigInteger.valueOf(1_000_000_007)).longValue(), Product.of(big, big).mod(1_000_000_007));
        assertEquals(BigInteger.valueOf(4), Product.of(BigInteger.valueOf(6), BigInteger.valueOf(9)).Mod(BigInteger.TEN));
        assertEquals(54, Product.of(BigInteger.valueOf(6), BigInteger.valueOf(9)).get());
    }

    @Test
    void moduloOfNegativeProductIsNotNegative() {
        // Java's % would give -1 for -7 modulo 3. The helpers are expected to give 2 instead.
        assertEquals(2, Product.of(-7).mod(3));
        assertEquals(BigInteger.TWO, Product.of(BigInteger.valueOf(-7)).Mod(BigInteger.valueOf(3)));
    }

    @Test
    void badArgumentsRefused() {
        assertThrows(IllegalArgumentException.class, () -> Product.of(new long[0]));
        assertThrows(IllegalArgumentException.class, () -> Product.of(new BigInteger[0]));
        assertThrows(IllegalArgumentException.class, () -> Product.of(3, 4).mod(1));
        assertThrows(IllegalArgumentException.class, () -> Product.of(BigInteger.TEN).Mod(BigInteger.ONE));
    }

}
