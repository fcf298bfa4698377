package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of an input list (InputItem), each edited through its ItemTextWatcher.
 */
public class ItemAdapter {
    public List items = new ArrayList();
}
