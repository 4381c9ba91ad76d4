/*
 * Declares the Retrofit endpoints that TagApiClient.Holder turns into a service. Each GET sends a
 * hashid query and yields an RxJava Observable whose response body is parsed into the named bean.
 * Seven methods share three paths: getChildTagList serves two, getChildTagResourceList one and
 * getTagResourceList four.
 */
package api.tag;

import flc.ast.bean.BannerBean;
import flc.ast.bean.ClassifyBean;
import flc.ast.bean.ClassifyListBean;
import flc.ast.bean.HeadPortraitHotBean;
import flc.ast.bean.HomeNewestBean;
import flc.ast.bean.HomeTabBean;
import flc.ast.bean.ImageListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TagService {
    @GET("getChildTagList")
    Observable<HomeTabBean> getHomeTab(@Query("hashid") String hashId);

    @GET("getChildTagResourceList")
    Observable<HeadPortraitHotBean> getHeadPortraitHot(@Query("hashid") String hashId);

    @GET("getTagResourceList")
    Observable<HomeNewestBean> getHomeNewest(@Query("hashid") String hashId);

    @GET("getChildTagList")
    Observable<ClassifyBean> getClassify(@Query("hashid") String hashId);

    /**
     * Uses the same path as getHomeNewest and getBanner, adding page and pageSize as query
     * parameters; only the bean type differs between these calls.
     */
    @GET("getTagResourceList")
    Observable<ClassifyListBean> getClassifyList(@Query("hashid") String hashId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("getTagResourceList")
    Observable<BannerBean> getBanner(@Query("hashid") String hashId);

    @GET("getTagResourceList")
    Observable<ImageListBean> getImageList(@Query("hashid") String hashId, @Query("page") int page, @Query("pageSize") int pageSize);
}
