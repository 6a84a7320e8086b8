/*
 * Checks a charge in a fixed order (number format, then expiry, then amount) and throws a checked
 * exception for the first failed check; returning normally means acceptance.
 */
package creditcard;

import java.util.Calendar;
import java.util.Date;

import javax.ejb.Stateless;

@Stateless
public class CreditCard {
	public void chargeCard(String cardNumber, Date expiry, double amount)
			throws ExpiredException, InvalidCardNumberException, RejectedException {
		if (cardNumber == null || !cardNumber.matches("\\d{13,19}"))
			throw new InvalidCardNumberException("Invalid card number");
		Calendar end = Calendar.getInstance();
		end.setTime(expiry);
		// One month is added first, so a card expiring 2000-01-01 stays valid until 2000-02-01.
		end.add(Calendar.MONTH, 1);
		if (end.getTime().before(new Date()))
			throw new ExpiredException("Card has expired");
		if (amount <= 0 || amount > 1000)
			throw new RejectedException("Charge was rejected");
	}
}
