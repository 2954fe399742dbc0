package com.selnedor.screen.lock.free.pstr;

import android.widget.TextView;

import java.util.Calendar;

public class TimeAndDateSetter {
	private String[] days = { "Sunday", "Monday", "Tuesday", "Wednesday",
			"Thursday", "Friday", "Saturday" };
	private String[] months = { "January", "February", "March", "April", "May",
			"June", "July", "August", "September", "October", "November",
			"December" };
	private TextView tvTime, tvDate;

	public TimeAndDateSetter(TextView tvTime, TextView tvDate) {
		this.tvTime = tvTime;
		this.tvDate = tvDate;
	}

	public void setTimeAndDate() {
		// Either view being null leaves both texts unchanged.
		if (tvTime != null && tvDate != null) {
			Calendar cal = Calendar.getInstance();
			// Hours come from HOUR_OF_DAY, giving a 24-hour clock. For example, 9:05 becomes
			// "09:05".
			int hour = cal.get(Calendar.HOUR_OF_DAY);
			int minutes = cal.get(Calendar.MINUTE);
			// DAY_OF_WEEK runs from 1 for Sunday to 7, hence the -1. MONTH is already zero-based.
			// An example result is "Monday, 3 March".
			String dayOfWeek = days[cal.get(Calendar.DAY_OF_WEEK) - 1];
			int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
			String month = months[cal.get(Calendar.MONTH)];
			String time = "";
			if (hour < 10) {
				time += 0;
			}
			time += hour;
			time += ":";
			if (minutes < 10) {
				time += 0;
			}
			time += minutes;
			String date = dayOfWeek + ", " + dayOfMonth + " " + month;
			tvTime.setText(time);
			tvDate.setText(date);
		}
	}
}
