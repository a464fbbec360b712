/*
 * Implements the number, character, string and password operations once, over the java.util.Random
 * that each enum constant wraps, so the seven constants differ only in their generator. Number
 * draws call that generator directly. Every character method goes through from(String), which
 * picks one index uniformly, and strings and passwords repeat that pick for each position. Three
 * flags choose the alphabets, which are joined in lower, upper, digit order. A constant's
 * generator is shared by all of its callers, because an enum constant is a single instance.
 */
package eu.obtetra.random;

import com.google.common.primitives.Chars;

import eu.obtetra.arithmetic.power.Power;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.uncommons.maths.random.CMWC4096RNG;
import org.uncommons.maths.random.CellularAutomatonRNG;
import org.uncommons.maths.random.MersenneTwisterRNG;
import org.uncommons.maths.random.XORShiftRNG;

/**
 * The generators handed out by {@link Random}; each constant draws from its own generator, built
 * when the enum loads
 */
enum RNG implements SecureRNG {

  SIMPLE(new java.util.Random()),
  MERSENNE(new MersenneTwisterRNG()),
  XOR_SHIFT(new XORShiftRNG()),
  CMWC4096(new CMWC4096RNG()),
  CELLULAR_AUTOMATON(new CellularAutomatonRNG()),
  SECURE(new SecureRandom()),
  AES_COUNTER(Random.AES());

  @Override
  public int numberWithDigits(int digits) {
    // For 3 digits the bound is 1000, so results run from 0 to 999. Past 9 digits the bound no
    // longer fits an int and toIntExact throws.
    return random.nextInt(Math.toIntExact(Power.of(10).exp(digits)));
  }

  @Override
  public int number(int min, int max) {
    // Drawn as a long, so a range wider than an int still works; max is included.
    return (int) random.nextLong(min, max + 1L);
  }

  @Override
  public int number(int max) {
    return number(0, max);
  }

  @Override
  public char digitChar() {
    return from(DIGITS);
  }

  @Override
  public char lowCaseChar() {
    return from(LOW_CASE_LETTERS);
  }

  @Override
  public char upCaseChar() {
    return from(UP_CASE_LETTERS);
  }

  @Override
  public char from(String chars) {
    // An empty string makes nextInt(0) throw, so customChar and customString with all three flags
    // false fail here.
    return chars.charAt(random.nextInt(chars.length()));
  }

  @Override
  public char customChar(boolean useLowCaseLetters, boolean useUpCaseLetters, boolean useDigits) {
    return from(String.join("", sets(useLowCaseLetters, useUpCaseLetters, useDigits)));
  }

  @Override
  public String from(String chars, int length) {
    // A length of 0 gives an empty string. A negative length fails when the array is created.
    char[] result = new char[length];
    for (int i = 0; i < length; i++) {
      result[i] = from(chars);
    }
    return new String(result);
  }

  @Override
  public String customString(boolean useLowCaseLetters, boolean useUpCaseLetters, boolean useDigits, int length) {
    return from(String.join("", sets(useLowCaseLetters, useUpCaseLetters, useDigits)), length);
  }

  @Override
  public char[] password(boolean useLowCaseLetters, boolean useUpCaseLetters, boolean useDigits, int length) {
    List<String> sets = sets(useLowCaseLetters, useUpCaseLetters, useDigits);
    char[] password = from(String.join("", sets), length).toCharArray();
    // When the length allows it, the first places hold one char of each chosen set; the shuffle
    // then moves them to random places.
    if (length >= sets.size()) {
      for (int i = 0; i < sets.size(); i++) {
        password[i] = from(sets.get(i));
      }
    }
    // Chars.asList is a list view backed by the array, so shuffling it reorders password in place,
    // using this constant's own generator.
    Collections.shuffle(Chars.asList(password), random);
    return password;
  }

  // PRIVATE

  private static final String LOW_CASE_LETTERS = "abcdefghijklmnopqrstuvwxyz";
  private static final String UP_CASE_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private static final String DIGITS = "0123456789";

  private final java.util.Random random;

  RNG(java.util.Random random) {
    this.random = random;
  }

  /**
   * Because the chosen alphabets are joined into one pool, each character in the pool is equally
   * likely. With lower case and digits, for example, a digit comes up 10 times in 36.
   */
  private static List<String> sets(boolean useLowCaseLetters, boolean useUpCaseLetters, boolean useDigits) {
    List<String> sets = new ArrayList<>(3);
    if (useLowCaseLetters) sets.add(LOW_CASE_LETTERS);
    if (useUpCaseLetters) sets.add(UP_CASE_LETTERS);
    if (useDigits) sets.add(DIGITS);
    return sets;
  }

}
