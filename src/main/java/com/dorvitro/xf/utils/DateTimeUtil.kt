/*
 * Formats and parses date strings with SimpleDateFormat, converts time strings to milliseconds or
 * seconds and back, and counts whole days between two dates. Each call builds its own
 * SimpleDateFormat, so no formatter is shared between calls. The string helpers parse with getDate
 * and then format again, giving "" for null or unparseable input.
 */
package com.dorvitro.xf.utils

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtil
{

    const val SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val SIMPLE_DATE_FORMAT2 = "yyyy-MM-dd HH:mm"
    const val SIMPLE_DATE_FORMAT4 = "yyyy-MM-dd HH-mm"
    const val SIMPLE_DATE_FORMAT3 = "yyyy-MM-dd"
    const val SIMPLE_DATE_FORMAT5 = "MM-dd"
    const val SIMPLE_DATE_FORMAT6 = "MM月dd日"
    const val DATE_FORMAT = "yyyy-MM-dd"
    const val TIME_FORMAT = "HH:mm:ss"
    const val TIME_HH_MM = "HH:mm"
    const val DEFAULT_FORMAT = "yyyyMMddHHmmss"

    // Millisecond counts per unit. day is 86,400,000, which still fits in an Int.
    const val sec = 1000 // 每秒数量级
    const val min = 1000 * 60 // 每分钟数量级
    const val hour = 1000 * 60 * 60 // 每小时数量级
    const val day = 1000 * 60 * 60 * 24 // 每天数量级


    /**
     * 根据时间结构获取字符串
     */
    @JvmStatic
    fun getTime(date: Date?, format: String? = TIME_FORMAT): String {
        if (date == null) return ""
        // The !! needs a non-null pattern, so passing null explicitly throws NullPointerException.
        val sdf = SimpleDateFormat(format!!, Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 根据时间结构获取字符串
     */
    @JvmStatic
    fun getSimpleDate(dateStr: String?, format: String = DATE_FORMAT): String? {
        // Parses with format and formats again with the same pattern. Unparseable input gives "",
        // and a failure while formatting gives null.
        if (dateStr == null) return ""
        val date = getDate(dateStr, format) ?: return ""
        try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            return sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * 根据时间结构获取字符串
     */
    @JvmStatic
    fun getShortSimpleDate(dateStr: String?, dataFormat: String = DATE_FORMAT, format: String = SIMPLE_DATE_FORMAT6): String? {
        // Parses with dataFormat and formats with format, so the defaults turn a yyyy-MM-dd string
        // into month and day with the 月 and 日 suffixes.
        if (dateStr == null) return ""
        val date = getDate(dateStr, dataFormat) ?: return ""
        try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            return sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取日期对象
     */
    @JvmStatic
    fun getDate(date: String, format: String): Date? {
        // Any failure is logged and turned into null. This covers a ParseException for text that
        // doesn't match and an IllegalArgumentException for a bad pattern.
        return try {
            val sdf = SimpleDateFormat(format, Locale.getDefault())
            sdf.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取当前日期
     */
    @JvmStatic
    fun getNowDate(dateStyle: String? = DEFAULT_FORMAT): String {
        val date = Calendar.getInstance().time
        val df = SimpleDateFormat(dateStyle!!, Locale.getDefault())
        return df.format(date)
    }

    /**
     * 比较时间差，返回相差天数，小于0时返回0
     */
    @JvmStatic
    fun getDateDiff(endTime: String, starTime: String?, format: String): Long {
        // Null or empty strings count as zero days. Text that doesn't match format throws
        // ParseException out of this method, since nothing here catches it.
        if (TextUtils.isEmpty(endTime) || TextUtils.isEmpty(starTime)) {
            return 0
        }
        val timeFormat = SimpleDateFormat(format, Locale.getDefault())
        val d1 = timeFormat.parse(endTime) ?: return 0
        val d2 = timeFormat.parse(starTime!!) ?: return 0
        //毫秒ms
        val diff = d1.time - d2.time
        // Integer division truncates, so a 36-hour gap gives 1. A start later than the end gives a
        // negative value, which becomes 0 below.
        val diffDays = diff / (24 * 60 * 60 * 1000)
        return if (diffDays < 0) 0 else diffDays
    }

    /**
     * 返回时间对应的毫秒
     */
    @SuppressLint("SimpleDateFormat")
    fun convert2long(date: String?): Long {
        // Uses the fixed SIMPLE_DATE_FORMAT pattern. Null, empty or unparseable input gives 0.
        var l: Long
        if (date == null || date.isEmpty()) return 0
        try {
            val sdf = SimpleDateFormat(SIMPLE_DATE_FORMAT)
            val d = sdf.parse(date)
            l = d?.time ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
            l = 0
        }

        return l
    }

    /**
     * 返回时间对应的毫秒
     */
    @JvmStatic
    fun getLongTime(s: String): Long {
        // Same pattern as SIMPLE_DATE_FORMAT, but a ParseException isn't caught here and reaches
        // the caller.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = format.parse(s)
        return date?.time ?: 0
    }
    /**
     * 返回时间对应的毫秒
     */
    @JvmStatic
    fun getLongTime(s: String,format:String): Long {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val date = sdf.parse(s)
        return date.time
    }


    /**
     * 时间字符串转秒数
     *
     * @param time HH:mm:ss 格式的时间
     */
    @JvmStatic
    fun secToTime(time: String): Long {
        // Expects three colon-separated integers, so "01:02:03" gives 3600 + 120 + 3 = 3723. Fewer
        // parts throw IndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        val split = time.split(":")
        val hour = split[0].toInt()
        val min = split[1].toInt()
        val second = split[2].toInt()
        return (hour * 60 * 60 + min * 60 + second).toLong()
    }

    /**
     * 秒数转时间
     *
     * @param time 秒数
     */
    @JvmStatic
    fun secToTime(time: Int): String {
        // Does the reverse of the String overload, so 3723 gives "01:02:03". Hours don't wrap at
        // 24, so 90000 gives "25:00:00".
        val stringBuilder = StringBuilder()
        val hour = time / 3600
        val minute = time / 60 % 60
        val second = time % 60
        if (hour < 10) {
            stringBuilder.append("0")
        }
        stringBuilder.append(hour)
        stringBuilder.append(":")
        if (minute < 10) {
            stringBuilder.append("0")
        }
        stringBuilder.append(minute)
        stringBuilder.append(":")
        if (second < 10) {
            stringBuilder.append("0")
        }
        stringBuilder.append(second)
        return stringBuilder.toString()
    }


    private fun timestampToDateStringFormat(timestamp: String?, toFormat: String): String {
        if (timestamp == null)
            return ""
        var timestamp = timestamp
        //超过19位时截断并补上Z，统一格式
        if (timestamp.length > 19) {
            timestamp = timestamp.substring(0, 19) + "Z"
        }
        return try {
            val simpleDateFormat = SimpleDateFormat(toFormat, Locale.getDefault())
            val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            //date时间戳加8小时
            val timeMilles = (simpleDateFormat2.parse(timestamp)?.time ?: 0) + 28800000L
            simpleDateFormat.format(Date(timeMilles).time)
        } catch (e: Exception) {
            ""
        }
    }

    fun timestampToDateString(timestamp: String?): String? {
        return DateTimeUtil.timestampToDateStringFormat(timestamp, "yyyy-MM-dd HH:mm:ss")
    }

}
