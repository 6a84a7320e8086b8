/*
 * Checked exception that chargeCard throws for amounts outside (0, 1000].
 */
package creditcard;

public class RejectedException extends Exception {
	public RejectedException(String message) {
		super(message);
	}
}
