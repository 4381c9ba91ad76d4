package flc.ast.bean;

/**
 * The home banner's images: the same JSON as a category's page.
 */
public class BannerBean extends ClassifyListBean {
}
