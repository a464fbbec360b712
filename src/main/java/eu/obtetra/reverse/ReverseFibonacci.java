package eu.obtetra.reverse;

import eu.obtetra.check.Is;
import eu.obtetra.check.Testing;
import eu.obtetra.numbers.fib.Fibonacci;

import java.math.BigInteger;

/**
 * Reverses Fibonacci function
 * Uses an approximation function
 */
public enum ReverseFibonacci {

  REVERSE_FIBONACCI;

  /**
   * Calculates the index of given fibonacci number
   *
   * @param fibonacci_n the number that will be reversed; must be non-negative
   * @return index in the Fibonacci sequence for given number
   * @throws IllegalArgumentException if passed number is negative
   */
  public long indexOf(BigInteger fibonacci_n) {
    if ( Is.negative(fibonacci_n) ) {
      throw new IllegalArgumentException("Negative values not allowed");
    }

    long possibleIndex = (long)indexOf(fibonacci_n, fibonacci_n.bitLength());
    // The estimate may overshoot by one, so it is checked against the real Fibonacci number and
    // lowered if the input is smaller.
    return Testing.If(fibonacci_n).isLessThan(Fibonacci.numbers().Get(possibleIndex)) ? possibleIndex - 1 : possibleIndex;
  }

  /**
   * Calculates the index of given fibonacci number
   *
   * @param fibonacci_n the number that will be reversed; must be non-negative
   * @return index in the Fibonacci sequence for given number
   * @throws IllegalArgumentException if passed number is negative
   */
  public long indexOf(long fibonacci_n) {
    if ( fibonacci_n < 0 ) {
      throw new IllegalArgumentException("Negative values not allowed");
    }

    // The bit length of n, matching BigInteger.bitLength in the other overload; 0 for n = 0.
    long possibleIndex = (long)indexOf(fibonacci_n, Long.SIZE - Long.numberOfLeadingZeros(fibonacci_n));
    // Same one-step correction as the BigInteger overload.
    return fibonacci_n < Fibonacci.numbers().get(possibleIndex) ? possibleIndex - 1 : possibleIndex;
  }

  /**
   * Roughly 1 / log2(golden ratio), so each extra bit adds about 1.44 to the index.
   */
  private static final double C = 1.44042009041;

  private double indexOf(BigInteger fibonacci_n, int digitsInBase2) {
    // For example 8 is 1000 in base 2: 4 bits, leading bits 10, so 1.44 * 4 + 1.1 gives about
    // 6.86; the cast makes it 6, and F(6) = 8.
    return C * digitsInBase2 + constantFor(fibonacci_n, digitsInBase2);
  }

  /**
   * Constant values taken empirically
   * Seems to work because ReverseFibonacci(fibonacci_n) is always greater than actual input parameter
   * This may not be true for parameters <= 2
   *
   * @return 1.7 if the number starts with 11 in base 2, 1.1 otherwise
   */
  public double constantFor(BigInteger fibonacci_n, int digitsInBase2) {
    return startsWith11InBase2(fibonacci_n, digitsInBase2) ? 1.7 : 1.1;
  }

  private boolean startsWith11InBase2(BigInteger fibonacci_n, int digitsInBase2) {
    // Needs at least two bits, so 0 and 1 take the other constant.
    return digitsInBase2 >= 2 && fibonacci_n.testBit(digitsInBase2 - 1) && fibonacci_n.testBit(digitsInBase2 - 2);
  }

  private double indexOf(long fibonacci_n, int digitsInBase2) {
    return C * digitsInBase2 + constantFor(fibonacci_n, digitsInBase2);
  }

  public double constantFor(long fibonacci_n, int digitsInBase2) {
    return startsWith11InBase2(fibonacci_n, digitsInBase2) ? 1.7 : 1.1;
  }

  private boolean startsWith11InBase2(long fibonacci_n, int digitsInBase2) {
    // Sets the two highest bits, e.g. 4 bits gives 3 << 2 = 1100; needs at least two bits, as
    // the BigInteger overload does.
    long mask = 3L << (digitsInBase2 - 2);
    return digitsInBase2 >= 2 && (fibonacci_n & mask) == mask;
  }

}
