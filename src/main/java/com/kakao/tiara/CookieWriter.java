/*
 * Writes one name=value cookie into the WebView CookieManager for two analytics domains, setting
 * each under both its dot-prefixed and bare host, with an expiry of now plus an amount of a
 * Calendar field. The expiry string is built once and shared by both domains, so their two cookie
 * strings differ only in the domain attribute. Any exception is swallowed and is only logged when
 * DebugLog is enabled.
 */
package com.kakao.tiara;

import android.webkit.CookieManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;

/**
 * 웹브라우저 쿠키를 일부 작성하는 용도로 사용된다.
 */
class CookieWriter {
	private static final String TAG = "f";
	private static final String COOKIE_DATE_FORMAT = "EEE, dd-MMM-yyyy HH:mm:ss 'GMT'";
	private static final String FIRST_DOMAIN_DOT = ".analytics-one.example";
	private static final String FIRST_DOMAIN = "analytics-one.example";
	private static final String SECOND_DOMAIN_DOT = ".analytics-two.example";
	private static final String SECOND_DOMAIN = "analytics-two.example";

	/**
	 * field is a Calendar field constant and amount is added to the current time; for example
	 * Calendar.DATE with 30 gives an expiry 30 days ahead, and a negative amount gives one in the
	 * past.
	 */
	static void writeCookie(final String name, final String value, int field, int amount) {
		try {
			String[] args = new String[4];
			// write first domain cookie
			args[0] = name;
			args[1] = value;
			// Locale.US and a zero-offset GMT zone keep the day and month names in English and the
			// time in UTC, matching the literal 'GMT' suffix of the pattern.
			DateFormat dateFormat = new SimpleDateFormat(COOKIE_DATE_FORMAT, Locale.US);
			dateFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));

			Calendar cal = Calendar.getInstance();
			cal.add(field, amount);
			args[2] = dateFormat.format(cal.getTime());
			args[3] = FIRST_DOMAIN_DOT;

			CookieManager cookieManager = CookieManager.getInstance();

			final String[] secondArgs = new String[args.length]; // args 와 값이 달라질 수 있는 문자열

			secondArgs[0] = args[0];
			secondArgs[1] = args[1];
			secondArgs[2] = args[2];
			secondArgs[3] = SECOND_DOMAIN_DOT;

			// The four array slots fill the format in order: name, value, expires, domain; the
			// Object[] cast spreads the array as varargs instead of passing it as one argument.
			final String firstCookie = String.format("%s=%s; path=/; expires=%s; domain=%s", (Object[]) args);
			cookieManager.setCookie(FIRST_DOMAIN_DOT, firstCookie);
			cookieManager.setCookie(FIRST_DOMAIN, firstCookie);
			final String secondCookie = String.format("%s=%s; path=/; expires=%s; domain=%s", (Object[]) secondArgs);
			cookieManager.setCookie(SECOND_DOMAIN_DOT, secondCookie);
			cookieManager.setCookie(SECOND_DOMAIN, secondCookie);

			// Only the second domain's cookie is logged.
			if (DebugLog.isEnabled()) {
				DebugLog.error(TAG, "[cookie] " + secondCookie);
			}
		} catch (Exception e) {
			if (DebugLog.isEnabled()) {
				DebugLog.error(TAG, e.toString());
			}
		}
	}
}
