/*
 * Checks real n-th roots within a small tolerance, an exact root by 1, and NaN for an even root of
 * a negative number.
 */
package eu.obtetra.root;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RootTest {

    @Test
    void realRoots() {
        assertEquals(3.0, Root.of(27).by(3), 1e-12);
        assertEquals(Math.sqrt(2), Root.of(2).by(2), 1e-15);
        assertEquals(5.0, Root.of(5).by(1));
        assertTrue(Double.isNaN(Root.of(-4).by(2)));
    }

}
