/*
 * Checked exception that chargeCard throws for an expired card.
 */
package creditcard;

public class ExpiredException extends Exception {
	public ExpiredException(String message) {
		super(message);
	}
}
