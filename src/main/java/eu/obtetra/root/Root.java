package eu.obtetra.root;

/**
 * Convenience way of calculating real roots
 */
public final class Root {

  /**
   * Wraps the number so that the root degree can be given next, as in Root.of(27).by(3).
   */
  public static RealRoot of(long number) {
    return new RealRoot(number);
  }

  // Prevent instantiation
  private Root() {
    // Only the static factory is meant for use; this blocks even reflective construction.
    throw new AssertionError("Do not instantiate, use static methods!");
  }

}
