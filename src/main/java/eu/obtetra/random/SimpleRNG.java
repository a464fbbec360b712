package eu.obtetra.random;

/**
 * Shared contract for every generator in Random; all output is drawn from a-z, A-Z, 0-9 or a
 * caller-supplied sample.
 */
public interface SimpleRNG {

  /**
   * Generates a random number with limited amount of digits available
   *
   * @param digits maximum amount of digits that can be used, including leading 0
   * @return random integer between 0 and 10^digits; notice that result may start with 0 and generator may have a semantic
   * difference between 01 and 1
   */
  public int numberWithDigits(int digits);

  /**
   * Generates a random num based on interval
   *
   * @param min minimum allowed number
   * @param max maximum allowed number
   * @return random number from predefined interval
   */
  public int number(int min, int max);

  /**
   * Generates a random number from 0 to MAX
   *
   * @param max maximum allowed number
   * @return random number from 0 to max
   */
  public int number(int max);

  /**
   * Generates a numerical digit from 0 to 9
   *
   * @return generated number as char, ready for use in Strings
   */
  public char digitChar();

  /**
   * Generates a lowercase letter
   *
   * @return a-z from latin alphabet
   */
  public char lowCaseChar();

  /**
   * Generates an uppercase letter
   *
   * @return A-Z from latin alphabet
   */
  public char upCaseChar();

  /**
   * Generates a char from given String, meant for special cases
   *
   * @param chars sample of chars to use
   * @return some char from sample
   */
  public char from(String chars);

  /**
   * Whenever available chars aren't to your taste, but preset garbage isn't appealing either
   *
   * @param useLowCaseLetters obvious abbreviation
   * @param useUpCaseLetters  another obvious abbreviation
   * @param useDigits         and one more obvious abbreviation
   * @return random char, using only letters and numbers as building blocks
   */
  public char customChar(boolean useLowCaseLetters, boolean useUpCaseLetters, boolean useDigits);

  /**
   * Generates a string from given String, meant for special cases
   *
   * @param chars  sample of chars to use
   * @param length result limit; limited by memory
   * @return some string made up from given chars
   */
  public String from(String chars, int length);

  /**
   * Whenever available chars aren't to your taste, but preset garbage isn't appealing either
   *
   * @param useLowCaseLetters obvious abbreviation
   * @param useUpCaseLetters  another obvious abbreviation
   * @param useDigits         and yet one more obvious abbreviation
   * @param length            how much stuff to generate; limited by memory
   * @return raw usable ASCII character sequence
   */
  public String customString(boolean useLowCaseLetters, boolean useUpCaseLetters, boolean useDigits, int length);

}
