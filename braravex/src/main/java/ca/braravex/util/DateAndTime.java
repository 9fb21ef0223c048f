package ca.braravex.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates relative to now, ages in days, and the text form of a date.
 */
public class DateAndTime {
	private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
	private static DateAndTime this_;

	private DateAndTime() {
	}

	public static synchronized DateAndTime getDefault() {
		if (this_ == null)
			this_ = new DateAndTime();
		return this_;
	}
	/**
	 * Returns the date that many days from now (before now for a negative number).
	 */
	public static Date add(int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_YEAR, days);
		return calendar.getTime();
	}
	/**
	 * Returns the number of calendar days from start to end, so a daylight-saving
	 * change loses no day.
	 */
	public static int getAgeInDays(Date start, Date end) {
		ZoneId zone = ZoneId.systemDefault();
		return (int)ChronoUnit.DAYS.between(
			start.toInstant().atZone(zone).toLocalDate(),
			end.toInstant().atZone(zone).toLocalDate());
	}
	/**
	 * Returns the number of calendar days from the date to now.
	 */
	public static int getAgeInDays(Date start) { return getAgeInDays(start, new Date()); }
	/**
	 * Returns the text form of the date.
	 */
	public String getTime(Date date) { return new SimpleDateFormat(FORMAT).format(date); }
	/**
	 * Reads the text form of a date; null if the text is not one.
	 */
	public Date getDate(String time) {
		try {
			return new SimpleDateFormat(FORMAT).parse(time);
		} catch (ParseException e) {
			return null;
		}
	}
}
