package eu.obtetra.random;

/**
 * Adds password generation on top of the plain character and number methods, for generators meant
 * to be secure.
 */
public interface SecureRNG extends SimpleRNG {

  /**
   * Attempts at generating a secure password, which may have a prescribed length in chars
   *
   * @param useLowCaseLetters is pretty obvious what this is used for
   * @param useUpCaseLetters  is also pretty obvious
   * @param useDigits         comes in handy when password has to have at least one digit, for example
   * @param length            how long the password should be; some of the requirements may not be satisfied, if length is too short
   * @return random password consisting of specified characters and having desired length if it was sufficient
   */
  public char[] password(boolean useLowCaseLetters, boolean useUpCaseLetters, boolean useDigits, int length);

}
