package flc.ast.bean;

/**
 * The home screen's tabs: the child tags of its tab tag, the same JSON as the categories.
 */
public class HomeTabBean extends ClassifyBean {
}
