package api.tag;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApi;

public class TagApiClient extends BaseApi {

    /**
     * Holder idiom: the service is built on first access to Holder, not at class load. The system
     * property tagapi.url, where set, replaces the default address.
     */
    public static class Holder {
        public static final TagService INSTANCE = new TagApiClient().initRetrofit(System.getProperty("tagapi.url", "https://resources.example/api/tag/")).create(TagService.class);
    }

    @Override // stark.common.basic.retrofit.BaseApi
    public OkHttpClient setClient() {
        return null;
    }
}
