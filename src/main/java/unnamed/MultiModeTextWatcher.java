/*
 * Acts as a text watcher whose mode picks one of three behaviours. Mode 0 keeps the text seen by
 * beforeTextChanged and, after each edit, shows maxLength minus its length on a map screen's
 * counter. Mode 1 reads a numeric field before and after an edit and queues one ADD or SUBTRACT
 * operation per unit of change for the row's list position. Any other mode reruns the filter for
 * the dialog's selected category using the typed key text, or shows a toast when the device is
 * offline.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.zallalio.fire.dept.rescue_amount.RescueAmountOperation;
import com.meltedor.appofficer63.MAP02010101New;

import java.util.Queue;

public final class MultiModeTextWatcher implements TextWatcher {  public final int mode;
  public Object subject;
  public final Object owner;  public MultiModeTextWatcher(Object subject, int mode, Object owner) {
    this.mode = mode;
    this.subject = subject;
    this.owner = owner;
  }  public MultiModeTextWatcher(MAP02010101New map) {
    this.mode = 0;    this.owner = map;
  }    @Override  public final void afterTextChanged(Editable editable) {
    int mode = this.mode;
    Object owner = this.owner;
    switch (mode) {
      case 0:
        ((MAP02010101New) owner).countView.setText(String.valueOf(((MAP02010101New) owner).maxLength - ((CharSequence) this.subject).length()));
        return;
      case 1:
        Object amountState = this.subject;
        Queue queue = ((RescueAmountAdapter) amountState).pendingQueue;
        editable.getClass();
        try {
          ((RescueAmountAdapter) amountState).lastVisibleIndex = Integer.parseInt(editable.toString()) - ((RescueAmountAdapter) amountState).firstVisibleIndex;
          // The row's root sits inside a parent view whose own parent is the ListView, and that
          // parent view is used to look up the row's position.
          ViewParent parent = ((RescueAmountRow) ((DataHolder2) owner).value).getRoot().getParent();
          parent.getClass();
          ViewParent parent2 = ((View) parent).getParent();
          parent2.getClass();
          int position = ((ListView) parent2).getPositionForView((View) parent);
          int childCount = ((RescueAmountAdapter) amountState).lastVisibleIndex;
          int i = 1;
          // A change of 2 queues two ADD operations and a change of -3 queues three SUBTRACT
          // operations, all for the same position. A change of 0 queues nothing.
          if (childCount > 0) {
            if (1 <= childCount) {
              while (true) {
                queue.add(new RescueAmountOperation(position, RescueOperationType.ADD));
                if (i == childCount) {
                  return;
                }
                i++;
              }
            }
          } else if (childCount < 0) {
            int abs = Math.abs(childCount);
            if (1 <= abs) {
              while (true) {
                queue.add(new RescueAmountOperation(position, RescueOperationType.SUBTRACT));
                if (i == abs) {
                  return;
                }
                i++;
              }
            }
          }
        } catch (Exception e) {
          e.getMessage();
          System.out.getClass();
          return;        }
        return;
      default:
        RescueInfoDialog rescueInfoDialog = (RescueInfoDialog) this.subject;
        // When the dialog is offline, owner is used as the Context for the toast.
        if (rescueInfoDialog.isOnline) {
          android.widget.EditText editTextHolder = rescueInfoDialog.etName;
          if (editTextHolder != null) {
            // The key text is stored in FilterState's static field before the shared state is
            // serialized with Gson as the filter input.
            FilterState.keyText = String.valueOf(editTextHolder.getText());
            AdapterView adapterView = rescueInfoDialog.categorySpinner;
            if (adapterView != null) {
              int selectedItemPosition = adapterView.getSelectedItemPosition();
              FilterState filterState = FilterState.INSTANCE;
              // Spinner positions 0 to 6 each pick an adapter and a filter kind number. Any other
              // position does nothing.
              switch (selectedItemPosition) {
                case 0:
                  WaterAdapterHolder waterAdapterHolder = rescueInfoDialog.waterAdapter;
                  if (waterAdapterHolder != null) {
                    new AdapterFilter(waterAdapterHolder, 7).filter(Formats.gson.toJson(filterState));
                    return;
                  } else {
                    Checks2.throwUninitializedProperty("waterAdapter");
                    throw null;                  }
                case 1:
                  WaterAdapterHolder waterAdapterHolder2 = rescueInfoDialog.waterStationAdapter;
                  if (waterAdapterHolder2 != null) {
                    new AdapterFilter(waterAdapterHolder2, 6).filter(Formats.gson.toJson(filterState));
                    return;
                  } else {
                    Checks2.throwUninitializedProperty("waterStationAdapter");
                    throw null;                  }
                case 2:
                  InfoListAdapter infoListAdapter = rescueInfoDialog.specialAreaAdapter;
                  if (infoListAdapter != null) {
                    new AdapterFilter(infoListAdapter, 5).filter(Formats.gson.toJson(filterState));
                    return;
                  } else {
                    Checks2.throwUninitializedProperty("specialAreaAdapter");
                    throw null;                  }
                case 3:
                  InfoListAdapter infoListAdapter2 = rescueInfoDialog.landmarkAdapter;
                  if (infoListAdapter2 != null) {
                    new AdapterFilter(infoListAdapter2, 4).filter(Formats.gson.toJson(filterState));
                    return;
                  } else {
                    Checks2.throwUninitializedProperty("landmarkAdapter");
                    throw null;                  }
                case 4:
                  InfoListAdapter infoListAdapter3 = rescueInfoDialog.chemicalAdapter;
                  if (infoListAdapter3 != null) {
                    new AdapterFilter(infoListAdapter3, 1).filter(Formats.gson.toJson(filterState));
                    return;
                  } else {
                    Checks2.throwUninitializedProperty("chemicalAdapter");
                    throw null;                  }
                case 5:
                  InfoListAdapter infoListAdapter4 = rescueInfoDialog.danPlaceAdapter;
                  if (infoListAdapter4 != null) {
                    new AdapterFilter(infoListAdapter4, 2).filter(Formats.gson.toJson(filterState));
                    return;
                  } else {
                    Checks2.throwUninitializedProperty("danPlaceAdapter");
                    throw null;                  }
                case 6:
                  InfoListAdapter infoListAdapter5 = rescueInfoDialog.danPlaceObjAdapter;
                  if (infoListAdapter5 != null) {
                    new AdapterFilter(infoListAdapter5, 3).filter(Formats.gson.toJson(filterState));
                    return;
                  } else {
                    Checks2.throwUninitializedProperty("danPlaceObjAdapter");
                    throw null;                  }
              }
            } else {
              Checks2.throwUninitializedProperty("spnSelectCategory");
              throw null;            }
          } else {
            Checks2.throwUninitializedProperty("etKeyText");
            throw null;          }
        } else {
          Toast.makeText((Context) this.owner, "目前裝置為無網路狀態，無法使用此功能！", 0).show();
          return;        }
    }
  }  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    switch (this.mode) {
      case 0:
        this.subject = charSequence;
        return;
      case 1:
        charSequence.getClass();
        try {
          ((RescueAmountAdapter) this.subject).firstVisibleIndex = Integer.parseInt(charSequence.toString());
        } catch (Exception e) {
          e.getMessage();
          System.out.getClass();        }
        return;
      default:
        return;
    }
  }  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    switch (this.mode) {
      case 0:
        return;
      case 1:
        charSequence.getClass();
      default:
        return;
    }
  }
}
