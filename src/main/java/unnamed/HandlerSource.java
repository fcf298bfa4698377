package unnamed;

/**
 * A source of crash-report breadcrumbs: it is given the logger the breadcrumbs go to.
 */
public interface HandlerSource {
    void init(BreadcrumbLogger reader);
}
