package eu.obtetra.random;

import java.security.GeneralSecurityException;

import org.uncommons.maths.random.AESCounterRNG;

/**
 * <p>
 * Access point for the available random number generators
 * </p>
 */
public final class Random {

  /**
   * Forces the generators to be initialized ahead of their first use
   */
  public static void init() {
    // Touching any RNG constant loads the whole enum, so every generator gets built here rather
    // than on first real use.
    RNG.XOR_SHIFT.number(1);
  }

  /**
   * @return generator used by default, currently it's AES
   */
  public static SecureRNG getDefault() {
    // Default and fast choices are routed through named getters, so swapping the implementation
    // changes only this line.
    return getAES();
  }

  /**
   * @return generator used whenever speed is important, currently it's java.util.Random
   */
  public static SimpleRNG getFast() {
    return getUtil();
  }

  /**
   * Generator of Utility; extremely fast but relatively unsafe, use preferably where security isn't important
   * @return instance of java.util.Random, ready for use
   */
  public static SimpleRNG getUtil() {
    // Each getter hands out one shared enum instance; callers never get a fresh generator.
    return RNG.SIMPLE;
  }

  /**
   * Mersenne Twister; more costly but better than Utility
   * @return instance of MersenneTwisterRNG, ready for use
   */
  public static SimpleRNG getMersenne() {
    return RNG.MERSENNE;
  }

  /**
   * Very fast algorithm, but biased
   * @return instance of XORShiftRNG, ready for use
   */
  public static SimpleRNG getXORShift() {
    return RNG.XOR_SHIFT;
  }

  /**
   * Complementary-multiply-with-carry generator; not cryptographically secure
   * @return instance of CMWC4096RNG, ready for use
   */
  public static SimpleRNG getCMWC() {
    return RNG.CMWC4096;
  }

  /**
   * Cellular automaton based generator
   * @return general purpose instance of CellularAutomaton
   */
  public static SimpleRNG getCellular() {
    return RNG.CELLULAR_AUTOMATON;
  }

  /**
   * Cryptographically secure standard RNG
   * @return instance of SecureRandom, ready for use
   */
  public static SecureRNG getSecure() {
    return RNG.SECURE;
  }

  /**
   * Secure generator based on AES in counter mode
   * @return instance of AESCounterRNG, ready for use
   */
  public static SecureRNG getAES() {
    // May be unusable if AES() returned null while the enum was being built.
    return RNG.AES_COUNTER;
  }

  // Prevent instantiation
  private Random() {
    // Thrown even if reflection reaches the constructor, so no instance can exist.
    throw new AssertionError("Do not instantiate, use static methods!");
  }

  // Package private access for enum; returns null if AES is unavailable
  static AESCounterRNG AES() {
    try {
      // AESCounterRNG seeds itself here; a failure in the security provider surfaces as
      // GeneralSecurityException.
      return new AESCounterRNG();
    } catch (GeneralSecurityException e) {
      e.printStackTrace();
      // Null is returned instead of rethrowing so that a missing AES provider cannot stop the
      // other generators from loading.
      return null;
    }
  }

}
