/*
 * Runs after the reservation permission request succeeds. It writes a reminder for the chosen sale
 * item into the device calendar, then reports the reservation to the server. The calendar time
 * comes from the Calendar built by LimitedTimePresenter.requestReservePermission: today's date at
 * the period's start hour and minute. The link inside the event text is built from the item's
 * fields and the presenter's startTime. The server request is sent whether or not the calendar
 * write succeeded, and its reply goes to AppointmentCallback, which reads this listener's
 * presenter, reservation and position to update the row.
 */
package app.ui.viewmodel;

import android.widget.Toast;

import com.google.gson.Gson;
import com.meiqia.meiqiasdk.callback.PermissionListener;
import com.dorvitro.xf.remote.RetrofitUtils;
import com.dorvitro.xf.utils.CalendarReminderUtils;
import com.dorvitro.xf.viewModel.BodyAppointment;
import com.dorvitro.xf.viewModel.SyTimePeriodGoodsModel;

import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppointmentPermissionListener implements PermissionListener {

    public final LimitedTimePresenter presenter;
    public final SyTimePeriodGoodsModel.DataBean.RecordsBean reservation;
    public final Calendar calendar;
    public final int position;

    public AppointmentPermissionListener(LimitedTimePresenter presenter, SyTimePeriodGoodsModel.DataBean.RecordsBean reservation, Calendar calendar, int position) {
        this.presenter = presenter;
        this.reservation = reservation;
        this.calendar = calendar;
        this.position = position;
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess() {
        String itemTitle = reservation.getItemTitle();
        String itemPic = reservation.getItemPic();
        int piece = reservation.getItemNum();
        double seckill = reservation.getDiscountPrice();
        double OriginalPrice = reservation.getOriginalPrice();
        String goodsId = reservation.getItemId();
        // The prices are doubles formatted with %s, so they appear as Double.toString gives them:
        // 9.9 becomes "9.9" and 10 becomes "10.0". The item count uses %d.
        String contentUrl = String.format("http://web.shop.example/app/pages/subscribe_seckill/index.html?goodsName=%s&goodsUrl=%s&goodsSeckill=%s&goodsOriginalPrice=%s&goodsPiece=%d&time=%s&goodsId=%s", itemTitle, itemPic, seckill, OriginalPrice, piece, presenter.getStartTime(), goodsId);
        System.out.println("---contentUrl---" + contentUrl);
        String content = String.format("快！您关注的%s元商品「%s」马上开抢，打开示例APP抢秒杀:%s", seckill, itemTitle, contentUrl);
        boolean success = CalendarReminderUtils.addCalendarEvent(presenter.getContext(), "【示例】您关注的秒杀商品马上开抢！", content, calendar.getTimeInMillis());
        if (success) {
            Toast.makeText(presenter.getContext(), "预约成功，开抢前三分钟提醒您！", Toast.LENGTH_SHORT).show();
        }
        String periodId = String.valueOf(reservation.getPeriodId());
        // The body carries the period id turned into a string, plus the item id. Gson serialises
        // it to the JSON sent with content type application/json.
        BodyAppointment body = new BodyAppointment(periodId, goodsId);
        Gson gson = new Gson();
        String json = gson.toJson(body);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitUtils.getService().appointment(jsonBody).enqueue(new AppointmentCallback(this));
    }
}
