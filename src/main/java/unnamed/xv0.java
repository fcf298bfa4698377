package unnamed;

/**
 * The fragment activity base of the case detail screen: the app's activity base with its fragment
 * manager, so the screen can be passed wherever a BaseActivity2 is taken.
 */
public class xv0 extends BaseActivity2 {
}
