/*
 * Starts an embedded TomEE container on port 8181 that serves the classpath as a web app. It then
 * calls CheckCardServlet over HTTP once for each outcome and checks that the first line of each
 * response matches the expected message.
 */
package servlets;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.util.Scanner;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.junit.Test;

public class CheckCardServletTest {
	@Test
	public void chargesThroughTheInjectedCreditCard() throws Exception {
		try (Container container = new Container(new Configuration().http(8181)).deployClasspathAsWebApp()) {
			assertEquals("Charge was successful", charge("4222222222222", "12/2099", "250"));
			assertEquals("Invalid card number", charge("4111", "12/2099", "250"));
			assertEquals("Card has expired", charge("4222222222222", "01/2000", "250"));
			assertEquals("Charge was rejected", charge("4222222222222", "12/2099", "5000"));
		}
	}

	private static String charge(String number, String expiry, String amount) throws Exception {
		// Parameters go in without URL encoding, which works here only because the values hold
		// just digits and a slash.
		try (Scanner in = new Scanner(new URL("http://localhost:8181/CheckCardServlet?cardNumber=" + number
				+ "&expirationDate=" + expiry + "&amount=" + amount).openStream())) {
			return in.nextLine();
		}
	}
}
