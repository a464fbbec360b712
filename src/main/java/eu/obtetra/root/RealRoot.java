package eu.obtetra.root;

/**
 * Calculates real roots of a number; negative numbers generally produce NaN
 */
public final class RealRoot {

  /**
   * A root of 0 gives an infinite exponent, and an even root of a negative number gives NaN.
   */
  public double by(int root) {
    return Math.pow(number, 1.0 / root);
  }

  public RealRoot(long number) {
    this.number = number;
  }

  private final long number;

}
