package eu.obtetra.numbers.fib;

import eu.obtetra.arithmetic.power.Power;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * First digits of Fibonacci numbers, approximated instead of built in full<br>
 * Use {@link Fibonacci#firstDigits(int)} to get an instance
 */
public final class FibonacciApprox {

    /**
     * Calculate first digits of Fibonacci number
     * @param n non-negative index
     * @throws IllegalArgumentException if n is negative
     * @throws ArithmeticException if n is too large for {@link BigDecimal#pow(int, MathContext)}
     * @return first digitCount digits of F(n), or F(n) whole if it has no more digits
     */
    public long get(long n) {
        if (n < 0) throw new IllegalArgumentException("Only positive fibonacci numbers are computed, not: " + n);

        // Up to F(92) the number fits in a long, so its digits are taken exactly.
        if (n <= MAX_LONG_INDEX) {
            long fibonacci_n = Fibonacci.numbers().get(n);
            while (fibonacci_n >= digitLimit) fibonacci_n /= 10;
            return fibonacci_n;
        }

        // Binet's formula F(n) ≈ φⁿ/√5; the error term is far below the digits kept.
        BigDecimal fibonacci_n = phi.pow(Math.toIntExact(n), context).divide(sqrt5, context);
        int digitsToDrop = fibonacci_n.precision() - fibonacci_n.scale() - digitCount;
        return fibonacci_n.movePointLeft(digitsToDrop).setScale(0, RoundingMode.DOWN).longValueExact();
    }

    // PUBLIC CONSTRUCTOR

    public FibonacciApprox(int digitCount) {
        this.digitCount = digitCount;
        this.digitLimit = Power.of(10L).exp(digitCount);
        // Some 30 digits wider than asked, so rounding in pow stays away from the kept digits.
        this.context = new MathContext(digitCount + 30);
        this.sqrt5 = BigDecimal.valueOf(5).sqrt(context);
        this.phi = BigDecimal.ONE.add(sqrt5).divide(BigDecimal.valueOf(2), context);
    }

    // PRIVATE

    private static final long MAX_LONG_INDEX = 92;

    private final int digitCount;
    private final long digitLimit;
    private final MathContext context;
    private final BigDecimal sqrt5;
    private final BigDecimal phi;

}
