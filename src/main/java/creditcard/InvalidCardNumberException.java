/*
 * Checked exception that chargeCard throws for a non-digit or wrong-length number.
 */
package creditcard;

public class InvalidCardNumberException extends Exception {
	public InvalidCardNumberException(String message) {
		super(message);
	}
}
