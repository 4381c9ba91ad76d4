package api.tag;

import flc.ast.bean.BannerBean;
import flc.ast.bean.ClassifyBean;
import flc.ast.bean.ClassifyListBean;
import flc.ast.bean.HeadPortraitHotBean;
import flc.ast.bean.HomeNewestBean;
import flc.ast.bean.HomeTabBean;
import flc.ast.bean.ImageListBean;

import io.reactivex.Observable;

import j6.f_2;
import j6.t_2;

/**
 * getChildTagList and getTagResourceList each back several methods here, which differ only in the
 * bean type returned.
 */
public interface TagService {
    @f_2("getChildTagList")
    Observable<HomeTabBean> getChildTabs(@t_2("hashid") String hashId);

    @f_2("getChildTagResourceList")
    Observable<HeadPortraitHotBean> getPortraitHotResources(@t_2("hashid") String hashId);

    @f_2("getTagResourceList")
    Observable<HomeNewestBean> getNewestImages(@t_2("hashid") String hashId);

    @f_2("getChildTagList")
    Observable<ClassifyBean> getChildClassifies(@t_2("hashid") String hashId);

    /**
     * The paged variants send page and pageSize alongside hashid; the other methods send hashid
     * alone.
     */
    @f_2("getTagResourceList")
    Observable<ClassifyListBean> getClassifyImagePage(@t_2("hashid") String hashId, @t_2("page") int page, @t_2("pageSize") int pageSize);

    @f_2("getTagResourceList")
    Observable<BannerBean> getBannerResources(@t_2("hashid") String hashId);

    @f_2("getTagResourceList")
    Observable<ImageListBean> getTagImages(@t_2("hashid") String hashId, @t_2("page") int page, @t_2("pageSize") int pageSize);
}
