package com.michael.next_business_tycoon.classes;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class Utills {

	/**
	 * Suffixes for each step of a thousand; index 0 is thousands. The largest long reaches index
	 * 5.
	 */
	private static char[] suffixes = new char[] { 'K', 'M', 'B', 'T', 'q', 'Q', 'S' };
	
	
	/**
   	 * @header - get milisecoids timestamp and allows the string mode in the form of "date"
   	 * or "time" and returns accordiglny
   	 * */
	public static String getTimeDate(long miliseconds, String mode)
	{

		SimpleDateFormat dateFormat;
		// Any mode other than "time", including "date", gives the full date and time in the
		// default time zone. A null mode throws.
		if(mode.equals("time"))
			dateFormat = new SimpleDateFormat("HH:mm:ss");
		else if(mode.equals("date time"))
			dateFormat = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss");
		else
			dateFormat = new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss");
		
		
		Date date = new Date(miliseconds);

		return dateFormat.format(date);

	}
	/**
   	 * @header - returns the part before "@" of the first Google account name
   	 * */
	public static String getUsername(Context context) {
		// Returns "" when no Google account exists. A name without "@" is returned whole, and a
		// name starting with "@" gives "".
		AccountManager manager = AccountManager.get(context);
		Account[] accounts = manager.getAccountsByType("com.google");
		List<String> possibleEmails = new LinkedList<String>();
	
		for (Account account : accounts) {
			System.out.println(account.name);
			// TODO: Check possibleEmail against an email regex or treat
			// account.name as an email address only for certain account.type
			// values.
			possibleEmails.add(account.name);
		}
	
		String email="";
	
		if (!possibleEmails.isEmpty() && possibleEmails.get(0) != null) {
			String[] parts = possibleEmails.get(0).split("@");
	
			if (parts.length > 0 && parts[0] != null)
				email = parts[0];
			else
				email = "";
		} 
		return email;
	}
	
	/**
   	 * @header - return a rounded number between 0-100 which represent the percent
   	 * part has to be devided by sum 
   	 * */
	
	public static int getPercentage(int part,int sum)
	{
		// Multiplying by 100d first forces floating-point division, so part 1 of sum 3 gives
		// 33.33, rounded to 33.
		return (int)Math.round(100d* part  / sum);
	}
	/**
   	 * @header - 10% out of 100 is 10. 10 is returned
   	 * */
	public static int calculatePercentInUnits(int percent,int sum)
	{
		// percent*sum is divided as ints before rounding, so the result truncates: 15% of 10 gives
		// 1. The product overflows above about 2.1 billion.
		return Math.round(percent*sum/100);
	}
	/**
   	 * @discription - one is used a base. the tween them is hte mehcent
   	 * one = 200 , tow = 100 than the ecant is 50 and the precents is 50%
   	 * i need it to be 100 so i demote the smaller 100.
   	 * than i devide it part 100 and get the 50
   	 * */
	public static String calculatePrecentage(long one, long two) {
		
		// Zero on either side returns "0" before any division.
		if (one == 0 || two == 0)
			return "0";
		
		// When one is larger, this gives two as a percent of one: 200 and 100 give 50. Otherwise
		// it gives one's difference from two relative to two: 100 and 200 give -50, and equal
		// values give 0.
		if (one > two) {
			long t_two = two * 100; 
			long result = t_two / one;		
			return String.valueOf(result);
		}
		long result = ((one - two) * 100) / two;
		return String.valueOf(result);
	}
	/**
	 * Entry point for money text, always starting at the thousands suffix.
	 */
	public static String FormatAsMoney(long n) {

		return coolFormat(n, 0);
	}

	static String coolFormat(double n, int iteration) {
		// Drops two digits, then divides by 10.0, giving thousands with one truncated decimal.
		// 1_234_567 becomes 1234.5, which recurses to 1.2, so the result is "1.2M". Amounts under
		// 100 show "0K".
		n = (long) n / 100 / 10.0;
		boolean isRound = (n * 10) % 10 == 0;// true if the decimal part is equal to 0 (then it's trimmed anyway)
		// A value of 10 or more shows as a whole number (12.3 gives "12"). Below 10 it keeps one
		// decimal unless that decimal is 0. Negative values are never 1000 or more, so they stay
		// in K.
		return (n < 1000) ? // this determines the class, i.e. 'k', 'm' etc
		((n > 99.9 || isRound || (!isRound && n > 9.99) ? // this decides whether to trim the decimals
		(int) n * 10 / 10 : n + "" // (int) d * 10 / 10 drops the decimal
		) + "" + suffixes[iteration])
				: coolFormat(n, iteration + 1);

	}
	
}
