package eu.obtetra.numbers.fib;

public final class FibonacciApprox {
}
