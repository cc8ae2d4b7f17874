/*
 * Draws each day cell of a month calendar as an icon above the day number. A cell whose scheme
 * text matches one of twelve mood labels gets that mood's image scaled to 100 px wide. A cell with
 * no scheme gets a default image scaled to 80 px, but only for dates up to today. onDrawScheme and
 * onDrawSelected draw the same content for scheme cells, and onDrawText handles only cells without
 * a scheme. Every draw decodes and scales a fresh bitmap from resources.
 */
package com.lorviza.psychological.widget.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.lorviza.psychological.R
import com.lorviza.psychological.util.DateUtils
import java.util.Date

class CustomView : MonthView {

    constructor(context: Context) : super(context)

    /**
     * 读取图片资源并缩放到 size 像素宽（按比例）
     */
    private fun changeBitmapSize(resId: Int, size: Int): Bitmap {
        val bitmap = BitmapFactory.decodeResource(resources, resId)
        // Height keeps the aspect ratio with integer division. For example, a 200×150 image at
        // size 100 gives 150*100/200 = 75 px.
        val height = bitmap.height * size / bitmap.width
        return Bitmap.createScaledBitmap(bitmap, size, height, true)
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // When the cell has no scheme, nothing is drawn here, yet true is still returned.
        if (hasScheme) {
            // Any label outside the twelve leaves this null, so only the day number is drawn.
            var moodVlog: Bitmap?
            when (calendar.scheme) {
                "压力" -> moodVlog = changeBitmapSize(R.mipmap.vlog_yali,100)
                "开心" -> moodVlog = changeBitmapSize(R.mipmap.vlog_kaixin,100)
                "悲伤" -> moodVlog = changeBitmapSize(R.mipmap.vlog_beishang,100)
                "平静" -> moodVlog = changeBitmapSize(R.mipmap.vlog_pingjing,100)
                "感恩" -> moodVlog = changeBitmapSize(R.mipmap.vlog_ganen,100)
                "愤怒" -> moodVlog = changeBitmapSize(R.mipmap.vlog_fennu,100)
                "担忧" -> moodVlog = changeBitmapSize(R.mipmap.vlog_danyou,100)
                "无聊" -> moodVlog = changeBitmapSize(R.mipmap.vlog_wuliao,100)
                "沮丧" -> moodVlog = changeBitmapSize(R.mipmap.vlog_jvsang,100)
                "焦虑" -> moodVlog = changeBitmapSize(R.mipmap.vlog_jiaolv,100)
                "疲惫" -> moodVlog = changeBitmapSize(R.mipmap.vlog_pibei,100)
                "迷茫" -> moodVlog = changeBitmapSize(R.mipmap.vlog_mimang,100)
                else -> moodVlog = null
            }

            moodVlog?.let {
                canvas.run {
                    // Left edge is x + mItemWidth/2 − iconWidth/2, which centres the icon in the
                    // cell. For example, a 140-wide cell and a 100-wide icon give x + 20. The top
                    // sits above the text baseline by mItemHeight/1.45, truncated to an int, so a
                    // 145-high cell lifts it 100 px.
                    drawBitmap(
                        it,
                        (mItemWidth / 2) - (it.width / 2) + x.toFloat(),
                        mTextBaseLine + y - (mItemHeight / 1.45).toInt(), mSchemeTextPaint)

                }
            }

            // The day number is drawn at cx, mItemHeight/5 below the baseline. The current day
            // uses the scheme paint, and other days use the default paint.
            val cx = x + mItemWidth/2
            canvas.drawText(
                    "${calendar.day}",
                    cx.toFloat(),
                    mTextBaseLine + y + mItemHeight / 5,
                    if (calendar.isCurrentDay) mSchemeTextPaint else mDefaultTextPaint)

        }
        // The return value is the same whether or not anything was drawn.
        return true
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
        // This mood lookup repeats the one in onDrawSelected, so a new label must be added to
        // both.
        var moodVlog: Bitmap?
        when (calendar.scheme) {
            "压力" -> moodVlog = changeBitmapSize(R.mipmap.vlog_yali,100)
            "开心" -> moodVlog = changeBitmapSize(R.mipmap.vlog_kaixin,100)
            "悲伤" -> moodVlog = changeBitmapSize(R.mipmap.vlog_beishang,100)
            "平静" -> moodVlog = changeBitmapSize(R.mipmap.vlog_pingjing,100)
            "感恩" -> moodVlog = changeBitmapSize(R.mipmap.vlog_ganen,100)
            "愤怒" -> moodVlog = changeBitmapSize(R.mipmap.vlog_fennu,100)
            "担忧" -> moodVlog = changeBitmapSize(R.mipmap.vlog_danyou,100)
            "无聊" -> moodVlog = changeBitmapSize(R.mipmap.vlog_wuliao,100)
            "沮丧" -> moodVlog = changeBitmapSize(R.mipmap.vlog_jvsang,100)
            "焦虑" -> moodVlog = changeBitmapSize(R.mipmap.vlog_jiaolv,100)
            "疲惫" -> moodVlog = changeBitmapSize(R.mipmap.vlog_pibei,100)
            "迷茫" -> moodVlog = changeBitmapSize(R.mipmap.vlog_mimang,100)
            else -> moodVlog = null
        }
        // The icon position uses the same formula as the selected cell, so selecting a day does
        // not move its icon.
        moodVlog?.let {
            canvas.run {
                drawBitmap(
                    it,
                    (mItemWidth / 2) - (it.width / 2) + x.toFloat(),
                    mTextBaseLine + y - (mItemHeight / 1.45).toInt(), mSchemeTextPaint)

            }
        }
        // The number placement and paint choice match onDrawSelected.
        canvas.drawText("${calendar.day}", (x + mItemWidth/2).toFloat(),
                mTextBaseLine + y + mItemHeight/5,
                if (calendar.isCurrentDay) mSchemeTextPaint else mDefaultTextPaint)
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        //判断是否需要显示默认图片
        val date = Date()
        // Today's year, month and day are read fresh on each call and compared with the cell's
        // date.
        var year = DateUtils.getYear(date)
        var month = DateUtils.getMonth(date)
        var day = DateUtils.getDay(date)

        // A cell that has a scheme gets nothing from this method, not even its number.
        if (!hasScheme) {
            // The default icon appears only when the cell's year and month are not after the current
            // ones. In the same month, the cell's day must also be on or before today.
            if (calendar.year < year || (calendar.year == year && month - calendar.month >= 0)) {
                // Decoded before the same-month day check, so it is also built for future days
                // that end up not drawn.
                val defaultMoodVlog: Bitmap = changeBitmapSize(R.mipmap.default_mood, 80)
                //当月份相同时
                if (calendar.year == year && month - calendar.month == 0) {
                    // With today being the 15th, days 1 to 15 of this month get the icon and days
                    // 16 onward do not. The icon sits higher than mood icons, offset by
                    // mItemHeight/1.6.
                    if (day - calendar.day >= 0) {
                        canvas.run {
                            drawBitmap(
                                defaultMoodVlog,
                                (mItemWidth / 2) - (defaultMoodVlog.width / 2) + x.toFloat(),
                                mTextBaseLine + y - (mItemHeight / 1.6).toInt(), mSchemeTextPaint)
                        }
                    }
                }else{
                    // Reached for any month of an earlier year, or an earlier month of this year.
                    // Every such day gets the icon.
                    canvas.run {
                        drawBitmap(
                            defaultMoodVlog,
                            (mItemWidth / 2) - (defaultMoodVlog.width / 2) + x.toFloat(),
                            mTextBaseLine + y - (mItemHeight / 1.6).toInt(), mSchemeTextPaint
                        )
                    }
                }
            }
            // The day number is drawn for every cell without a scheme, future dates included.
            canvas.drawText("${calendar.day}", (x + mItemWidth/2).toFloat(),
                mTextBaseLine + y + mItemHeight/5,
                if (calendar.isCurrentDay) mSchemeTextPaint else mDefaultTextPaint)
        }
    }


}
