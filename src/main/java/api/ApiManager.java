package api;

import com.app.base.BaseApplication;
import com.mg.translation.http.tiktok.TiktokApi;
import com.mg.yurao.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client of the sign-in services. Requests go to the one server address the app is set
 * to (the string resource server_url).
 */
public class ApiManager {
    private static ApiManager instance;

    private final TiktokApi tiktokApi;

    private ApiManager(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        tiktokApi = retrofit.create(TiktokApi.class);
    }

    public static synchronized ApiManager getApiService() {
        if (instance == null) {
            instance = new ApiManager(BaseApplication.getInstance().getString(R.string.server_url) + "/");
        }
        return instance;
    }

    public TiktokApi getTiktokApi() {
        return tiktokApi;
    }
}
