/*
 * Prints one labelled line for each of a series of sample calls into the power, check, product,
 * sum, Fibonacci, generator, random and root entry points.
 */
import eu.obtetra.arithmetic.power.Power;
import eu.obtetra.arithmetic.product.Product;
import eu.obtetra.arithmetic.sum.Sum;
import eu.obtetra.check.Is;
import eu.obtetra.generator.Generate;
import eu.obtetra.numbers.fib.Fibonacci;
import eu.obtetra.random.Random;
import eu.obtetra.root.Root;

/**
 * Calls a handful of the entry points and prints what they return
 */
public class Example {

    public static void main(String[] args) {
        // Lower-case exp returns a long and capital Exp a BigInteger, which is needed for 2^100
        // because that value lies outside the long range.
        System.out.println("3^5 = " + Power.of(3).exp(5) + ", 2^100 = " + Power.of(2).Exp(100));
        System.out.println("1000 is a cube: " + Is.power(1000).of(3) + ", 144 is a Fibonacci number: " + Is.fibonacci(144));
        System.out.println("7 * 11 * 13 mod 5 = " + Product.of(7, 11, 13).mod(5));
        System.out.println("Sum of multiples of 3 or 5 below 1000 = " + Sum.upTo(999).multiplesOf(3L, 5L));
        // Sums the Fibonacci terms not above 4000000 and keeps only the even ones, which the tests
        // expect to give 4613732.
        System.out.println("Sum of even Fibonacci numbers up to 4000000 = " + Sum.fibonacci().upToValue(4_000_000).even());
        System.out.println("F(100) = " + Fibonacci.numbers().Get(100));
        // Only the last 10 digits are asked for, so the full millionth term never has to be
        // printed.
        System.out.println("Last 10 digits of F(1000000) = " + Fibonacci.lastDigits(10).get(1_000_000));
        System.out.println("First 10 digits of F(1000000) = " + Fibonacci.firstDigits(10).get(1_000_000));
        System.out.println("Index of 832040 = " + Fibonacci.find().indexOf(832_040));
        System.out.println("Even-index Fibonacci numbers from F(5) up to 100 = "
                + Generate.fibonacci().from(5).upTo(100).whereIndex(i -> i % 2 == 0).seq().toList());
        // Both 1 and 6 can come up, since number includes max.
        System.out.println("Random number from 1 to 6 = " + Random.getFast().number(1, 6));
        // password returns a char[], and concatenating the array directly would print its type and
        // hash, so it is wrapped in a String first.
        System.out.println("Password = " + new String(Random.getDefault().password(true, true, true, 12)));
        System.out.println("Cube root of 27 = " + Root.of(27).by(3));
    }

}
