/*
 * Only onTextChanged acts, and the other two TextWatcher callbacks are empty. Each change replaces
 * the text of the InputItem at position with the whole current text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

/**
 * 將輸入文字寫回 adapter 清單中目前位置（position）的項目；position 為 -1 或超出範圍時忽略。
 */
public final class ItemTextWatcher implements TextWatcher {
  public final ItemAdapter adapter;
  /**
   * This field starts at 0, not -1, so changes go to the first item until it is assigned. It is
   * read on every change, so it must already point at the intended item.
   */
  public int position;

  public ItemTextWatcher(ItemAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    List items = this.adapter.items;
    int position = this.position;
    if ( position != -1) {
      int size = position;
      if (size < items.size()) {
        ((InputItem) items.get(this.position)).text = s.toString();
      }
    }

  }

  @Override
  public final void afterTextChanged(Editable s) {}
}
