/*
 * Handles the server reply to a reservation request sent by AppointmentPermissionListener. A
 * status of 200 marks the reserved item with appointment "1" and writes it back into the goods
 * adapter at the listener's position, so the row redraws as reserved. Any other status shows the
 * server message as a toast.
 */
package app.ui.viewmodel;

import com.dorvitro.xf.remote.RequestCallBack;
import com.dorvitro.xf.utils.ToastUtil;
import com.dorvitro.xf.viewModel.CodeModel;

import retrofit2.Call;
import retrofit2.Response;

public class AppointmentCallback extends RequestCallBack<CodeModel> {

    public final AppointmentPermissionListener listener;

    public AppointmentCallback(AppointmentPermissionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onFailure(Call<CodeModel> call, Throwable throwable) {
        super.onFailure(call, throwable);
        throwable.toString();
    }

    @Override
    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
        if (response.body().getStatus() == 200) {
            listener.reservation.setAppointment("1");
            listener.presenter.getGoodsAdapter().setData(listener.position, listener.reservation);
        } else {
            ToastUtil.toast(response.body().getMsg());
        }
    }
}
