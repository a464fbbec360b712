package eu.obtetra.arithmetic.sum;

import com.google.common.collect.Sets;
import com.google.common.math.LongMath;

import eu.obtetra.arithmetic.power.Power;
import eu.obtetra.check.Is;
import eu.obtetra.check.Testing;
import eu.obtetra.common.CommonBigIntegers;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.jooq.lambda.Seq;

/**
 * Sum various kinds of number series<br>
 * Use {@link Sum#upTo(long)} to get an instance
 */
public final class IntegerSum {

    /**
     * Sum all integers up to given number
     * @return sum of 1..X
     */
    public long all() {
        // Halves whichever factor is even before multiplying, so the division by 2 is exact and
        // the intermediate stays smaller. Example: 5 gives 3*5=15, and 4 gives 2*5=10.
        return Is.odd(number)
                ? ((number >> 1) + 1) * number
                : (number >> 1) * (number + 1);
    }

    /**
     * Sum all integers up to given number
     * @return sum of 1..X
     */
    public BigInteger All() {
        // Up to 2^32-1 the long sum is about 2^63 and does not overflow, so the long path is used.
        if (number <= MAX_SUPPORTED_LONG) return BigInteger.valueOf(all());

        BigInteger bigNumber = BigInteger.valueOf(number);
        return Is.odd(bigNumber)
                ? bigNumber.shiftRight(1).add(CommonBigIntegers.ONE).multiply(bigNumber)
                : bigNumber.shiftRight(1).multiply(bigNumber.add(CommonBigIntegers.ONE));
    }

    /**
     * Sum integers from starting number
     * @param startInclusive any integer lesser than X (parameter sign ignored)
     * @return sum of {@code startInclusive}..X
     */
    public long from(long startInclusive) {
        // A negative start is treated as its absolute value.
        startInclusive = Math.abs(startInclusive);

        long sum = number + startInclusive;
        long count = number - startInclusive + 1;

        // Halves whichever of sum and count is even. Exactly one of them is, because sum and
        // count-1 have the same parity.
        return Is.odd(sum)
                ? (count >> 1) * sum
                : (sum >> 1) * count;
    }

    /**
     * Sum integers from starting number
     * @param startInclusive any integer lesser than X (parameter sign ignored)
     * @return sum of {@code startInclusive}..X
     */
    public BigInteger From(long startInclusive) {
        BigInteger number = BigInteger.valueOf(this.number);
        BigInteger startInclusiveBig = BigInteger.valueOf(Math.abs(startInclusive));

        BigInteger sum = number.add(startInclusiveBig);
        BigInteger count = number.subtract(startInclusiveBig).add(CommonBigIntegers.ONE);

        return Is.odd(sum)
                ? count.shiftRight(1).multiply(sum)
                : sum.shiftRight(1).multiply(count);
    }

    /**
     * Sum all multiples of {@code N} up to X
     * @param N any integer not greater than X
     * @return sum multiples of N in range 1..X
     */
    public long multiplesOf(long N) {
        // Returns 0 when N is larger than X or 0, since no multiple lies in 1..X.
        if (N > number || N == 0) return 0;

        long upTo = number / N;
        long sum = Sum.upTo(upTo).all();
        // N*(1+2+...+X/N). Example: X=10, N=3 gives 3*(1+2+3)=18.
        return sum * N;
    }

    /**
     * Sum all multiples of {@code N} up to X
     * @param N any integer not greater than X
     * @return sum multiples of N in range 1..X
     */
    public BigInteger MultiplesOf(long N) {
        if (N > number || N == 0) return CommonBigIntegers.ZERO;

        return Sum.upTo(number / N).All().multiply(BigInteger.valueOf(N));
    }

    /**
     * Sum all multiples of {@code Ns} up to X
     * @param Ns any integers not greater than X
     * @return sum multiples of each N in {@code Ns} in range 1..X
     */
    public long multiplesOf(Long... Ns) {
        // Duplicates are dropped, so inclusion-exclusion counts each divisor once.
        Set<Long> multiplesSet = Sets.newHashSet(Ns);
        // Every non-empty subset is grouped by size for inclusion-exclusion: odd sizes add and
        // even sizes subtract. Each subset counts the multiples of its least common multiple.
        Map<Integer, List<Set<Long>>> multiplesMap = Seq.seq(Sets.powerSet(multiplesSet))
                .filter(set -> !set.isEmpty())
                .groupBy(Set::size); // group by number of items in set

        return Seq.seq(multiplesMap)
                .map(t2 -> t2.map2(listOfSets -> listOfSets.stream()
                        .map(set -> set.stream().reduce(1L, (a, b) -> LongMath.saturatedMultiply(a / LongMath.gcd(a, b), b))) // lcm of set, saturated
                        .map(this::multiplesOf) // sum multiples of the lcm up to X
                        .reduce(0L, Long::sum)) // sum up results calculated above
                        .map1(count -> Power.ofMinus1().exp(count + 1)) // sign depends on number of items in set
                        .map((sign, sum) -> sign * sum)) // make sure you flip the sign of sum
                .reduce(0L, Long::sum); // sum it all up
    }

    /**
     * Sum all multiples of {@code Ns} up to X
     * @param Ns any integers not greater than X
     * @return sum multiples of each N in {@code Ns} in range 1..X
     */
    public BigInteger MultiplesOf(Long... Ns) {
        Set<BigInteger> multiplesSet = Sets.newHashSet(
                Stream.of(Ns).map(BigInteger::valueOf).toArray(BigInteger[]::new)
        );
        Map<Integer, List<Set<BigInteger>>> multiplesMap = Seq.seq(Sets.powerSet(multiplesSet))
                .filter(set -> !set.isEmpty())
                .groupBy(Set::size); // group by number of items in set

        return Seq.seq(multiplesMap)
                .map(t2 -> t2.map2(listOfSets -> listOfSets.stream()
                        .map(set -> set.stream().reduce(CommonBigIntegers.ONE, (a, b) -> a.divide(a.gcd(b)).multiply(b))) // lcm of set
                        .map(this::MultiplesOf) // sum multiples of the lcm up to X
                        .reduce(CommonBigIntegers.ZERO, BigInteger::add)) // sum up results calculated above
                        .map((count, sum) -> Power.ofMinus1().sign(count) ? sum.negate() : sum)) // make sure you flip the sign of sum if count is even
                .reduce(CommonBigIntegers.ZERO, BigInteger::add); // sum it all up
    }

    /**
     * Fibonacci sum operations
     * @return instance of {@link FibonacciSum} configured for given index
     */
    public FibonacciSum fibonacci() {
        // Uses X as the Fibonacci index, not as a bound on values.
        return Sum.fibonacci().upToIndex(number);
    }

    // PUBLIC CONSTRUCTOR

    public IntegerSum(long number) {
        this.number = number;
    }

    // PRIVATE

    private final long number;
    private BigInteger MultiplesOf(BigInteger someNumber) {
        // An lcm above X adds nothing, also where it does not fit in a long.
        if (Testing.If(someNumber).isMoreThan(BigInteger.valueOf(number))) return CommonBigIntegers.ZERO;
        return MultiplesOf(someNumber.longValue());
    }

    /**
     * 2^32-1; all() stays within the long range up to this value.
     */
    private static final long MAX_SUPPORTED_LONG = 4_294_967_295L;

}
