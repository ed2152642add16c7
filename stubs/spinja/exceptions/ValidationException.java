/* Stand-in for SpinJa's ValidationException. */
package spinja.exceptions;

public class ValidationException extends Exception {
}
