/*
 * Filled once at class load: slots 0 to 8 hold the branch numbers 1 to 9 that TypedDispatcher.read
 * switches on after JsonUtils.toIndex.
 */
package unnamed;

public abstract class ValueTypeSwitchMap {
  public static final int[] VALUE_SWITCH_MAP;
  
  static {
    int[] arrayOfInt = new int[JsonUtils.createSlots(9).length];
    VALUE_SWITCH_MAP = arrayOfInt;

	arrayOfInt[0] = 1;
	arrayOfInt[1] = 2;
	arrayOfInt[6] = 3;
	arrayOfInt[2] = 4;
	arrayOfInt[3] = 5;
	arrayOfInt[4] = 6;
	arrayOfInt[5] = 7;
	arrayOfInt[7] = 8;
	arrayOfInt[8] = 9;
  }
}
