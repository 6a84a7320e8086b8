/*
 * Charges a card from a GET request's form parameters and writes a one-line HTML result. The
 * expiry is parsed as month/year and the amount as a double, and any parsing failure ends the
 * request as a ServletException. The charge is delegated to the container-injected card bean,
 * whose three known failure exceptions are shown as their message text.
 */
package servlets;

import creditcard.CreditCard;
import creditcard.ExpiredException;
import creditcard.InvalidCardNumberException;
import creditcard.RejectedException;

import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.ejb.EJB;
import javax.servlet.ServletException;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@WebServlet("/CheckCardServlet")
public class CheckCardServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	@EJB
	private CreditCard cardService;

	protected void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {

		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		// Get parameter values
		String cardType = request.getParameter("cardType");
		String cardNumber = request.getParameter("cardNumber");
		String cardholderName = request.getParameter("cardholderName");
		String sExpiry = request.getParameter("expirationDate");
		String sAmount = request.getParameter("amount");

		// Lenient by default, so a month such as 13 rolls into the next year instead of failing.
		SimpleDateFormat df = new SimpleDateFormat("MM/yyyy");
		Date date = null;
		double amount = 0.0;
		// A missing parameter makes parse or parseDouble throw here, so no charge is attempted
		// with null input.
		try {
			date = df.parse(sExpiry);
			amount = Double.parseDouble(sAmount);
		} catch (Exception exc) {
			throw new ServletException(exc);
		}

		// Exceptions other than these three propagate out of doGet.
		try {
			cardService.chargeCard(cardNumber, date, amount);
			out.println("Charge was successful");
		} catch (ExpiredException e) {
			out.println(e.getMessage());
		} catch (InvalidCardNumberException e) {
			out.println(e.getMessage());
		} catch (RejectedException e) {
			out.println(e.getMessage());
		}

	}
}
