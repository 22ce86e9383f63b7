/*
 * Builds report requests for the translation backend and hands them to LiveDataHttp. LiveDataHttp
 * subscribes to the Retrofit Single from TranslateReportService and exposes the HttpResult as
 * LiveData for the caller to observe.
 */
package com.mg.translation.http.report;

import androidx.lifecycle.LiveData;

import com.mg.base.http.http.HttpResult;
import com.mg.base.http.http.LiveDataHttp;
import com.mg.base.http.http.HttpClient;
import com.mg.base.JsonUtil;
import com.mg.base.ParamUtil;
import com.mg.translation.http.req.BaiduChannelReportReq;
import com.mg.translation.http.req.VoiceReportReq;
import com.mg.translation.translate.vo.BaiduReportAppVO;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TranslateReportRepository {

    private final TranslateReportService reportService =
            HttpClient.getInstance().create(TranslateReportService.class);
    private static final String BAIDU_URL = "https://www.app.example";

    public LiveData<HttpResult<BaiduReportAppVO>> report(BaiduChannelReportReq baiduChannelReportReq) {

        LiveDataHttp builder = new LiveDataHttp<>();
        // The channel report goes as a JSON POST body, serialized from the whole request object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtil.toJson(baiduChannelReportReq));
        return builder.request(reportService.report(requestBody)).asLiveData();
    }

    public LiveData<HttpResult<BaiduReportAppVO>> reportVoice(VoiceReportReq voiceReportReq) {

        LiveDataHttp<BaiduReportAppVO> builder = new LiveDataHttp<>();
        // The voice report is a GET, so the request object is flattened into a string map and sent
        // as query parameters.
        Map<String, String> param = ParamUtil.toMap(voiceReportReq);
        return builder.request(reportService.reportVoice(param)).asLiveData();
    }


}
