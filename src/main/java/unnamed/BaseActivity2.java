package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity base of every screen: AppCompat's activity (action bar, fragment manager,
 * permission results) with nothing of the app's own added.
 */
public class BaseActivity2 extends AppCompatActivity {
}
