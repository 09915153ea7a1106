/*
 * Shows an optional image banner by inflating layout_image_ad into this LinearLayout and, on
 * setImageData, posting a JSON request for a placement type. When the reply's first item has an
 * image, the given view is made visible and that image is handed to GlideUtil.load2. The first
 * item's link goes into imageSkipUrl, which the image's click listener reads later. Clicks
 * therefore do nothing until a reply has stored a non-empty link.
 */
package com.dorvitro.xf.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.gson.Gson
import com.dorvitro.xf.R
import com.dorvitro.xf.activity.Web2Activity
import com.dorvitro.xf.remote.RequestCallBack
import com.dorvitro.xf.remote.RetrofitUtils
import com.dorvitro.xf.utils.GlideUtil
import com.dorvitro.xf.utils.NetUtil
import com.dorvitro.xf.viewModel.AnsImageAdBean
import com.dorvitro.xf.viewModel.AnsImageAdResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response

class ImageAdView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in initView; used for the network check, image loading and the click handler.
     */
    private var mContext: Context? = null

    private var ivCustomImageAdView: EaseImageView? = null
    /**
     * Link of the first returned item; while null or empty, taps are ignored.
     */
    private var imageSkipUrl: String? = null

    /**
     * Placement codes sent as placeType; setImageData falls back to goodsDetail when the type is
     * null.
     */
    companion object {
        const val waiMai = "WMBT"
        const val mineOrder = "MEORDER"
        const val taskCenter = "TASK"
        const val goodsDetail = "DETAILS"
        const val mineDraw = "TX"
        const val mineCenter = "CENTER"
    }

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        mContext = context
        val view = LayoutInflater.from(context).inflate(R.layout.layout_image_ad, this)
        ivCustomImageAdView = view.findViewById(R.id.ivCustomImageAdView)
        // The link is read at click time, so a later reply changes the target without registering
        // the listener again.
        ivCustomImageAdView?.setOnClickListener {
            if (imageSkipUrl.isNullOrEmpty()) {
                return@setOnClickListener
            }
            Web2Activity.Y(mContext, imageSkipUrl, "")
        }
    }

    /**
     * Hides imageAdView before any request, so it stays hidden when offline, on failure, on an
     * unsuccessful reply, or when the first item has no image; e.g. a null type sends placeType
     * "DETAILS". Only the view passed in is toggled.
     */
    fun setImageData(type: String?, imageAdView: ImageAdView?) {
        imageAdView?.visibility = View.GONE
        if (NetUtil.detectAvailable(mContext)) {
            val answerBean = AnsImageAdBean()
            answerBean.placeType =
                type ?: goodsDetail
            val body: RequestBody = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                Gson().toJson(answerBean)
            )
            RetrofitUtils.getService()
                .getAnsImageAd(body).enqueue(object : RequestCallBack<AnsImageAdResponse>() {
                    override fun onSuccess(
                        call: Call<AnsImageAdResponse>?,
                        response: Response<AnsImageAdResponse>?
                    ) {
                        if (response?.body()?.isSuccess == true) {
                            val data = response.body()?.data
                            if (!data.isNullOrEmpty()) {
                                // Only the first item is used, and its link is stored even when
                                // its image is empty.
                                imageSkipUrl = data[0].link
                                if (!data[0].img.isNullOrEmpty()) {
                                    imageAdView?.visibility = View.VISIBLE
                                    GlideUtil.load2(
                                        mContext, data[0].img, ivCustomImageAdView
                                    )
                                } else {
                                    imageAdView?.visibility = View.GONE
                                }
                            } else {
                                imageAdView?.visibility = View.GONE
                            }

                        } else {
                            imageAdView?.visibility = View.GONE
                        }
                    }

                    // Nothing happens here, so the view keeps the GONE state set before the
                    // request.
                    override fun onFailure(call: Call<AnsImageAdResponse>?, t: Throwable?) {
                    }
                })
        }
    }
}
