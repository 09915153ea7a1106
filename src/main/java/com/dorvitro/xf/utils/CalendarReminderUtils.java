/*
 * Creates, finds and deletes events in the device calendar through the CalendarContract content
 * provider, under a local calendar account the class creates on first use. Both addCalendarEvent
 * overloads first resolve the calendar id with checkAndAddCalendarAccount, which queries the
 * calendars table and inserts a calendar as a sync adapter when none carries CALENDARS_NAME. They
 * then ask updateCalendarEvent for an event under that account starting in the same minute. If one
 * is found, only its description is rewritten; otherwise a new event plus an alert reminder is
 * inserted. Nothing is cached, so every call queries the provider again.
 */
package com.dorvitro.xf.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class CalendarReminderUtils {
	/**
	 * checkCalendarAccount matches this against the "name" column, so changing it stops the
	 * existing calendar from being found and a new one gets created.
	 */
	private static String CALENDARS_NAME = "示例日历";
	/**
	 * updateCalendarEvent and deleteCalendarEvent compare the account_name column with this value,
	 * so events belong to this class by account name alone.
	 */
	private static String CALENDARS_ACCOUNT_NAME = "示例日历";
	private static String CALENDARS_ACCOUNT_TYPE = "LOCAL";
	private static String CALENDARS_DISPLAY_NAME = "示例日历";

	private static String CALENDER_URL = "content://com.android.calendar/calendars";
	private static String CALENDER_EVENT_URL = "content://com.android.calendar/events";
	private static String CALENDER_REMINDER_URL = "content://com.android.calendar/reminders";


	/**
	 * 添加日历事件
	 */
	public static boolean addCalendarEvent(Context context, String title, String description, long time) {

		if (context == null) {
			return false;
		}

		//获取日历账户ID
		int calId = checkAndAddCalendarAccount(context);
		if (calId < 0) {
			//获取账户ID失败直接返回，添加日历事件失败
			return false;
		}

		// A positive id means an event under this account already starts in the same minute. Only
		// its description is replaced; title and times stay, and no second reminder is added. An
		// id of 0 fails the check and falls through to a new insert.
		int updateID = updateCalendarEvent(context,time);
		if(updateID>0){
			ContentValues eventValues = new ContentValues();
			eventValues.put(CalendarContract.Events.DESCRIPTION, description);

			Uri updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, updateID);
			context.getContentResolver().update(updateUri, eventValues, null, null);
			return true;
		}
		Calendar instance = Calendar.getInstance();
		instance.setTimeInMillis(time);
		java.util.Date date = instance.getTime();
		long startTime = date.getTime();
		// The end is fixed at one hour after the start, e.g. time 1,000,000 gives endTime
		// 4,600,000. The Calendar round trip returns the same millis it was given.
		instance.setTimeInMillis(startTime + 60 * 60 * 1000 );
		Date date1 = instance.getTime();
		long endTime = date1.getTime();

		ContentValues eventValues = new ContentValues();
		eventValues.put(CalendarContract.Events.TITLE, title);
		eventValues.put(CalendarContract.Events.DESCRIPTION, description);
		eventValues.put(CalendarContract.Events.CALENDAR_ID, calId); //插入账户的ID
		eventValues.put(CalendarContract.Events.DTSTART, startTime);
		eventValues.put(CalendarContract.Events.DTEND, endTime);
		eventValues.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
		// DTSTART and DTEND are epoch millis. This zone only tells the provider how to interpret
		// the event.
		eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");  //这个是时区，必须有

		Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), eventValues);
		if (newEvent == null) {
			return false;
		}else {
			//事件提醒的设定
			ContentValues values = new ContentValues();
			// parseId reads the trailing numeric segment of the returned event URI, linking the
			// reminder row to the new event.
			values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
			// 提前m分钟有提醒
			values.put(CalendarContract.Reminders.MINUTES, 3);
			// With MINUTES set to 3 above and METHOD_ALERT, an alert fires three minutes before
			// DTSTART.
			values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
			Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
			// When the reminder insert fails, the method returns false, but the event row inserted
			// above remains.
			if (uri == null) {
				return false;
				//添加闹钟提醒失败直接返回
			}else {//提醒插入成功
				return true;
			}


		}
	}

	/**
	 * 检查是否已经添加了日历账户，如果没有添加先添加一个日历账户再查询
	 * 获取账户成功返回账户id，否则返回-1
	 */
	private static int checkAndAddCalendarAccount(Context context) {
		int oldId = checkCalendarAccount(context);
		if( oldId >= 0 ){
			return oldId;
		}else{
			long addId = addCalendarAccount(context);
			if (addId >= 0) {
				// The id from the insert is not used directly. The calendar is looked up again by
				// name, so the returned value is always the id of a calendar named CALENDARS_NAME,
				// or -1.
				return checkCalendarAccount(context);
			} else {
				return -1;
			}
		}
	}

	/**
	 * 检查是否存在现有账户，存在则返回账户id，否则返回-1
	 */
	private static int checkCalendarAccount(Context context) {
		// No projection or selection is passed: every calendar row and every column is read, and
		// the match is done in the loops below.
		Cursor cursor = context.getContentResolver().query(Uri.parse(CALENDER_URL), null,
				null,
				null,
				null);
		if (cursor == null) { //查询返回空值
			return -1;
		}
		try {
			int count = cursor.getCount();
			//查找名称与本应用日历名称一致的账户，返回其id
			int id = -1;
			if (count > 0) {
				for (int i = 0; i < count; i++) {
					cursor.moveToPosition(i);
					for (int j = 0; j < cursor.getColumnCount(); j++) {
						String key = cursor.getColumnName(j);
						String value = cursor.getString(j);
						if("name".equals(key) && CALENDARS_NAME.equals(value) ){
							// The first row whose "name" column equals CALENDARS_NAME wins;
							// duplicates later in the cursor are ignored.
							id = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
							return id;
						}
					}
				}
			}
			return id;
		} finally {
			cursor.close();
		}
	}

	/**
	 * 添加日历账户，账户创建成功则返回账户id，否则返回-1
	 */
	private static long addCalendarAccount(Context context) {
		TimeZone timeZone = TimeZone.getDefault();
		ContentValues value = new ContentValues();
		value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);

		value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
		value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
		value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
		value.put(CalendarContract.Calendars.VISIBLE, 1);
		value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
		value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
		value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
		value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
		value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
		value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

		// Inserting a calendar row requires sync-adapter access, with the account name and type
		// repeated as query parameters matching the values above.
		Uri calendarUri = Uri.parse(CALENDER_URL).buildUpon()
				.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
				.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
				.build();

		Uri result = context.getContentResolver().insert(calendarUri, value);
		// A null URI means the provider rejected the insert, mapped to -1 so
		// checkAndAddCalendarAccount can test for failure with "< 0".
		return result == null ? -1 : ContentUris.parseId(result);
	}

	/**
	 * 删除日历事件
	 */
	public static void deleteCalendarEvent(Context context, String title) {
		if (context == null) {
			return;
		}

		Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null,
				null,
				null,
				null);
		if (eventCursor == null) { //查询返回空值
			return;
		}
		try {
			if (eventCursor.getCount() > 0) {
				//遍历所有事件，找到title跟需要查询的title一样的项
				for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
					String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("title"));
					String eventAccount = eventCursor.getString(eventCursor.getColumnIndex("account_name"));
					// A null or empty title never matches, so no event is deleted in that case.
					// Every matching event under the account is deleted, not just the first.
					if (!TextUtils.isEmpty(title) && title.equals(eventTitle) && CALENDARS_ACCOUNT_NAME.equals(eventAccount)) {
						int id = eventCursor.getInt(eventCursor.getColumnIndex(BaseColumns._ID));  //取得id
						Uri deleteUri = ContentUris.withAppendedId(Uri.parse(CALENDER_EVENT_URL), id);
						int rows = context.getContentResolver().delete(deleteUri, null, null);
						// Only a result of -1 ends the scan early; 0 rows deleted lets the loop
						// continue.
						if (rows == -1) {  //事件删除失败
							return;
						}
					}
				}
			}
		}finally {
			eventCursor.close();
		}
	}

	/**
	 * 取时间的“年-日 时:分”字符串
	 */
	private static String getStringTime(long time){
		Calendar instance = Calendar.getInstance();
		instance.setTimeInMillis(time);
		// Only year, day of year, hour and minute are kept in the default time zone, without zero
		// padding (9:05 becomes "9:5"). Two times in the same minute give equal strings, and
		// seconds are ignored.
		return instance.get(Calendar.YEAR) + "-" + instance.get(Calendar.DAY_OF_YEAR) + " " + instance.get(Calendar.HOUR_OF_DAY) + ":" +instance.get(Calendar.MINUTE) ;
	}

	/**
	 * 查找本应用账户下开始时间（同日同分）相同的事件，找到返回事件id，否则返回-1
	 */
	public static int updateCalendarEvent(Context context, long time) {

		if (context == null) {
			return -1;
		}

		Cursor eventCursor = context.getContentResolver().query(Uri.parse(CALENDER_EVENT_URL), null,
				null,
				null,
				null);
		if (eventCursor == null) { //查询返回空值
			return -1;
		}
		try {
			if (eventCursor.getCount() > 0) {
				//遍历所有事件，找到账户名一致且开始时间相同的项
				for (eventCursor.moveToFirst(); !eventCursor.isAfterLast(); eventCursor.moveToNext()) {
					for (int i = 0; i < eventCursor.getColumnCount(); i++) {

						System.out.println("---------"+eventCursor.getColumnName(i)+"|"+eventCursor.getString(i));

						// Despite the variable name, this holds the event's account_name, and the
						// dtstart check runs only for events under this class's account.
						String eventTitle = eventCursor.getString(eventCursor.getColumnIndex("account_name"));
						if (eventTitle.equals(CALENDARS_ACCOUNT_NAME)) {

							long getevetime = eventCursor.getLong(eventCursor.getColumnIndex("dtstart"));

							// Both times go through getStringTime, so an event at 9:05:10 matches
							// a requested 9:05:50 but not 9:06:00.
							boolean canSee = getStringTime(getevetime).equals(getStringTime(time));

							if (canSee) {
								int id = eventCursor.getInt(eventCursor.getColumnIndex(BaseColumns._ID));  //取得id
								return id;
							}
						}

					}
				}
			}
		}finally {
			eventCursor.close();
		}
		// Reached when no event under the account starts in the same minute, or when the cursor is
		// empty.
		return -1;
	}

	/**
	 * 添加日历事件
	 */
	public static boolean addCalendarEvent(Context context, String title, String description, String remidStartTime, String remidEndTime, String beforeRemidTime) {

		if (context == null) {
			return false;
		}

		//获取日历账户ID
		int calId = checkAndAddCalendarAccount(context);
		if (calId < 0) {
			//获取账户ID失败直接返回，添加日历事件失败
			return false;
		}

		// The start string is parsed with Long.valueOf before anything is written, so a
		// non-numeric value throws NumberFormatException here and neither event nor reminder is
		// inserted.
		int updateID = updateCalendarEvent(context,Long.valueOf(remidStartTime));
		if(updateID>0){
			ContentValues eventValues = new ContentValues();
			eventValues.put(CalendarContract.Events.DESCRIPTION, description);

			Uri updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, updateID);
			context.getContentResolver().update(updateUri, eventValues, null, null);
			return true;
		}

		long startTime = Long.valueOf(remidStartTime);
		// Unlike the millis overload, the end comes from the caller rather than being start plus
		// one hour. beforeRemidTime is not read; the reminder below still uses three minutes.
		long endTime = Long.valueOf(remidEndTime);

		ContentValues eventValues = new ContentValues();
		eventValues.put(CalendarContract.Events.TITLE, title);
		eventValues.put(CalendarContract.Events.DESCRIPTION, description);
		eventValues.put(CalendarContract.Events.CALENDAR_ID, calId); //插入账户的ID
		eventValues.put(CalendarContract.Events.DTSTART, startTime);
		eventValues.put(CalendarContract.Events.DTEND, endTime);
		eventValues.put(CalendarContract.Events.HAS_ALARM, 1);//设置有闹钟提醒
		eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");  //这个是时区，必须有

		Uri newEvent = context.getContentResolver().insert(Uri.parse(CALENDER_EVENT_URL), eventValues);
		if (newEvent == null) {
			return false;
		}else {
			//事件提醒的设定
			ContentValues values = new ContentValues();
			values.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent));
			// 提前m分钟有提醒
			values.put(CalendarContract.Reminders.MINUTES, 3);
			values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
			// The reminder result decides the return value, as in the other overload; a failed
			// reminder still leaves the new event in place.
			Uri uri = context.getContentResolver().insert(Uri.parse(CALENDER_REMINDER_URL), values);
			if (uri == null) {
				return false;
				//添加闹钟提醒失败直接返回
			}else {//提醒插入成功
				return true;
			}


		}
	}

}
