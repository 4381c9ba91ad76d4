package api.tag;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApi;

public class TagApiClient extends BaseApi {

    /**
     * Holder idiom: the service is built on first access to ServiceHolder, not at class load.
     */
    public static class ServiceHolder {
        public static final TagService service = new TagApiClient().initRetrofit("https://resources.example/api/tag/").b(TagService.class);
    }

    @Override // stark.common.basic.retrofit.BaseApi
    public OkHttpClient setClient() {
        return null;
    }
}
